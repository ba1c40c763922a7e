/*
 * A click reads the sound preference and shows a three-item dialog. That dialog calls back into
 * this same object with the chosen index. Item 0 flips the stored sound flag and syncs the
 * activity. Item 1 starts the billing flow for the single premium product, and any other index
 * refreshes billing.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.norrilix.gamepack.AppActivity;
import com.norrilix.gamepack.R;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * Opens the settings: the sound on or off, buying premium and restoring purchases.
 */
public final class SettingsClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final AppActivity activity;

    public SettingsClickListener(AppActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean sound = activity.getSharedPrefs().getBooleanPref(AppKeys.soundKey);
        // The item order must match the indices tested in the dialog callback. The first label
        // offers the opposite of the current sound state.
        new AlertDialog.Builder(activity).setItems(new String[]{
                activity.stringOf(sound ? R.string.soundOff : R.string.soundOn),
                activity.stringOf(R.string.buyPremium),
                activity.stringOf(R.string.restorePurchases)}, this).show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            SharedPrefsReader prefs = activity.getSharedPrefs();
            // Writes the negation of the value just read, so each pick toggles it.
            prefs.preferences.edit().putBoolean(AppKeys.soundKey.key, !prefs.getBooleanPref(AppKeys.soundKey)).apply();
            activity.syncSound();
        } else if (which == 1) {
            ArrayList products = new ArrayList();
            try {
                // The product details are built locally from JSON holding only the id and type,
                // not fetched from the store. A JSONException is rethrown unchecked.
                products.add(new SkuDetails("{\"productId\":\"" + BillingManager.SKU + "\",\"type\":\"inapp\"}"));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            new BillingHandler(activity.billingManager().connection).launchBillingFlow(products);
        } else {
            // Reached for index 2, or for any index other than 0 and 1.
            activity.refreshBilling();
        }
    }
}
