package app.ui;

import android.os.Bundle;

/**
 * Reads the billing service's response bundles.
 */
public final class BillingUtils {
    public static int FLAG;

    /** RESPONSE_CODE, 0 when absent; 6 (error) without a bundle. */
    public static int getResponseCode(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 0);
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
