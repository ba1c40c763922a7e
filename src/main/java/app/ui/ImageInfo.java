package app.ui;

/** An image of media content, with its size (-1 when unknown). */
public interface ImageInfo {

    ImageWrapper getImage();

    int getWidth();

    int getHeight();
}
