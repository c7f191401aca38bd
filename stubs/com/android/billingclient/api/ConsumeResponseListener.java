// Stand-in for Google Play Billing (com.android.billingclient:billing 5.x; served, but its purchase flow
// needs the Play Store): the answer of consumeAsync.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
