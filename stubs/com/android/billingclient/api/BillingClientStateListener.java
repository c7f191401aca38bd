// Stand-in for Google Play Billing (com.android.billingclient:billing 5.x; served, but its purchase flow
// needs the Play Store): the connection's events.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
