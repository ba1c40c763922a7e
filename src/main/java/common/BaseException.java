package common;

/** Base of exceptions built with or without suppression and a writable stack trace. */
public class BaseException extends RuntimeException {

    public BaseException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
