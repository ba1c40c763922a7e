/*
 * Callback interface for open, close and load events, key and value pairs, errors and warnings.
 */
package app.ui;

public interface CallbackListener {

    public void onOpen();

    public void onClose();

    public void onLoad(String configId);

    public void onPair(String key, String value);

    public void onError(String errorMessage);

    public void onWarn(String warning);
}
