package app.ui;

/**
 * A game's next or previous action, which AdBaseActivity.showAd may hold back behind an ad.
 */
public interface VipCallback extends Callback3 {
}
