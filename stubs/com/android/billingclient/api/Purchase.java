// Stand-in for Play Billing's Purchase: c its JSON (purchaseState, acknowledged, purchaseToken).
package com.android.billingclient.api;

import org.json.JSONObject;

public final class Purchase {
    public JSONObject c;

    /**
     * Play Billing's Purchase is built from a JSON string and a signature instead.
     */
    public Purchase(JSONObject json) {
        this.c = json;
    }
}
