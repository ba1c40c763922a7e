/*
 * Creates an ad unit loader for a given ad unit id and banner size.
 */
package app.ui;

public interface RequestFactory {
    AdUnitLoader create(String adUnitId, BannerSize adSize);
}
