/*
 * Wraps one Google Play BillingClient for in-app purchases: connecting, starting a purchase for
 * one SKU, consuming owned purchases, and filling local prices into the shared product list. A
 * successful connection triggers a purchase query and a price query. Each entry point checks
 * readiness first and, when the client is not ready, posts a delayed init event whose delay grows
 * with connectCount. Every purchase seen is recorded in DbBieManager, keyed by state and order id,
 * and only PURCHASED ones are consumed. A successful consume stores a receipt and posts an event
 * to send it to the server.
 */
package com.norlanix.hat.game.manger

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.constants.PRODUCT_NAME_PREFIX_BIE
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.base.manger.Singleton
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.entity.JumpBieToNormalLog
import com.norlanix.hat.game.entity.PayOrderBie
import com.norlanix.hat.game.entity.ProductBieEntity
import com.norlanix.hat.game.entity.ProductInfoBieEntity
import com.norlanix.hat.game.entity.ReceiptBieParam
import com.norlanix.hat.game.manger.live.ProductBieLive

class GooglePayBieManager private constructor() {

    /**
     * Built once by initBieAndConnect and cleared only by destroyBie; billing calls reach it
     * through safe calls, so a null client makes them skip.
     */
    private var mGPayClient: BillingClient? = null

    private var connectCount = 0

    /**
     * Posts 0 on the init event after 5 s plus connectCount seconds, then raises connectCount by
     * 2, so successive retries wait 5 s, 7 s, 9 s and so on until a successful setup resets it to
     * 0.
     */
    private fun postBieReconnectMsg() {
        LiveEventBus.get<Int>("event_init_google_pay_bie")
            .postDelay(0, 5 * 1000L + (connectCount) * 1000L)
        connectCount += 2
    }

    private fun startBieConnection() {
        // Skips a new connection while the existing one is ready, so repeated init calls do not
        // restart it.
        if (clientBieReady()) {
            return
        }
        mGPayClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup resets the retry delay and loads purchases and prices; other
                // setup results post no retry here.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    connectCount = 0
                    queryBiePurchases()
                    queryBieSkuDetailsAsync()
                }
            }

            // A dropped service connection schedules the delayed init event instead of
            // reconnecting in place.
            override fun onBillingServiceDisconnected() {
                postBieReconnectMsg()
            }
        })
    }

    /**
     * Synchronized so concurrent calls build at most one client; the activity and listener are
     * used only on that first build and must be non-null then, or the !! throws.
     */
    @Synchronized
    fun initBieAndConnect(activity: Activity?, listener: PurchasesUpdatedListener?) {
        if (mGPayClient == null) {
            mGPayClient = BillingClient.newBuilder(activity!!)
                .setListener(listener!!)
                .enablePendingPurchases()
                .build()
        }
        startBieConnection()
    }

    /**
     * Purchase results do not come back here; they arrive at the PurchasesUpdatedListener given to
     * initBieAndConnect.
     */
    fun purchaseBieInApp(vm: BaseDiaBieVm, skuId: String, orderId: String, uid: String) {
        // When not ready, the user gets the init-failure dialog and a delayed reconnect is posted;
        // the purchase itself is not retried.
        if (!clientBieReady()) {
            vm.showDialogLive.value = DialogBieModel(
                "dialog_normal_bie",
                JumpBieToNormalLog(
                    getString(R.string.bie_payment_channel_google),
                    getString(R.string.bie_google_payment_init_failure)
                )
            )
            postBieReconnectMsg()
            return
        }
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(skuId))
            .setType(BillingClient.SkuType.INAPP)
            .build()

        mGPayClient?.querySkuDetailsAsync(params) { billingResult, skuDetails ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                && skuDetails.isNotNullAndEmptyBie()
            ) {
                // Only the first returned detail is used, since the query asked for a single SKU
                // id.
                skuDetails?.firstOrNull()?.let {
                    val flowParams = BillingFlowParams.newBuilder()
                        .setObfuscatedProfileId(orderId)
                        .setObfuscatedAccountId(uid)
                        .setSkuDetails(it)
                        .build()
                    // Launching needs the activity from peekBieActivity; a null there throws
                    // through !!.
                    val responseCode = mGPayClient?.launchBillingFlow(
                        AppBieManger.getInstance().peekBieActivity()!!, flowParams
                    )
                    if (responseCode?.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                        vm.showDialogLive.value = DialogBieModel(
                            "dialog_normal_bie",
                            JumpBieToNormalLog(
                                getString(R.string.bie_payment_channel_google),
                                getString(R.string.bie_recharge_pending_tip)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The key joins purchase state and order id, e.g. state 1 with order id A gives STATUS.1-A, so
     * one order is stored at most once per state; an existing key is left untouched.
     */
    private fun saveBiePurchases(purchase: Purchase) {
        val key = "STATUS." + purchase.purchaseState + "-" + purchase.orderId
        val newPayOrder = PayOrderBie()
        newPayOrder.orderId = key
        newPayOrder.reported = 0
        newPayOrder.content = purchase.originalJson
        newPayOrder.sign = purchase.signature
        newPayOrder.time = System.currentTimeMillis()
        val order = DbBieManager.getInstance().getBiePayOrderByOrderId(key)
        if (order == null) {
            DbBieManager.getInstance().putBiePayOrder(newPayOrder)
        }
    }

    /**
     * Public entry for rechecking owned purchases; it also runs after each OK setup.
     */
    fun queryBiePurchases() {
        if (!clientBieReady()) {
            postBieReconnectMsg()
            return
        }
        queryPurchasesAsync()
    }

    private fun queryPurchasesAsync() {
        this.mGPayClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.SkuType.INAPP)
                .build()
        ) { billingResult, purchases ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
            if (purchases.isNotNullAndEmptyBie()) {
                // Every returned purchase goes through consumeBieAsync, which saves it and
                // consumes only those in PURCHASED state.
                for (purchase in purchases) {
                    consumeBieAsync(purchase)
                }
            }
        }
    }

    private fun clientBieReady() = mGPayClient?.isReady.getCondition()

    fun consumeBieAsync(purchase: Purchase) {
        // Saving comes before the readiness check, so the purchase is recorded even when the
        // consume must wait for a reconnect.
        saveBiePurchases(purchase)
        if (!clientBieReady()) {
            postBieReconnectMsg()
            return
        }
        // PENDING and UNSPECIFIED_STATE purchases are only saved, not consumed.
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> consumeAsync(purchase)
            Purchase.PurchaseState.PENDING -> {
            }
            Purchase.PurchaseState.UNSPECIFIED_STATE -> return
        }
    }

    private fun consumeAsync(purchase: Purchase) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        // Consuming lets the in-app item be bought again; only after an OK result is the receipt
        // stored and the upload event posted, so a failed consume leaves just the saved
        // PayOrderBie row.
        mGPayClient?.consumeAsync(consumeParams) { billingResult, _ ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val originalJson = purchase.originalJson
                val signature = purchase.signature
                DbBieManager.getInstance()
                    .putBieReceiptParam(ReceiptBieParam(0L, originalJson, signature))
                LiveEventBus.get<Int>("event_send_google_payment_to_server_bie").post(0)
            }
        }
    }

    /**
     * The client is ended and cleared only when ready; otherwise it is kept, and a later
     * initBieAndConnect reuses it.
     */
    fun destroyBie() {
        if (clientBieReady()) {
            mGPayClient?.endConnection()
            mGPayClient = null
        }
    }

    /**
     * SKU ids are the prefix plus each product id, diamonds first, then VIP members, from the
     * current ProductBieLive value; with no value the list is empty.
     */
    private fun queryBieSkuDetailsAsync() {
        if (!clientBieReady()) {
            postBieReconnectMsg()
            return
        }
        val info = ProductBieLive.value
        val productIds = ArrayList<ProductBieEntity>().apply {
            addAll(info?.diamonds.orEmpty())
            addAll(info?.vipMembers.orEmpty())
        }
        val bieSkuList = ArrayList<String>()
        productIds.forEach {
            bieSkuList.add(PRODUCT_NAME_PREFIX_BIE + it.productId)
        }
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(bieSkuList).setType(BillingClient.SkuType.INAPP)
        querySkuDetailsAsync(params, productIds, info)
    }

    private fun querySkuDetailsAsync(
        params: SkuDetailsParams.Builder,
        products: List<ProductBieEntity>,
        productInfo: ProductInfoBieEntity?
    ) {
        // Prices are written into the same ProductBieEntity objects held by productInfo, so
        // posting productInfo publishes them; each SKU updates the first product whose id it
        // contains, and nothing is posted when no details come back.
        mGPayClient?.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return@querySkuDetailsAsync
            if (skuDetailsList.isNotNullAndEmptyBie()) {
                skuDetailsList?.forEach { skuDetails ->
                    val productId = skuDetails.sku
                    val price = skuDetails.price
                    products
                        .find { productId.contains(it.productId) }
                        ?.let { it.localPrice = price }
                }
                ProductBieLive.postValue(productInfo)
            }
        }
    }

    /**
     * The constructor is private, so the companion, built on Singleton with a constructor
     * reference, is how an instance is obtained.
     */
    companion object : Singleton<GooglePayBieManager>(::GooglePayBieManager)
}
