// Stand-in for Google Play Billing (com.android.billingclient:billing 5.x; served, but its purchase flow
// needs the Play Store): the store's side, kept in memory for the process. A purchase flow ends
// cancelled by the user (USER_CANCELED, no purchase) unless a test calls setPurchasesPaid(true); then
// it ends with a purchased, unconsumed purchase until it is consumed. The server replacement asks
// isPaid(token) before crediting a receipt. stopService() stops the billing service, as when the Play
// Store updates itself: the connected clients are disconnected. Each run of the app (each test) starts unpaid again.
package com.android.billingclient.api;

import android.content.Context;
import android.util.Base64;

import com.norlanix.hat.standin.InProcess;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class BillingStandIn {
    private static boolean paid;
    private static final Map<String, Purchase> OWNED = new LinkedHashMap<>();
    private static final Map<String, String> OWNED_SKU = new LinkedHashMap<>();
    private static final Set<String> PAID = new HashSet<>();

    private BillingStandIn() {
    }

    private static final InProcess.Run RUN = new InProcess.Run();

    /** A new run of the app (another Application, as in a new test) starts unpaid with nothing owned. */
    private static void checkRun() {
        if (RUN.isNew()) {
            paid = false;
            OWNED.clear();
            OWNED_SKU.clear();
        }
    }

    /** Makes the purchase flows that follow end paid (true) or cancelled by the user (false, the start). */
    public static synchronized void setPurchasesPaid(boolean purchasesPaid) {
        checkRun();
        paid = purchasesPaid;
    }

    /** The Play Store's billing service stops (as when the Play Store updates itself): every connected client is disconnected. */
    public static void stopService() {
        BillingClient.disconnectAll();
    }

    /** True when the token is of a purchase this stand-in made, consumed or not. */
    public static synchronized boolean isPaid(String purchaseToken) {
        return PAID.contains(purchaseToken);
    }

    static synchronized boolean paysNow() {
        checkRun();
        return paid;
    }

    static synchronized boolean owns(String sku) {
        checkRun();
        return OWNED_SKU.containsValue(sku);
    }

    static synchronized List<Purchase> owned() {
        checkRun();
        return new ArrayList<>(OWNED.values());
    }

    static synchronized boolean consume(String purchaseToken) {
        checkRun();
        OWNED_SKU.remove(purchaseToken);
        return OWNED.remove(purchaseToken) != null;
    }

    static synchronized Purchase buy(Context context, BillingFlowParams params) {
        checkRun();
        String token = UUID.randomUUID().toString();
        String orderId = "GPA." + token.substring(0, 18);
        String sku = params.skuDetails.getSku();
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", orderId);
            json.put("packageName", context.getPackageName());
            json.put("productId", sku);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", token);
            json.putOpt("obfuscatedAccountId", params.obfuscatedAccountId);
            json.putOpt("obfuscatedProfileId", params.obfuscatedProfileId);
            json.put("quantity", 1);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String receipt = json.toString();
        String signature;
        try {
            // The signature is a Base64 SHA-256 digest of the receipt, where Google Play gives a
            // Base64 RSA signature made with the app's key, so it verifies against no public key.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(receipt.getBytes(StandardCharsets.UTF_8));
            signature = Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        Purchase purchase = new Purchase(orderId, token, receipt, signature);
        OWNED.put(token, purchase);
        OWNED_SKU.put(token, sku);
        PAID.add(token);
        return purchase;
    }
}
