// Stand-in for Google Play Billing (com.android.billingclient:billing 5.x; served, but its purchase flow
// needs the Play Store): the client. It connects at once and stays connected until it ends the connection
// or the billing service stops (BillingStandIn.stopService); every product asked for is listed (with no
// local price); purchases, flows and consumption are answered by BillingStandIn's store. Callbacks are
// posted to the main Looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import com.norlanix.hat.standin.InProcess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    private static final Set<BillingClient> CONNECTED = new LinkedHashSet<>();

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready;
    private BillingClientStateListener stateListener;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here, and build() accepts a builder without it; Play Billing's build()
         * throws unless pending purchases were enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener);
        }
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, "");
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // ready turns true before onBillingSetupFinished is delivered, so isReady answers true at
        // once; Play Billing reports ready only once setup has finished.
        ready = true;
        this.stateListener = stateListener;
        synchronized (CONNECTED) {
            CONNECTED.add(this);
        }
        InProcess.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
        synchronized (CONNECTED) {
            CONNECTED.remove(this);
        }
    }

    /** The billing service went away: each connected client is no longer ready and its state listener is told. */
    static void disconnectAll() {
        List<BillingClient> clients;
        synchronized (CONNECTED) {
            clients = new ArrayList<>(CONNECTED);
            CONNECTED.clear();
        }
        for (BillingClient client : clients) {
            client.ready = false;
            BillingClientStateListener l = client.stateListener;
            InProcess.post(l::onBillingServiceDisconnected);
        }
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        if (ready) {
            for (String sku : params.skus) details.add(new SkuDetails(sku, params.type));
        }
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        InProcess.post(() -> responseListener.onSkuDetailsResponse(result(code), details));
    }

    /**
     * The activity is not used here; Play Billing opens its purchase screen over it.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        if (BillingStandIn.owns(params.skuDetails.getSku())) {
            return result(BillingResponseCode.ITEM_ALREADY_OWNED);
        }
        if (BillingStandIn.paysNow()) {
            List<Purchase> bought = Collections.singletonList(BillingStandIn.buy(context, params));
            InProcess.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), bought));
        } else {
            InProcess.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        }
        return result(BillingResponseCode.OK);
    }

    /** The purchases made and not consumed yet. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        // The params, and so the product type, are ignored: every owned purchase is returned
        // whatever type is asked for, where Play Billing returns only purchases of that type.
        List<Purchase> owned = ready ? BillingStandIn.owned() : new ArrayList<>();
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        InProcess.post(() -> responseListener.onQueryPurchasesResponse(result(code), owned));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        int code = !ready ? BillingResponseCode.SERVICE_DISCONNECTED
                : BillingStandIn.consume(params.purchaseToken) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        InProcess.post(() -> responseListener.onConsumeResponse(result(code), params.purchaseToken));
    }
}
