package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play billing's Purchase (the library is not a plain jar on Maven Central and names
 * its members otherwise): the purchase's JSON (硬) and its signature (堅).
 */
public class Purchase {
    public final String 硬;
    public final String 堅;

    public Purchase(String originalJson, String signature) {
        this.硬 = originalJson;
        this.堅 = signature;
    }

    /** The product ids bought ("productIds", or the older "productId"). */
    public List<String> 堅() {
        ArrayList<String> ids = new ArrayList<>();
        JSONObject json = json();
        JSONArray array = json.optJSONArray("productIds");
        for (int i = 0; array != null && i < array.length(); i++) ids.add(array.optString(i));
        if (array == null && json.has("productId")) ids.add(json.optString("productId"));
        return ids;
    }

    /** 2 (pending) when the JSON's purchaseState is 4, else 1 (purchased). */
    public int getPurchaseState() {
        return json().optInt("purchaseState", 1) == 4 ? 2 : 1;
    }

    private JSONObject json() {
        try {
            return new JSONObject(硬);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
