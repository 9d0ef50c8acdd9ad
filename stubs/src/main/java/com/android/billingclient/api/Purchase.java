package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Play Billing's Purchase (real class name, renamed members): a purchase's JSON
 * and its signature. Play is not here, so only a test makes one.
 */
public class Purchase {

    /** originalJson */
    public final String a;

    /** signature */
    public final String b;

    /** the parsed originalJson */
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }

    /** getPurchaseToken */
    public String a() {
        return c.optString("token", c.optString("purchaseToken"));
    }
}
