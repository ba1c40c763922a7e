package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play billing's SkuDetails: a product's details as JSON (堅).
 */
public class SkuDetails {
    public final JSONObject 堅;

    public SkuDetails(String json) throws JSONException {
        this.堅 = new JSONObject(json);
    }

    public String getType() {
        return 堅.optString("type");
    }
}
