package com.android.billingclient.api;

import f.a.a.a.g_2;

/**
 * Stand-in for Google Play Billing's BillingClientStateListener: told when the client's connection
 * is set up or lost.
 */
public interface BillingClientStateListener {

    void onBillingSetupFinished(g_2 billingResult);

    void onBillingServiceDisconnected();
}
