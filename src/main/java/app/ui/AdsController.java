/*
 * Reports an ad configuration, and whether ads are ready and whether they are required.
 */
package app.ui;

public interface AdsController {
    AdsConfig getConfig();
    boolean isReady();
    boolean isRequired();
}
