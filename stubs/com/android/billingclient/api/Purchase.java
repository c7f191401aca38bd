// Stand-in for Google Play Billing (com.android.billingclient:billing 5.x; served, but its purchase flow
// needs the Play Store): a purchase made through the stand-in (only when a test made it answer paid).
package com.android.billingclient.api;

public class Purchase {
    public static class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final String orderId;
    private final String purchaseToken;
    private final String originalJson;
    private final String signature;

    Purchase(String orderId, String purchaseToken, String originalJson, String signature) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        // Always PURCHASED in this stub; Play Billing reads the state from the receipt and can
        // report PENDING.
        return PurchaseState.PURCHASED;
    }

    /** The receipt: orderId, packageName, productId, purchaseTime, purchaseToken, the obfuscated ids, quantity. */
    public String getOriginalJson() {
        return originalJson;
    }

    /** Base64 of the SHA-256 of the receipt. */
    public String getSignature() {
        return signature;
    }

    @Override
    public String toString() {
        return "Purchase{" + originalJson + "}";
    }
}
