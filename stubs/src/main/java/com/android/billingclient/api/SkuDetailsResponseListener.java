package com.android.billingclient.api;

import f.a.a.a.g_2;

import java.util.List;

/**
 * Stand-in for Google Play Billing's SkuDetailsResponseListener: told the answer to a SKU query.
 */
public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(g_2 billingResult, List<SkuDetails> skuDetailsList);
}
