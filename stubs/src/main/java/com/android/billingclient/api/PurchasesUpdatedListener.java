package com.android.billingclient.api;

import f.a.a.a.g_2;

import java.util.List;

/**
 * Stand-in for Google Play Billing's PurchasesUpdatedListener: told the outcome of a purchase flow.
 */
public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(g_2 billingResult, List<Purchase> purchases);
}
