package app.ui;

/** The media content of a native ad: its image, aspect ratio, video controller and web host. */
public abstract class ContentData {
    public WebHost webHost;

    public abstract ImageInfo getImageInfo();

    public abstract float getAspectRatio();

    public abstract ContentImpl getVideoController();
}
