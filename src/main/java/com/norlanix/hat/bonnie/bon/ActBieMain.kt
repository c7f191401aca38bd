/*
 * Hosts the app's main screen: a four-page pager whose bottom tabs follow `currentLive`, plus the
 * app-wide background work that runs while this activity lives. `initBieView` finishes every other
 * activity and sets up the IM, AI helper, billing, Agora engine, RTM login and ring sounds. It
 * also starts a 60-second timer that reports pending pay orders and sends presence heartbeats, and
 * launches the auto-call loop. `initBieObserve` turns LiveEventBus events into incoming-call
 * screens, payment dialogs, server reports and user-info refreshes, with
 * `canBieShowVirtualIncomingCall` gating every simulated call. `finish()` shuts the shared
 * singletons down.
 */
package com.norlanix.hat.bonnie.bon

import com.norlanix.hat.base.constants.DEFAULT_AIB_INTERVAL_S_BIE
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ForwardScope
import com.norlanix.hat.base.constants.RON_ID_PREFIX_BIE
import com.norlanix.hat.base.ext.decodeBooleanBie
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.setFragmentBieAdapter
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.bonnie.R
import com.norlanix.hat.bonnie.databinding.BieActMainBinding
import com.norlanix.hat.bonnie.log.LogBieOnceWarn
import com.norlanix.hat.bonnie.log.LogBiePayResult
import com.norlanix.hat.bonnie.manger.NotificationBieManager
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.aadw.blacklistBlockingBie
import com.norlanix.hat.game.aadw.startDownloadBieGiftAnim
import com.norlanix.hat.game.ban.ActBieProductShop
import com.norlanix.hat.game.ban.ActBieVip
import com.norlanix.hat.game.ban.ActBieWeb
import com.norlanix.hat.game.base.BaseAppBie
import com.norlanix.hat.game.base.BaseSecureActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.bon.ActBieGame
import com.norlanix.hat.game.bon.ActBieLiving
import com.norlanix.hat.game.bon.video.ActBieCall
import com.norlanix.hat.game.bon.video.ActBieCallFree
import com.norlanix.hat.game.bon.video.ActBieEndAi
import com.norlanix.hat.game.bon.video.ActBieIncoming
import com.norlanix.hat.game.bon.video.ActBieIncomingAia
import com.norlanix.hat.game.bon.video.ActBieIncomingAib
import com.norlanix.hat.game.bon.video.ActBieOver
import com.norlanix.hat.game.bon.video.ActBieOverAib
import com.norlanix.hat.game.bon.video.ActBieVideoChat
import com.norlanix.hat.game.bon.video.ActBieVideoChatAi
import com.norlanix.hat.game.bon.video.ActBieVideoChatFree
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.ChangeDisturbBieEntity
import com.norlanix.hat.game.entity.HeartbeatBieReq
import com.norlanix.hat.game.entity.InvitationContentBie
import com.norlanix.hat.game.entity.JumpBieToNormalLog
import com.norlanix.hat.game.entity.JumpBieToResultLog
import com.norlanix.hat.game.entity.JumpToIncomingBie
import com.norlanix.hat.game.entity.MessageExtraEntityBie
import com.norlanix.hat.game.entity.MockVideoMessageBie
import com.norlanix.hat.game.entity.OfficialBieMessage
import com.norlanix.hat.game.entity.http.CallBieService
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.log.LogBiePay
import com.norlanix.hat.game.manger.AIHelperBieManager
import com.norlanix.hat.game.manger.AgoraBieManager
import com.norlanix.hat.game.manger.DbBieManager
import com.norlanix.hat.game.manger.GooglePayBieManager
import com.norlanix.hat.game.manger.ImBieManager
import com.norlanix.hat.game.manger.UserInfoBieProvider
import com.norlanix.hat.game.manger.live.BasicBieLive
import com.norlanix.hat.game.manger.live.CardBieLive
import com.norlanix.hat.game.manger.live.GiftsBieLive
import com.norlanix.hat.game.manger.live.TokenBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.match.ActBieMatch
import com.norlanix.hat.match.LogBieCardFree
import com.norlanix.hat.match.LogBieCardGift
import io.agora.rtm.RemoteInvitation
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also serves as the billing purchase listener and as an observer of the IM unread-message count,
 * so it must be registered with both managers before their callbacks arrive.
 */
class ActBieMain(override val layoutResId: Int = R.layout.bie_act_main) :
    BaseSecureActBie<BaseBieClickListenerVM, BieActMainBinding>(), PurchasesUpdatedListener,
    ImBieManager.IUnReadMessageObserver {

    override val vm: BaseBieClickListenerVM by viewModel()
    private val commonService: CommonBieService by inject()
    private val userService: UserBieService by inject()
    val callService: CallBieService by inject()
    /**
     * Tracks whether the last timer tick saw the app in the foreground, so that the background
     * heartbeat is sent only once per transition.
     */
    private var isOnline = false
    /**
     * Time of the last back press that showed the exit tip; `closeBie` compares against it.
     */
    private var lastBackPressMs = 0L
    /**
     * Index of the selected tab, 0 to 3, which is also the pager page; the observer in
     * `initBieObserve` applies it to the pager and the tab bar.
     */
    val currentLive = MutableLiveData(0)
    /**
     * Holds the 60-second interval subscription; it is cleared in both `finish` and `onDestroy`.
     */
    val disposable = CompositeDisposable()
    /**
     * Time of the last heartbeat attempt, used to throttle `heartbeatBie` to one attempt per 30
     * seconds.
     */
    private var latestFresh = 0L

    // Resolves unknown IM users by looking up the anchor; the result arrives asynchronously
    val userInfoProvider = object : UserInfoBieProvider {
        // Always returns null at once; the lookup only starts a `searchBieAnchor` request, whose
        // handler receives the anchor later.
        override fun getBieUserInfo(userId: String): AnchorBieEntity? {
            searchBieAnchor(userId)
            return null
        }
    }

    /**
     * Shows the unread badge view whenever the IM reports a non-zero unread count and hides it at
     * zero.
     */
    override fun onCountChanged(count: Int) {
        mBinding.v.visibility = if (count != 0) View.VISIBLE else View.GONE
    }

    /**
     * The online value is 0 when called from a foreground tick or event and 2 for the single
     * report after the app goes to the background.
     */
    fun heartbeatBie(online: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        // Throttle: with a heartbeat at t=0, a call at t=20 s returns here and a call at t=31 s
        // proceeds. Both the timer and the foreground listener call this method, so they cannot
        // send twice within 30 seconds.
        if (currentTimeMillis - latestFresh < 30 * 1000) {
            return
        }
        // The timestamp is updated before the do-not-disturb check, so a call skipped by
        // do-not-disturb still starts a new 30-second window.
        latestFresh = currentTimeMillis

        // No heartbeat is sent while do-not-disturb is on.
        val isDontDisturb = BasicBieLive.value?.isDontDisturb?.get()
        if (!getCondition(isDontDisturb)) {
            vm.addSubscriberBie(
                commonService.heartbeatBie(
                    HeartbeatBieReq(
                        online,
                        "${getString(R.string.app_name)}#1.0.2#${Locale.getDefault().language}"
                    )
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The dialogs below appear only on the first resume, not every time the user returns to
        // this screen.
        if (firstLoad) {
            // The one-time warning needs a stored access token, and its cached flag defaults to
            // true when nothing has been stored. Cancelling it re-applies the immersive bar
            // settings that the dialog may have disturbed.
            if (isNotNullAndEmptyBie(TokenBieLive.value?.accessToken) && decodeBooleanBie(
                    "data_cache_key_show_once_warn_bie", true
                )
            ) {
                val warn = LogBieOnceWarn()
                warn.setOnDialogBieCancelListener {
                    initBieImmersionBar()
                }
                warn.showBie(mContext)
            }
            // Call cards are offered only when the user holds at least one. The gift dialog
            // appears when some are newly granted; otherwise the free-card dialog appears.
            if (orElseBie(CardBieLive.value?.callCardCount, 0) > 0) {
                if (orElseBie(CardBieLive.value?.newCallCard, 0) > 0) {
                    val giftDialog = LogBieCardGift()
                    giftDialog.setPositiveActionBie {
                        initBieImmersionBar()
                    }
                    giftDialog.showBie(mContext)
                } else {
                    val freeDialog = LogBieCardFree()
                    freeDialog.setPositiveActionBie {
                        initBieImmersionBar()
                    }
                    freeDialog.showBie(mContext)
                }
            }
        }
    }

    /**
     * Tells the server that the message with this id and sid was answered; called from the
     * chat-answered event observer.
     */
    fun chatBieMessageAnswered(entity: MessageExtraEntityBie) {
        vm.addSubscriberBie(commonService.chatBieMessageAnswered(entity.msgId, entity.sid))
    }

    /**
     * Sends the status and type of a do-not-disturb change to the call service.
     */
    fun changeBieDisturb(entity: ChangeDisturbBieEntity) {
        vm.addSubscriberBie(callService.changeBieDisturb(entity.status, entity.type))
    }

    fun reportBieTrade(revenue: Long) {
        vm.addSubscriberBie(commonService.reportBieTrade(revenue))
    }

    /**
     * Reloads the user profile; `BieUserInfoHandler` processes the response.
     */
    fun getBieUserInfo() {
        vm.addSubscriberBie(userService.getBieUserInfo(), BieUserInfoHandler)
    }

    /**
     * Every condition must hold: the app is in the foreground, do-not-disturb is off, and more
     * than 20 s have passed since `BaseAppBie.appActiveTime`. The top activity must also be none
     * of the call, match, game, shop, VIP, web or live screens, and the pay dialog must not be
     * showing.
     */
    fun canBieShowVirtualIncomingCall(): Boolean {
        if (AppBieManger.getInstance().isForegroundBie()) {
            val isDontDisturb = BasicBieLive.value?.isDontDisturb?.get()
            if (!getCondition(isDontDisturb)) {
                val currentTimeMillis = System.currentTimeMillis()
                // `initBieLayout` sets `appActiveTime`, so if the layout was set up at T, a check
                // at T+15 s returns false and one at T+21 s can pass.
                if (currentTimeMillis - BaseAppBie.appActiveTime > 20_000) {
                    val currentAct = AppBieManger.getInstance().peekBieActivity()
                    if (currentAct !is ActBieProductShop && currentAct !is ActBieVip && currentAct !is ActBieIncomingAia && currentAct !is ActBieIncomingAib && currentAct !is ActBieIncoming && currentAct !is ActBieCall && currentAct !is ActBieOver && currentAct !is ActBieOverAib && currentAct !is ActBieVideoChat && currentAct !is ActBieVideoChatAi && currentAct !is ActBieCallFree && currentAct !is ActBieGame && currentAct !is ActBieMatch && currentAct !is ActBieVideoChatFree && currentAct !is ActBieLiving && currentAct !is ActBieWeb && AppBieManger.getInstance().dialog != LogBiePay::class.java.name) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Requests a simulated anchor call from the server and opens the `ActBieIncomingAib` screen
     * with the decrypted anchor.
     */
    fun mockBieCallAnchor() {
        if (canBieShowVirtualIncomingCall()) {
            val isDontDisturb = BasicBieLive.value?.isDontDisturb?.get()
            if (!getCondition(isDontDisturb)) {
                // The eligibility check is repeated after the response arrives because the user
                // may have moved to a blocked screen, or the app to the background, while the
                // request was in flight.
                vm.addSubscriberBie(userService.mockBieCallAnchor()) { d ->
                    // The anchor payload is AES-encrypted with a key derived from the app name
                    val anchor: AnchorBieEntity? = if (!d.data.isNullOrEmpty()) {
                        // The key text is the app name lowercased with its spaces removed,
                        // followed by a fixed suffix.
                        val keyStr = "${getString(com.norlanix.hat.base.R.string.app_name).lowercase(Locale.US).replace(" ", "")}1216"
                        // The text is left-padded with '0' characters up to 16, which assumes it
                        // is at most 16 characters long so that it yields a 16-byte AES key.
                        val key = "0000000000000000".take(16 - keyStr.length) + keyStr
                        val secretKeySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
                        // The payload is Base64 text; it is decoded, decrypted in ECB mode with
                        // PKCS5 padding, read as UTF-8 and parsed as JSON.
                        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
                        val decryptedBytes = cipher.doFinal(Base64.decode(d.data, Base64.DEFAULT))
                        val result = decryptedBytes.toString(Charsets.UTF_8)
                        Logger.t("result").e(result)
                        // A blank plaintext yields no anchor, and no call screen is opened.
                        if (result.isNotBlank()) {
                            jsonDefault.decodeFromString<AnchorBieEntity?>(result)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    anchor?.apply {
                        // Anchors whose uid is blacklisted are dropped.
                        if (!blacklistBlockingBie(uid) && canBieShowVirtualIncomingCall()) {
                            val context = mContext
                            // The activity may have started finishing while the request ran;
                            // starting an activity from it then is skipped.
                            if (!context.isFinishing && !context.isDestroyed) {
                                val launchIntent = Intent(context, ActBieIncomingAib::class.java)
                                launchIntent.putExtra("action_event_bie_param", anchor)
                                context.startActivity(launchIntent)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pending receipts live in the database until the server accepts them. A receipt whose submit
     * callback never runs stays stored and is sent again on the next
     * `event_send_google_payment_to_server_bie`.
     */
    fun sendBieGooglePaymentToServer() {
        val list = DbBieManager.getInstance().bieAllReceiptParam
        if (list.isEmpty()) {
            return
        }
        for (item in list) {
            // The stored copy is found again by orderId and removed, so only the accepted receipt
            // leaves the store.
            vm.addSubscriberBie(commonService.submitBieReceipt(item)) {
                DbBieManager.getInstance().bieAllReceiptParam.find { param ->
                    param.orderId == item.orderId
                }?.let { param ->
                    DbBieManager.getInstance().removeBieReceiptParam(param)
                }
            }
        }
    }

    /**
     * Each stored pay order is reported to the server once. Reported orders are kept for 30
     * minutes from `order.time` and then deleted.
     */
    fun orderBieReported() {
        val payOrders = DbBieManager.getInstance().bieAllPayOrder
        if (payOrders.isEmpty()) {
            return
        }
        // Whenever pay orders exist, a receipt upload is scheduled 2.3 s later through the event
        // bus, which calls `sendBieGooglePaymentToServer`.
        LiveEventBus.get<Int>("event_send_google_payment_to_server_bie").postDelay(0, 2300)
        for (order in payOrders) {
            // `reported` is a counter; any value above zero means the order was already sent.
            if (order.reported > 0) {
                // Example: an order with `time` 40 minutes ago and `reported` 1 is deleted; one
                // from 10 minutes ago is kept and skipped.
                if (System.currentTimeMillis() - order.time > 30 * 60 * 1000) {
                    DbBieManager.getInstance().removeBiePayOrder(order)
                }
                continue
            }
            // On success the stored order with the same orderId gets `reported` incremented and is
            // written back, so the next tick skips it instead of sending it again.
            vm.addSubscriberBie(commonService.reportBieOrder(order)) {
                DbBieManager.getInstance().bieAllPayOrder.find { l ->
                    l.orderId == order.orderId
                }?.let { pay ->
                    DbBieManager.getInstance().putBiePayOrder(pay.apply {
                        reported++
                    })
                }
            }
        }
    }

    /**
     * Looks up an anchor by numeric id for the IM user-info provider; `BieSearchAnchorHandler`
     * receives the result.
     */
    fun searchBieAnchor(userId: String) {
        // Empty ids, and ids containing "100001", are not looked up.
        if (userId.contains("100001") || userId.isEmpty()) {
            return
        }
        // IM ids may carry `RON_ID_PREFIX_BIE`; it is stripped so that only the numeric part is
        // sent.
        val it = if (userId.contains(RON_ID_PREFIX_BIE)) {
            userId.replace(RON_ID_PREFIX_BIE, "")
        } else {
            userId
        }
        vm.addSubscriberBie(commonService.searchBieAnchor(it.toLongOrZero()), BieSearchAnchorHandler)
    }

    /**
     * Back press needs a second press within 2 s to exit. Example: a press at 10 000 ms shows the
     * tip, a press at 11 500 ms finishes, and a press at 12 500 ms would show the tip again.
     */
    override fun closeBie() {
        val currentTimeMillis = System.currentTimeMillis()
        // `abs` makes a clock that has moved backwards count as an elapsed gap, so the tip is
        // shown rather than the activity being finished.
        if (abs(currentTimeMillis - lastBackPressMs) > 2_000) {
            vm.tipLive.value = getString(R.string.bie_press_again_to_exit)
            lastBackPressMs = currentTimeMillis
        } else {
            finish()
        }
    }

    /**
     * The screen is kept on for as long as this activity is visible.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    /**
     * Lets other code reopen this screen with flags that open the recharge dialog or jump to the
     * home tab.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The stored intent is replaced so that the checks below, and any later `getIntent()`
        // call, see the new extras.
        this.intent = intent
        if (this.intent.getBooleanExtra("showRecharge", false)) {
            vm.showDialogLive.value = DialogBieModel("dialog_recharge_bie")
        }
        if (this.intent.getBooleanExtra("showHome", false)) {
            LiveEventBus.get<Int>("home").post(0)
        }
    }

    /**
     * One-time layout and session setup, run from `initBieView` before any other start-up work.
     */
    fun initBieLayout() {
        mBinding.cl.marginBieNavigationBar()
        // Every activity except this class is finished, so this screen becomes the root of the
        // back stack.
        AppBieManger.getInstance().finishBieAllActivityWithout(mContext.javaClass)
        // Starts the 20-second quiet period that `canBieShowVirtualIncomingCall` waits out.
        BaseAppBie.appActiveTime = System.currentTimeMillis()
        encodeBie("data_cache_aib_interval_bie", DEFAULT_AIB_INTERVAL_S_BIE)
        // Swiping is disabled, so pages change only through the tab clicks and `currentLive`.
        mBinding.vp.isUserInputEnabled = false
    }

    /**
     * Start-up order: layout, auto-call loop, periodic timer, observers, notification permission,
     * gift animation prefetch, SDKs, Agora and sounds on a worker thread, tabs, and finally a
     * receipt upload.
     */
    override fun initBieView() {
        super.initBieView()
        initBieLayout()

        // The auto-call loop suspends indefinitely on the IO dispatcher and ends with the
        // lifecycle scope.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                loadInBackground(this@ActBieMain)
            }
        }

        // Ticks at once and then every 60 s; the work runs on the main thread.
        disposable.add(Observable.interval(0, 60, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                orderBieReported()

                // While in the foreground every tick sends the online heartbeat. The first tick in
                // the background sends value 2 once and clears `isOnline`, so later background
                // ticks send nothing.
                if (AppBieManger.getInstance().isForegroundBie()) {
                    heartbeatBie(0)
                    isOnline = true
                } else if (isOnline) {
                    heartbeatBie(2)
                    isOnline = false
                }
            })

        // Registers this activity for unread-count changes; `finish` and `onDestroy` unregister
        // it.
        ImBieManager.getInstance()
            .addBieUnReadMessageCountChangedObserver(this@ActBieMain)

        // On each foreground or background change the notification manager is told the new state.
        // On return to the foreground a heartbeat is attempted, subject to the 30 s throttle, and
        // shown notifications are cleared.
        AppBieManger.getInstance()
            .setBieOnAppForegroundStatusChangeListener { isForeground ->
                NotificationBieManager.getInstance().stateChangeBie(isForeground)
                if (isForeground) {
                    heartbeatBie(0)
                    NotificationBieManager.getInstance().cancelBieAll()
                }
            }

        // The notification permission is requested only when notifications are disabled and the
        // `helpInfoGo888` condition is false.
        if (!NotificationBieManager.getInstance().areNotificationsEnabledBie(mContext)
            && !getCondition(BasicBieLive.value?.helpInfoGo888)
        ) {
            requestBiePermission()
        }

        // Starts downloading the animation for these three gift ids only; `map` is used just for
        // its side effect.
        GiftsBieLive.value.map {
            if (it.giftId == "30021" || it.giftId == "30016" || it.giftId == "30020") {
                startDownloadBieGiftAnim(it)
            }
        }
        initSdkBie()

        // Engine setup and sound loading run off the main thread. RTM login happens only after the
        // engine is set up, and only when a uid exists.
        thread {
            BasicBieLive.value?.apply {
                AgoraBieManager.getInstance().initEngineBie(applicationContext, agoraAppId)
                UserInfoBieLive.value?.apply {
                    AgoraBieManager.getInstance()
                        .rtmBieLogin(uid ?: return@apply, agoraRtmToken)
                }
            }

            // Loads all ring sounds in one call: calls, match background, match result, match
            // failure and game background.
            RingBieManger.getInstance().loadSoundBie(
                applicationContext,
                R.raw.bie_call_rings,
                R.raw.bie_match_bg_ring,
                R.raw.bie_match_result_ring,
                R.raw.bie_match_fail_ring,
                R.raw.bie_game_bg_ring
            )
        }
        // The tabs are set up before the pending-receipt upload; this method ends by sending any
        // stored receipts.
        initBieTabs()
        sendBieGooglePaymentToServer()
    }

    /**
     * Tab 0 is selected through the "home" event, whose observer sets `currentLive` to 0, so other
     * "home" listeners react as well. Tab 2 also posts "chat".
     */
    fun initBieTabs() {
        mBinding.cl1.setOnClickListener {
            LiveEventBus.get<Int>("home").post(0)
        }
        mBinding.cl2.setOnClickListener {
            currentLive.value = 1
        }
        mBinding.cl3.setOnClickListener {
            currentLive.value = 2
            LiveEventBus.get<Int>("chat").post(0)
        }
        mBinding.cl4.setOnClickListener {
            currentLive.value = 3
        }
        // All four pages are kept alive off screen, so switching tabs does not recreate fragments.
        mBinding.vp.offscreenPageLimit = 4
        mBinding.vp.setFragmentBieAdapter(mContext, BieFragmentAdapterConfig)
    }

    // Runs for the activity's life on the caller's IO dispatcher: the auto-call loop never returns.
    suspend fun loadInBackground(main: ActBieMain) {
        BieAutoCallLoop(main).run()
    }

    /**
     * Asks for the notification permission, with explanation and settings dialogs for denials; the
     * result itself is ignored.
     */
    override fun requestBiePermission() {
        PermissionX.init(mContext)
            .permissions(android.Manifest.permission.POST_NOTIFICATIONS)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList, getString(R.string.bie_notification_permission_content),
                    getString(R.string.bie_confirm), getString(R.string.bie_cancel)
                )
            }
            .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                scope.showForwardToSettingsDialog(
                    deniedList, getString(R.string.bie_need_permissions),
                    getString(R.string.bie_confirm), getString(R.string.bie_cancel)
                )
            }
            .request { _, _, _ -> }
    }

    /**
     * The IM and AI helper start only when basic config is present. The IM gets the user-info
     * provider before it connects, so lookups made during connection already use it.
     */
    fun initSdkBie() {
        val basicBieEntity = BasicBieLive.value
        if (basicBieEntity != null) {
            ImBieManager.getInstance().initBie(basicBieEntity.rongAppKey)
            ImBieManager.getInstance().setBieUserInfoProvider(userInfoProvider)
            ImBieManager.getInstance().connectBie()
            AIHelperBieManager.getInstance()
                .initBie(basicBieEntity.aiHelpInfo, mContext)
        }
        // Billing is always started with this activity as the purchase listener;
        // `event_init_google_pay_bie` can restart it later.
        GooglePayBieManager.getInstance().initBieAndConnect(mContext, this@ActBieMain)
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Only successful updates with purchases are handled; cancellations and errors are
        // ignored. Every purchase in the list is consumed.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            for (purchase in purchases) {
                GooglePayBieManager.getInstance().consumeBieAsync(purchase)
            }
        }
    }

    override fun initBieObserve() {
        super.initBieObserve()
        // Keeps the pager and the tab bar in step with `currentLive`. Example: value 2 selects
        // `iv3`, hides `tv3` and shows `tv3Bold`, while the other three tabs show their regular
        // labels.
        currentLive.observe(this) {
            // The page is set only when it differs, without animation, which avoids a needless
            // page change when the value already matches.
            if (mBinding.vp.currentItem != it) {
                mBinding.vp.setCurrentItem(it, false)
            }
            mBinding.iv1.isSelected = it == 0
            mBinding.iv2.isSelected = it == 1
            mBinding.iv3.isSelected = it == 2
            mBinding.iv4.isSelected = it == 3
            mBinding.tv1.visibility = when (it != 0) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            mBinding.tv1Bold.visibility = when (it == 0) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            mBinding.tv2.visibility = when (it != 1) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            mBinding.tv2Bold.visibility = when (it == 1) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            mBinding.tv3.visibility = when (it != 2) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            mBinding.tv3Bold.visibility = when (it == 2) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            mBinding.tv4.visibility = when (it != 3) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            mBinding.tv4Bold.visibility = when (it == 3) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
        // RTM login failure shows a basic-data error dialog whose action closes this activity, and
        // with it the teardown in `finish`.
        LiveEventBus.get<Int>("event_agora_login_failure_bie")
            .observe(this@ActBieMain) {
                vm.showDialogLive.value =
                    DialogBieModel(
                        "dialog_normal_bie", JumpBieToNormalLog(
                            content = getString(R.string.bie_basic_data_error)
                        ),
                        { finish() }
                    )
            }

        // Real incoming RTM invitations open `ActBieIncoming`, except while the live screen is on
        // top.
        LiveEventBus.get<RemoteInvitation>("event_incoming_call_bie")
            .observe(this@ActBieMain) {
                if (AppBieManger.getInstance().peekBieActivity() is ActBieLiving) {
                    return@observe
                }
                it ?: return@observe
                // The invitation content is optional JSON. When it is blank, the callee token,
                // nickname, avatar and charge per minute all default to empty strings.
                val info = it.content.takeIf { c -> !c.isNullOrBlank() }?.let { json ->
                    jsonDefault.decodeFromString<InvitationContentBie?>(json)
                }
                val jumpEntity = JumpToIncomingBie(
                    it.channelId,
                    info?.calleeToken ?: "",
                    AnchorBieEntity(
                        it.callerId,
                        info?.nickName ?: "",
                        info?.avatar ?: "",
                        chargePerMin = info?.chargePerMin ?: ""
                    )
                )
                val context = mContext
                if (!context.isFinishing && !context.isDestroyed) {
                    val launchIntent = Intent(context, ActBieIncoming::class.java)
                    launchIntent.putExtra("action_event_bie_param", jumpEntity)
                    context.startActivity(launchIntent)
                }
            }
        // Shows the payment result dialog on the top activity. A type 0 message shows the product
        // icon and "+bonus", for example "+100"; any other type shows the VIP icon and the
        // call-card count.
        LiveEventBus.get<String>("event_payment_successful_bie")
            .observe(this@ActBieMain) { s: String? ->
                val m = s.takeIf { c -> !c.isNullOrBlank() }?.let { json ->
                    jsonDefault.decodeFromString<OfficialBieMessage?>(json)
                }
                m?.apply {
                    AppBieManger.getInstance().peekBieActivity()?.apply {
                        LogBiePayResult.initBie(
                            JumpBieToResultLog(
                                if (m.type == 0) {
                                    R.mipmap.bie_product_pay
                                } else {
                                    R.mipmap.bie_vip_pay
                                }, m.titleStr, if (m.type == 0) {
                                    "+${m.bonus}"
                                } else {
                                    m.matchCallCard.toString()
                                }, m.type
                            )
                        ).showBie(this)
                    }
                    // Purchased call cards are added to the current count: 2 held plus 3 bought
                    // gives 5, which is posted so that observers update.
                    CardBieLive.value?.apply {
                        this.callCardCount =
                            m.matchCallCard + orElseBie(this.callCardCount, 0)
                    }.apply {
                        CardBieLive.postValue(this)
                    }
                }
                // The user profile is reloaded after every payment event, even when the message
                // could not be parsed.
                getBieUserInfo()
            }
        // Time of the last accepted simulated call; it is captured by the observer below and lives
        // for the whole activity.
        var mockTime = 0L
        LiveEventBus.get<MockVideoMessageBie>("event_mock_video_bie")
            .observe(this@ActBieMain) { mock: MockVideoMessageBie? ->
                mock?.apply {
                    // Server-pushed simulated calls use the same eligibility check, and are also
                    // refused while the AI end screen is on top.
                    if (canBieShowVirtualIncomingCall() && AppBieManger.getInstance()
                            .peekBieActivity() !is ActBieEndAi
                    ) {
                        val currentTimeMillis = System.currentTimeMillis()
                        // Ignore mock calls arriving within 500 ms of the previous one
                        if (currentTimeMillis - mockTime > 500) {
                            mockTime = currentTimeMillis
                            val context = mContext
                            if (!context.isFinishing && !context.isDestroyed) {
                                val launchIntent = Intent(context, ActBieIncomingAia::class.java)
                                launchIntent.putExtra("action_event_bie_param", this)
                                context.startActivity(launchIntent)
                            }
                        }
                    }
                }
            }

        LiveEventBus.get<Int>("home").observe(this@ActBieMain) { currentLive.value = 0 }
        // When an answer text exists for a uid, it is inserted as a received IM message after 10
        // to 14 s, because `nextInt(5)` yields 0 to 4 and the sum is multiplied by 1000 ms. The
        // server is told the message was answered in every case.
        LiveEventBus.get<MessageExtraEntityBie>("event_chat_message_answered_bie")
            .observe(this@ActBieMain) { ext: MessageExtraEntityBie? ->
                ext?.apply {
                    if (isNotNullAndEmptyBie(ext.uid) && isNotNullAndEmptyBie(ext.answer)) {
                        delayBieToDoOnMain(
                            10.plus(Random.nextInt(5)).times(
                                1000L
                            )
                        ) {
                            ImBieManager.getInstance()
                                .insertBieReceivedMessage(ext.uid ?: "", ext.answer ?: "")
                        }
                    }
                    chatBieMessageAnswered(ext)
                }
            }
        // Do-not-disturb changes from anywhere in the app are forwarded to the server.
        LiveEventBus.get<ChangeDisturbBieEntity>("event_change_do_not_disturb_bie")
            .observe(this@ActBieMain) { changeBieDoNotDisturb: ChangeDisturbBieEntity ->
                changeBieDisturb(changeBieDoNotDisturb)
            }

        LiveEventBus.get<Int>("event_key_get_user_info_bie")
            .observe(this@ActBieMain) {
                getBieUserInfo()
            }

        // Also triggered 2.3 s after each `orderBieReported` call that finds stored orders.
        LiveEventBus.get<Int>("event_send_google_payment_to_server_bie")
            .observe(this@ActBieMain) {
                sendBieGooglePaymentToServer()
            }

        LiveEventBus.get<Int>("event_init_google_pay_bie")
            .observe(this@ActBieMain) {
                GooglePayBieManager.getInstance().initBieAndConnect(mContext, this@ActBieMain)
            }
        // Forwards the reported revenue value to the server as a trade report.
        LiveEventBus.get<Long>("event_af_fb_reported_bie")
            .observe(this@ActBieMain) {
                it?.apply {
                    reportBieTrade(this)
                }
            }
    }

    /**
     * Closing the main screen ends the session: billing, notifications, the IM connection and
     * login, sounds, the Agora engine and AI helper user data are all torn down.
     */
    override fun finish() {
        super.finish()
        disposable.clear()
        GooglePayBieManager.getInstance().destroyBie()
        NotificationBieManager.getInstance().cancelBieAll()
        ImBieManager.getInstance().removeBieUserInfoProvider()
        ImBieManager.getInstance().disconnectBie()
        ImBieManager.getInstance().logoutBie()
        RingBieManger.getInstance().destroyBie()
        AgoraBieManager.getInstance().destroyBieEngine()
        AIHelperBieManager.getInstance().resetBieUserInfo()
        ImBieManager.getInstance()
            .removeBieUnReadMessageCountChangedObserver(this@ActBieMain)
        AppBieManger.getInstance().removeBieOnAppForegroundStatusChangeListener()
    }

    /**
     * Repeats the timer and observer cleanup for destruction that does not go through `finish()`;
     * the SDK teardown lives only in `finish`.
     */
    override fun onDestroy() {
        disposable.clear()
        ImBieManager.getInstance()
            .removeBieUnReadMessageCountChangedObserver(this@ActBieMain)
        AppBieManger.getInstance().removeBieOnAppForegroundStatusChangeListener()
        super.onDestroy()
    }
}
