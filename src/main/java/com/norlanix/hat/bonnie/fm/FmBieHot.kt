/*
 * Shows a paged two-column grid of anchors for a selectable region, with a banner header, a
 * first-recharge countdown, a call-card badge and a live-room prompt that is polled every minute.
 * initViewBie wires the adapters and listeners, builds the region chips, shows the list cached
 * under key, and then requests page 1. Every server payload goes through the same path: Base64
 * decoding, AES decryption, JSON parsing, then storing or showing the result. The refresh,
 * load-more and region-change paths all share pageNo, region, isLoading and canLoad, so any new
 * path that loads data must set and clear those fields the same way.
 */
package com.norlanix.hat.bonnie.fm

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import com.norlanix.hat.base.constants.FIRST_RECHARGE_TIMING_BIE
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.LoadMoreBieListener
import com.norlanix.hat.base.ext.decodeBooleanBie
import com.norlanix.hat.base.ext.decodeLongBie
import com.norlanix.hat.base.ext.decodeStringBie
import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.base.ext.dp2px
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.getStringArr
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.orEmptyBie
import com.norlanix.hat.base.ext.scrollToTopBie
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.bonnie.R
import com.norlanix.hat.bonnie.databinding.BieFmHotBinding
import com.norlanix.hat.bonnie.databinding.BieFmHotListHeaderBinding
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.aadw.filterBieBlackList
import com.norlanix.hat.game.aadw.refreshBieUserCache
import com.norlanix.hat.game.ban.ActBieProductShop
import com.norlanix.hat.game.ban.ActBieWeb
import com.norlanix.hat.game.base.BaseFragBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.bon.ActBieAnchorDetails
import com.norlanix.hat.game.bon.ActBieChat
import com.norlanix.hat.game.bon.ActBieLiving
import com.norlanix.hat.game.bon.video.ActBieCall
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.BannerBieEntity
import com.norlanix.hat.game.entity.FirstRechargeBieEntity
import com.norlanix.hat.game.entity.IntEntityBie
import com.norlanix.hat.game.entity.JumpBieToLiving
import com.norlanix.hat.game.entity.JumpBieToNormalLog
import com.norlanix.hat.game.entity.JumpBieToWeb
import com.norlanix.hat.game.entity.LiveRoomEntityBie
import com.norlanix.hat.game.entity.OfficialBieMessage
import com.norlanix.hat.game.entity.RegionBieEntity
import com.norlanix.hat.game.entity.UserShowsBieEntity
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.entity.http.LiveBieService
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.ext.intervalBieToDoOnMain
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.manger.live.BannerBieLive
import com.norlanix.hat.game.manger.live.CardBieLive
import com.norlanix.hat.game.manger.live.CountryBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.match.ActBieMatch
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Job
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The view model type and layout are fixed by the BaseFragBie generics and the default
 * layoutResId, so other code can build this fragment with no arguments.
 */
class FmBieHot(override val layoutResId: Int = R.layout.bie_fm_hot) :
    BaseFragBie<BaseBieClickListenerVM, BieFmHotBinding>() {

    override val vm: BaseBieClickListenerVM by viewModel()

    private val commonService: CommonBieService by inject()

    val liveService: LiveBieService by inject()

    /**
     * Holds the selected region chip, and is null until initRegion runs. Its id, or "all" when it
     * is null, is both the query value for the anchor list and the first part of key.
     */
    private val region = ObservableField<RegionBieEntity>()

    /**
     * Anchor grid adapter. initBieHeaderAndRecharge adds the banner as a header at position 0, and
     * loadFinish swaps the footer after every response.
     */
    private val adapter = SimpleRvBieAdapter<AnchorBieEntity>(R.layout.bie_fm_item_hot)

    /**
     * Set when a request is sent, not when it succeeds. A failed load-more has already advanced
     * it, but loadFinish then turns canLoad off, so nothing pages further until a refresh restarts
     * at 1.
     */
    private val pageNo = ObservableInt(1)

    /**
     * Seeded once from the user info present when the fragment is built. The observer in
     * initObserveBie can later raise it from false to true, but it never lowers it.
     */
    val vip = ObservableBoolean(UserInfoBieLive.value?.vipMember.getCondition())

    /**
     * Adapter for the region chips in the pop-up panel. initRegion fills it, and the region click
     * handler updates its selected flags.
     */
    private var adapterRegion = SimpleRvBieAdapter<RegionBieEntity>(R.layout.bie_fm_item_hot_region)

    /**
     * Auto-hide timer for the live-room prompt. It is replaced every time a new room arrives.
     */
    private var job: Job? = null

    /**
     * Countdown ticker for the first-recharge offer. It cancels itself and clears this field when
     * the time runs out.
     */
    private var timer: Job? = null

    /**
     * A non-VIP user who taps a locked chip gets the VIP dialog and keeps the current region. Any
     * other tap closes the panel, selects the chip and reloads page 1 from the top of the grid.
     */
    val onRegionItemClick = object : ViewItemBieClickListener<RegionBieEntity> {
        override fun onItemClickBie(v: View, item: RegionBieEntity) {
            if (!vip.get().getCondition() && item.locked.get()) {
                vm.showDialogLive.value = DialogBieModel("dialog_vip_bie", IntEntityBie(1))
                return
            }
            showRegion(false)
            region.set(item)
            mBinding.tvRegion.text = item.name
            adapterRegion.mData.forEach {
                it.selected.set(false)
                // Both id and name must match because initRegion can give several chips the same
                // id, for example two chips whose id equals the user's region. Matching on id
                // alone would mark all of them.
                if (it.id == item.id && it.name == item.name) {
                    it.selected.set(true)
                }
            }
            mBinding.rv.scrollToTopBie()
            refreshing()
        }

    }

    /**
     * Cache key for the first page, built from the region id, or "all", and the app name string.
     * For region id "us" it is "us##" followed by that name. initViewBie reads it after
     * initRegion, and getAnchorListBie writes it only for the first chip.
     */
    val key: String
        get() = "${region.get()?.id.orEmptyBie("all")}##${R.string.app_name.getString()}"

    /**
     * Evaluated once at construction, and true while the stored remaining countdown, which
     * defaults to FIRST_RECHARGE_TIMING_BIE, is above zero. The ticker in initViewBie sets it to
     * false when the time runs out.
     */
    val showTiming: ObservableField<Boolean> =
        ObservableField("data_cache_first_recharge_timing_bie".decodeLongBie(FIRST_RECHARGE_TIMING_BIE) > 0L)

    /**
     * Chooses the screen by the id of the tapped child view. Each branch passes the anchor as the
     * "action_event_bie_param" extra and opens nothing while the host activity is finishing or
     * destroyed. Clicks on any other view id are ignored.
     */
    val onAnchorItemClick = object : ViewItemBieClickListener<AnchorBieEntity> {
        override fun onItemClickBie(v: View, item: AnchorBieEntity) {
            when (v.id) {
                R.id.iv_bg -> {
                    if (!mContext.isFinishing && !mContext.isDestroyed) {
                        val intent = Intent(mContext, ActBieAnchorDetails::class.java)
                        intent.putExtra("action_event_bie_param", item)
                        mContext.startActivity(intent)
                    }
                }
                R.id.iv_to_chat -> {
                    if (!mContext.isFinishing && !mContext.isDestroyed) {
                        val intent = Intent(mContext, ActBieChat::class.java)
                        intent.putExtra("action_event_bie_param", item)
                        mContext.startActivity(intent)
                    }
                }
                R.id.lav_to_video_chat -> {
                    if (!mContext.isFinishing && !mContext.isDestroyed) {
                        val intent = Intent(mContext, ActBieCall::class.java)
                        intent.putExtra("action_event_bie_param", item)
                        mContext.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Fetches the first-recharge offer and stores the result in the key-value store. An empty
     * payload, blank plaintext or JSON null marks the user as recharged and clears the stored
     * offer; anything else stores the offer and clears the flag. A failed response leaves both
     * values unchanged. Callers run this only while the flag is false, so once the flag is true
     * the offer is never fetched again.
     */
    fun firstRechargeBie() {
        vm.addSubscriberBie(commonService.firstRechargeBie()) { http ->
            if (http.isSucceed) {
                val firstRecharge = http.data?.takeIf { it.isNotEmpty() }?.let { encrypted ->
                    val keyBase = com.norlanix.hat.base.R.string.app_name.getString().lowercase(Locale.US).replace(" ", "")
                    // Builds the AES key by taking the lowercased app name with spaces removed
                    // plus a fixed suffix, then padding it on the left with '0' characters to 16
                    // characters. With ASCII text that gives a 16-byte AES-128 key. If the
                    // combined text is longer than 16, take gets a negative count and throws
                    // IllegalArgumentException.
                    val key = "${keyBase}1216".let {
                        "0000000000000000".take(16 - it.length) + it
                    }
                    val aesKey = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
                    // Bad Base64, a wrong key or bad padding makes decode or doFinal throw inside
                    // this response callback, before any stored value is changed.
                    val cipherBytes = android.util.Base64.decode(encrypted, Base64.DEFAULT)
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, aesKey)
                    val decryptedBytes = cipher.doFinal(cipherBytes)
                    val decrypted = String(decryptedBytes, Charsets.UTF_8)
                    Logger.t("result").e(decrypted)
                    if (decrypted.isBlank()) {
                        null
                    } else {
                        jsonDefault.decodeFromString<FirstRechargeBieEntity?>(decrypted)
                    }
                }

                // A null here covers an empty payload, blank plaintext and a JSON null body alike.
                if (null == firstRecharge) {
                    encodeBie("data_cache_is_recharge_bie", true)
                    encodeBie("data_cache_first_recharge_bie", "")
                } else {
                    encodeBie("data_cache_is_recharge_bie", false)
                    encodeBie("data_cache_first_recharge_bie", jsonDefault.encodeToString<FirstRechargeBieEntity>(firstRecharge))
                }
            }
        }
    }

    /**
     * Loads one page for the current region. Page 1 counts as a refresh, which re-enables paging
     * and replaces the list, while later pages are appended. The success, failure and error paths
     * all end in loadFinish, except when the token is invalid.
     */
    fun getAnchorListBie(pageNo: Int) {
        val refresh = pageNo == 1
        if (refresh) {
            canLoad = true
        }

        this.pageNo.set(pageNo)
        vm.addSubscriberBie(
            commonService.getAnchorListBie(region.get()?.id.orEmptyBie("all"), pageNo),
            { httpBie ->
                if (httpBie.isSucceed) {
                    val showsEntity = httpBie.data?.takeIf { it.isNotEmpty() }?.let { encrypted ->
                        val keyBase = com.norlanix.hat.base.R.string.app_name.getString().lowercase(Locale.US).replace(" ", "")
                        val key = "${keyBase}1216".let {
                            "0000000000000000".take(16 - it.length) + it
                        }
                        val aesKey = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
                        val cipherBytes = android.util.Base64.decode(encrypted, Base64.DEFAULT)
                        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                        cipher.init(Cipher.DECRYPT_MODE, aesKey)
                        val decryptedBytes = cipher.doFinal(cipherBytes)
                        val decrypted = String(decryptedBytes, Charsets.UTF_8)
                        Logger.t("result").e(decrypted)
                        if (decrypted.isBlank()) {
                            null
                        } else {
                            jsonDefault.decodeFromString<UserShowsBieEntity?>(decrypted)
                        }
                    }

                    // Every returned user updates the user cache, including users the blacklist
                    // filter then removes from the grid.
                    showsEntity?.userShows?.forEach {
                        refreshBieUserCache(it)
                    }
                    val userShows = showsEntity?.userShows.filterBieBlackList()
                    // The empty view is set whenever the filtered page is empty, on load-more
                    // pages as well as on refreshes.
                    if (userShows.isEmpty()) {
                        adapter.setEmptyView(R.layout.bie_layout_empty, mBinding.rv)
                    }
                    if (refresh) {
                        adapter.setData(userShows)
                        // Only the first chip's list is cached. That is the chip initRegion
                        // selects at startup, so the cached list initViewBie shows matches the
                        // initial region. For any other region, the list is shown but not cached.
                        if (adapterRegion.mData.first().id == region.get()?.id) {
                            encodeBie(key, jsonDefault.encodeToString(userShows))
                        }
                    } else {
                        adapter.loadMore(userShows)
                    }
                    // An empty filtered page counts as the end of the list, so canLoad turns off.
                    loadFinish(refresh, userShows.isEmpty().getCondition())
                } else if (httpBie.tokenInvalid()) {
                    vm.showDialogLive.value = DialogBieModel("dialog_token_invalid_bie")
                } else {
                    loadFinish(refresh, true)
                }
            },
            {
                // A transport error is treated like an empty last page: the spinner stops and
                // paging stays off until the next refresh.
                loadFinish(refresh, true)
            }
        )
    }

    /**
     * Clears isLoading, sets canLoad to the opposite of isNoMore, and stops the pull-to-refresh
     * spinner only on refresh, because load-more never starts it. It then replaces the footer: a
     * loading row when more pages may follow, or a 12 dp blank spacer when they do not.
     */
    private fun loadFinish(refresh: Boolean, isNoMore: Boolean) {
        isLoading = false
        canLoad = !isNoMore
        if (refresh) {
            mBinding.srl.isRefreshing = false
        }
        adapter.clearFooterView()
        if (!isNoMore) {
            val footerView = layoutInflater.inflate(R.layout.bie_more_loading, null)
            adapter.addFooterView(footerView, adapter.itemCount - 1, LinearLayout.VERTICAL)
        } else {
            val view = View(mContext).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 12.dp2px()
                )
            }
            adapter.addFooterView(view, adapter.itemCount - 1, LinearLayout.VERTICAL)
        }
    }

    override fun initViewBie() {
        super.initViewBie()
        // Each tick subtracts 1000 from this value, so it counts milliseconds. It is read from
        // storage so a reopened screen resumes where the countdown left off.
        var timerSeconds = "data_cache_first_recharge_timing_bie".decodeLongBie(FIRST_RECHARGE_TIMING_BIE)

        if (showTiming.get().getCondition()) {
            // Counts the first-recharge offer down once per second and persists the remaining time
            timer = intervalBieToDoOnMain(1000L) {
                // Each tick writes the new value back to storage. Starting from 500, the first
                // tick stores -500, and the next tick hides the timer. Because showTiming requires
                // a value above zero, the timer does not show again after a restart.
                if (timerSeconds > 0L) {
                    timerSeconds -= 1000

                    mBinding.tvTimer.text = timerSeconds.dateFormatBie("mm:ss")

                    encodeBie("data_cache_first_recharge_timing_bie", timerSeconds)
                } else {
                    showTiming.set(false)
                    timer?.cancel()
                    timer = null
                }
            }
        }

        mBinding.srl.marginBieNavigationBar()
        mBinding.srl.setColorSchemeColors(Color.parseColor("#6800A1"))

        // Flexbox lays the region chips out in rows that wrap, so chips of different widths fill
        // each line.
        mBinding.rvRegion.layoutManager = FlexboxLayoutManager(mContext).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        mBinding.rvRegion.adapter = adapterRegion.apply { setViewF(this@FmBieHot) }
        mBinding.rv.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.rv.adapter = adapter.apply { setViewF(this@FmBieHot) }
        // A pull while a load is running does not start another request. The indicator is reset so
        // it does not spin with nothing pending.
        mBinding.srl.setOnRefreshListener {
            if (!isLoading) {
                refreshing()
            } else {
                mBinding.srl.isRefreshing = false
            }
        }
        initBieHeaderAndRecharge()
        // isLoading is set before the request so the scroll events that keep firing cannot start a
        // second page. canLoad stops paging after the last page.
        mBinding.rv.addOnScrollListener(object : LoadMoreBieListener() {
            override fun onLoadMore() {
                if (!isLoading && canLoad) {
                    isLoading = true
                    getAnchorListBie(pageNo.get() + 1)
                }
            }
        })
        // The match button and call-card badge hide while the grid moves and fade back in when
        // scrolling stops. The badge parts change only when the card count is positive, so a count
        // of zero keeps them hidden.
        mBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy != 0) {
                    mBinding.ivToMatch.visibility = View.GONE
                    if (CardBieLive.value?.callCardCount.orElseBie(0) > 0) {
                        mBinding.ivCallCard.visibility = View.GONE
                        mBinding.ivCallCardBg.visibility = View.GONE
                        mBinding.tvFree.visibility = View.GONE
                        mBinding.tvCallCard.visibility = View.GONE
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mBinding.ivToMatch.setVisibleWithAnimBie(true)
                    if (CardBieLive.value?.callCardCount.orElseBie(0) > 0) {
                        mBinding.ivCallCard.setVisibleWithAnimBie(true)
                        mBinding.ivCallCardBg.setVisibleWithAnimBie(true)
                        mBinding.tvFree.setVisibleWithAnimBie(true)
                        mBinding.tvCallCard.setVisibleWithAnimBie(true)
                    }
                }
            }
        })
        mBinding.ivToMatch.setOnClickListener {
            if (!mContext.isFinishing && !mContext.isDestroyed) {
                val intent = Intent(mContext, ActBieMatch::class.java)
                mContext.startActivity(intent)
            }
        }
        // The dimmed overlay closes the region panel when tapped outside it.
        mBinding.v.setOnClickListener {
            showRegion(false)
        }
        mBinding.tvRegion.setOnClickListener {
            showRegion(true)
        }
        // initRegion must run first because key depends on the selected region. The cached list is
        // shown right away and filtered again, because the blacklist may have changed since it was
        // cached. Page 1 is then requested without the pull spinner.
        initRegion()
        val userShows = key.decodeStringBie().let {
            if (it.isNullOrBlank()) {
                null
            } else {
                jsonDefault.decodeFromString<List<AnchorBieEntity>?>(it)
            }
        }
        adapter.setData(userShows.filterBieBlackList())
        getAnchorListBie(1)
        // The offer is fetched only while the user is not yet marked as recharged.
        if (!"data_cache_is_recharge_bie".decodeBooleanBie(false)) {
            firstRechargeBie()
        }
        // Polls for a recommended live room every 60 s. recommendRoomsBie itself does nothing
        // while the app is in the background.
        intervalBieToDoOnMain(60000L) {
            recommendRoomsBie()
        }
    }

    /**
     * Sets up the close button and recharge button of the live-room prompt, and adds the banner
     * carousel to the grid as a header.
     */
    fun initBieHeaderAndRecharge() {
        mBinding.ivX.setOnClickListener {
            mBinding.clToLive.visibility = View.GONE
        }
        mBinding.lavRecharge.loadImgBie(R.mipmap.bie_recharge)
        // Ignores repeated taps within one second
        mBinding.lavRecharge.setOnClickListener { view ->
            val lastClickTime = view.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                vm.showDialogLive.value = DialogBieModel("dialog_recharge_bie")
                view.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, currentTimeMillis)
            }
        }
        val headerView = DataBindingUtil.inflate<BieFmHotListHeaderBinding>(
            layoutInflater, R.layout.bie_fm_hot_list_header, null, false
        )
        // The banner list is taken from BannerBieLive at this moment, so later changes to that
        // value do not reach this adapter.
        val bannerAdapter = object : BannerImageAdapter<BannerBieEntity>(BannerBieLive.value) {
            override fun onBindView(
                holder: BannerImageHolder, data: BannerBieEntity, position: Int, size: Int
            ) {
                // One CenterInside is used for both static images and, through
                // WebpDrawableTransformation, animated WebP, so both kinds scale the same way.
                val centerInside = CenterInside()
                Glide.with(holder.imageView.context)
                    .load(data.resUrl)
                    .optionalTransform(centerInside)
                    .error(R.mipmap.bie_banner)
                    .placeholder(R.mipmap.bie_banner)
                    .optionalTransform(
                        WebpDrawable::class.java, WebpDrawableTransformation(centerInside)
                    ).into(holder.imageView)
                // Taps route by URL scheme. An empty URL or missing scheme does nothing. A scheme
                // starting with "nt" needs a non-empty target parameter and then opens the shop,
                // without passing the target on. A scheme starting with "http" opens the page with
                // the banner title, and any other scheme shows a dialog with the update,
                // understood and cancel texts.
                holder.imageView.setOnClickListener {
                    if (data.pageUrl.isEmpty()) {
                        return@setOnClickListener
                    }
                    val uri = Uri.parse(data.pageUrl)
                    if (uri.scheme.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    if (uri.scheme!!.startsWith("nt")) {
                        val target = uri.getQueryParameter("target")
                        if (target.isNullOrEmpty()) {
                            return@setOnClickListener
                        }
                        if (!mContext.isFinishing && !mContext.isDestroyed) {
                            val intent = Intent(mContext, ActBieProductShop::class.java)
                            mContext.startActivity(intent)
                        }
                    } else if (uri.scheme!!.startsWith("http")) {
                        val web = JumpBieToWeb(data.title, data.pageUrl)
                        if (!mContext.isFinishing && !mContext.isDestroyed) {
                            val intent = Intent(mContext, ActBieWeb::class.java).apply {
                                putExtra("action_event_bie_param", web)
                            }
                            mContext.startActivity(intent)
                        }
                    } else {
                        vm.showDialogLive.value = DialogBieModel(
                            "dialog_normal_bie",
                            JumpBieToNormalLog(
                                "",
                                getString(R.string.bie_update),
                                getString(R.string.bie_understood),
                                getString(R.string.bie_cancel),
                                true,
                                true
                            )
                        )
                    }
                }
            }
        }
        // The banner advances every 5 s, and the lifecycle observer ties its autoplay to this
        // fragment's lifecycle.
        headerView.b.setLoopTime(5000L)
        headerView.b.addBannerLifecycleObserver(this)
        headerView.b.setAdapter(bannerAdapter)
        headerView.b.setIndicator(CircleIndicator(mContext))
        adapter.addHeaderView(headerView.root, 0, LinearLayout.VERTICAL)
    }

    /**
     * Does nothing while the app is in the background. Otherwise it fetches and decodes one
     * recommended room the same way firstRechargeBie does. A non-null room shows the prompt with
     * the room's name and avatar for 9 s, and tapping the prompt opens that room in the live
     * screen as a one-item list at index 0.
     */
    fun recommendRoomsBie() {
        if (!AppBieManger.instance.isForegroundBie) {
            return
        }
        vm.addSubscriberBie(liveService.recommendRoomsBie()) { http ->
            if (http.isSucceed) {
                val liveRoom = http.data?.takeIf { it.isNotEmpty() }?.let { encrypted ->
                    val keyBase = com.norlanix.hat.base.R.string.app_name.getString().lowercase(Locale.US).replace(" ", "")
                    val key = "${keyBase}1216".let {
                        "0000000000000000".take(16 - it.length) + it
                    }
                    val aesKey = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
                    val cipherBytes = Base64.decode(encrypted, Base64.DEFAULT)
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, aesKey)
                    val decryptedBytes = cipher.doFinal(cipherBytes)
                    val decrypted = String(decryptedBytes, Charsets.UTF_8)
                    Logger.t("result").e(decrypted)
                    if (!decrypted.isBlank()) {
                        jsonDefault.decodeFromString<LiveRoomEntityBie?>(decrypted)
                    } else {
                        null
                    }
                }
                if (null != liveRoom) {
                    mBinding.clToLive.setVisibleWithAnimBie(true)
                    mBinding.tvName.text = liveRoom.nickName
                    mBinding.ivAvatar.loadImgBie(liveRoom.avatar)
                    // The earlier hide timer is cancelled first, so it cannot close a newer prompt
                    // early and each room gets the full 9 s.
                    job?.cancel()
                    job = null
                    job = delayBieToDoOnMain(9000L) {
                        mBinding.clToLive.visibility = View.GONE
                    }
                    mBinding.clToLive.setOnClickListener {
                        val jumpToLiving = JumpBieToLiving(
                            listOf(liveRoom),
                            0,
                            liveRoom.region,
                            0
                        )
                        if (!mContext.isFinishing && !mContext.isDestroyed) {
                            val intent = Intent(mContext, ActBieLiving::class.java)
                            intent.putExtra("action_event_bie_param", jumpToLiving)
                            mContext.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initObserveBie() {
        super.initObserveBie()
        // Only updates while vip is false, so VIP status gained during the session is picked up
        // but never lost. The chips are rebound so they reflect the new value.
        UserInfoBieLive.observe(this) {
            if (false == vip.get()) {
                vip.set(it?.vipMember.getCondition())
                adapterRegion.notifyDataSetChanged()
            }
        }
        // Shows the badge with the count, for example "x3", when the count is positive. A null
        // value or a count of zero hides all four badge views.
        CardBieLive.observe(this) {
            if (it?.callCardCount.orElseBie(0) > 0) {
                mBinding.tvCallCard.text = "x${it?.callCardCount}"
                mBinding.ivCallCard.visibility = View.VISIBLE
                mBinding.ivCallCardBg.visibility = View.VISIBLE
                mBinding.tvFree.visibility = View.VISIBLE
                mBinding.tvCallCard.visibility = View.VISIBLE
            } else {
                mBinding.ivCallCard.visibility = View.GONE
                mBinding.ivCallCardBg.visibility = View.GONE
                mBinding.tvFree.visibility = View.GONE
                mBinding.tvCallCard.visibility = View.GONE
            }
        }
        LiveEventBus
            .get<String>("event_payment_successful_bie")
            .observe(this) {
                // A null or blank event body means no message, so only a parsed message whose type
                // is 0 can trigger a new offer check.
                val officialMessage = it.let { str ->
                    if (str.isNullOrBlank()) {
                        null
                    } else {
                        jsonDefault.decodeFromString<OfficialBieMessage?>(str)
                    }
                }
                if (null != officialMessage && officialMessage.type == 0) {
                    if (!"data_cache_is_recharge_bie".decodeBooleanBie(false)) {
                        firstRechargeBie()
                    }
                }
            }
        LiveEventBus
            .get("event_add_blacklist_refresh_bie", String::class.java)
            .observe(this) {
                // The current list is filtered again locally after a user is blocked, without a
                // network call.
                adapter.setData(adapter.mData.filterBieBlackList())
            }
    }

    /**
     * isLoading and the spinner are set before page 1 is requested, so neither load-more nor
     * another pull can overlap the reload.
     */
    private fun refreshing() {
        isLoading = true
        mBinding.srl.isRefreshing = true
        getAnchorListBie(1)
    }

    /**
     * Builds the chips from two string arrays read in step by index. Chips whose id equals the
     * user's region are unlocked, selected and moved to the front, and all other chips are locked
     * unless the user is VIP. Region "id" is a special case. Only the chip named Malaysia for
     * country "MYS", or Indonesia for "IDN", is selected and placed first; other chips with that
     * id are locked and unselected. Example: region "id", country "IDN" gives Indonesia first,
     * then Malaysia locked, then the other regions.
     */
    fun initRegion() {
        val regionName = R.array.bie_featured_tab_region_name.getStringArr()
        val regionId = R.array.bie_featured_tab_region_id.getStringArr()

        val list = mutableListOf<RegionBieEntity>()

        val ownRegionTabs = mutableListOf<RegionBieEntity>()
        for (i in regionName.indices) {
            val element = RegionBieEntity(regionName[i], regionId[i])
            if (regionId[i] == (CountryBieLive.value?.region ?: "")) {
                if (CountryBieLive.value?.region == "id") {
                    if ("MYS" == (CountryBieLive.value?.country ?: "") && regionName[i] == "Malaysia") {
                        element.selected.set(true)
                        element.locked.set(false)
                        ownRegionTabs.add(0, element)
                    } else if ("IDN" == (CountryBieLive.value?.country ?: "") && regionName[i] == "Indonesia") {
                        element.selected.set(true)
                        element.locked.set(false)
                        ownRegionTabs.add(0, element)
                    } else {
                        element.selected.set(false)
                        element.locked.set(true)
                        ownRegionTabs.add(element)
                    }
                } else {
                    element.selected.set(true)
                    element.locked.set(false)
                    ownRegionTabs.add(element)
                }
            } else {
                element.locked.set(!UserInfoBieLive.value?.vipMember.getCondition())
                element.selected.set(false)
                list.add(element)
            }
        }
        if (ownRegionTabs.isNotEmpty()) {
            // distinctBy keeps the first chip for each name, so a name listed more than once under
            // the user's region shows once, in front position.
            list.addAll(0, ownRegionTabs.distinctBy { it.name })
        } else {
            // With no own-region chip, the first chip becomes the default. Its locked flag is left
            // as set above, so for a non-VIP user it is selected but still locked.
            list.first().selected.set(true)
        }
        // This first chip is the one that getAnchorListBie compares against before writing the
        // cache.
        region.set(list.first())
        mBinding.tvRegion.text = list.first().name
        adapterRegion.setData(list)
    }

    /**
     * The overlay, panel and indicator image always show or hide together.
     */
    fun showRegion(show: Boolean) {
        mBinding.v.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.ll.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.iv.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Turned off by loadFinish after an empty page or a failure, and turned back on only by a
     * page-1 request.
     */
    private var canLoad = true

    /**
     * Guards the pull-to-refresh and load-more triggers. refreshing and the load-more listener set
     * it, and loadFinish clears it.
     */
    private var isLoading = false
}
