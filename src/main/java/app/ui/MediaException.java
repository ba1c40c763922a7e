package app.ui;

/** A failure while loading or playing media. */
public class MediaException extends Exception {

    public MediaException(int type, String message, Throwable cause) {
        super(message, cause);
    }

    public MediaException(Throwable cause, int rendererIndex) {
        super(cause);
    }
}
