/*
 * Shows an anchor's profile page: avatar banner, profile details, a two-page pager of impressions
 * and private media, top gift senders, follow/chat/call entries and a muted live preview of the
 * anchor's stream. Opening starts from the anchor passed in the intent. initBie then fills the
 * screen from a locally cached detail, or from the intent data if nothing is cached, and starts
 * the detail, media, gift, rating and live-join requests. Each response is decrypted, parsed as
 * JSON and bound to the views. The detail response is written back to the cache, and the RTC
 * callbacks show or hide the preview card.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.base.constants.ADD_BLACK_LIST_BACK_DELAY_MS_BIE
import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.Base64
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.adapter.BaseRvDBAdapter
import com.norlanix.hat.base.adapter.BaseRvDBViewHolder
import com.norlanix.hat.base.adapter.BaseRvViewHolder
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.decodeStringBie
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.base.ext.toIntOrZero
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.aadw.refreshFollowListBie
import com.norlanix.hat.game.aadw.setBieFollow
import com.norlanix.hat.game.aadw.refreshBieUserCache
import com.norlanix.hat.game.aadw.blacklistBlockingBie
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.bon.ada.ImpressionBieAdapter
import com.norlanix.hat.game.databinding.BieActAnchorDetailsBinding
import com.norlanix.hat.game.databinding.BieViewBinding
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.AnchorDetailsBieEntity
import com.norlanix.hat.game.entity.GiftBieEntity
import com.norlanix.hat.game.entity.IntEntityBie
import com.norlanix.hat.game.entity.JumpBieToMedia
import com.norlanix.hat.game.entity.LiveTokenEntityBie
import com.norlanix.hat.game.entity.MediaEntityBie
import com.norlanix.hat.game.entity.MediasBieEntity
import com.norlanix.hat.game.entity.RatingBieEntity
import com.norlanix.hat.game.entity.StringEntityBie
import com.norlanix.hat.game.entity.http.LiveBieService
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.log.LogBieVideo
import com.norlanix.hat.game.manger.AgoraBieManager
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.youth.banner.listener.OnPageChangeListener
import io.agora.rtc.Constants
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * 主播详细界面
 */
class ActBieAnchorDetails(private val resLayoutId: Int = R.layout.bie_act_anchor_details) : BaseRtcActBie<BaseBieClickListenerVM, BieActAnchorDetailsBinding>() {

    /**
     * Kept from the rating page when that page is first inflated, so the rating response can set
     * the stars. It stays null until then, and the safe call below then skips the star update.
     */
    private var ratingBar: AppCompatRatingBar? = null

    override val layoutResId get() = resLayoutId

    override val vm: BaseBieClickListenerVM by viewModel()

    private val userService: UserBieService by inject()

    private val liveService: LiveBieService by inject()

    /**
     * Mirrors the current user's VIP flag. initBieObserve keeps it current, and media item clicks
     * read it to decide between playing the media and showing the VIP dialog.
     */
    val vip = ObservableBoolean(UserInfoBieLive.value?.vipMember.getCondition())

    /**
     * Anchor id taken from the intent in initBie. Every request reads it, so it must be set before
     * they start.
     */
    private var uid = ""
    /**
     * Live room id from the join response. Token renewal reads it.
     */
    private var roomId = ""

    /**
     * Shows at most the top three gift senders, each styled by rank in getOtherBie.
     */
    private val topAdapter = SimpleRvBieAdapter<GiftBieEntity>(R.layout.bie_item_anchor_top)

    private val impressionAdapter: ImpressionBieAdapter by inject()

    /**
     * Grid adapter for the private media page. It is filled from the private video response and
     * shows the empty layout while the list is empty.
     */
    private val adapter = SimpleRvBieAdapter<MediaEntityBie>(R.layout.bie_item_anchor_media)

    val onItemClick: ViewItemBieClickListener<MediaEntityBie> = object : ViewItemBieClickListener<MediaEntityBie> {
        override fun onItemClickBie(v: View, item: MediaEntityBie) {
            // Only VIP users reach the media viewer, which also needs the bound anchor detail.
            // Without the detail the click does nothing.
            if (vip.get().getCondition()) {
                val i = mBinding.item
                if (i != null) LogBieVideo.initBie(JumpBieToMedia(item, i)).showBie(mContext)
            } else {
                vm.showDialogLive.value = DialogBieModel("dialog_vip_bie", IntEntityBie(4))
            }
        }
    }

    override fun initBieView() {
        super.initBieView()
        mBinding.clToVideoChat.marginBieNavigationBar()
        mBinding.vp.marginBieNavigationBar()
        // Everything that depends on the anchor, including all the requests, runs only when the
        // intent carries the anchor extra.
        intent?.apply {
            getParcelableExtra<AnchorBieEntity>("action_event_bie_param")?.let { anchor ->
                mBinding.ivLiveAvatar.loadImgBie(anchor.avatar)
                mBinding.ivAvatar.loadImgBie(anchor.avatar)
                initBie(anchor)
                // A blocked anchor still gets a loaded page, but a dialog is shown whose confirm
                // closes the screen.
                if (anchor.uid.blacklistBlockingBie()) {
                    vm.showDialogLive.value = DialogBieModel(
                        "dialog_cancel_black_bie",
                        onConfirm = {
                            closeBie()
                        }
                    )
                }
                mBinding.ivReport.setOnClickListener(ActBieAnchorDetailsMoreClickListener(mBinding.ivReport, DEFAULT_CLICK_THROTTLE_MS_BIE, this@ActBieAnchorDetails, anchor))

            }
        }
        initBieChatEntry()
        mBinding.tvToFans.setOnClickListener(ActBieAnchorDetailsGiftWallClickListener(mBinding.tvToFans, DEFAULT_CLICK_THROTTLE_MS_BIE, this))
        // Tab clicks set the same bold/indicator state that onPageChangeCallback sets, and they
        // also move the pager, so the callback then repeats the styling.
        mBinding.tv1.setOnClickListener {
            mBinding.tv1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mBinding.tv2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mBinding.iv1.isVisible = true
            mBinding.iv2.isVisible = false
            mBinding.vp.setCurrentItem(0)
        }
        mBinding.tv2.setOnClickListener {
            mBinding.tv1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mBinding.tv2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mBinding.iv1.isVisible = false
            mBinding.iv2.isVisible = true
            mBinding.vp.setCurrentItem(1)
        }
        initBieCallAndFollow()
        mBinding.cv.setOnClickListener(ActBieAnchorDetailsLivingClickListener(mBinding.cv, DEFAULT_CLICK_THROTTLE_MS_BIE, this))
    }

    private fun initBieCallAndFollow() {
        mBinding.clToVideoChat.setOnClickListener(ActBieAnchorDetailsCallClickListener(mBinding.clToVideoChat, DEFAULT_CLICK_THROTTLE_MS_BIE, this))

        // The selected state of the follow icon is the follow flag. Selecting it follows with type
        // 0, and deselecting it unfollows with type 1. The icon changes before the request
        // answers.
        mBinding.ivFollow.setOnClickListener {
            if (mBinding.ivFollow.isSelected){
                mBinding.ivFollow.isSelected = false
                followBie(uid.toLongOrZero(),1)
            }else{
                vm.tipLive.value = getString(R.string.bie_following)
                mBinding.ivFollow.isSelected = true
                followBie(uid.toLongOrZero(),0)
            }
        }
    }

    private fun initBieChatEntry() {
        // Labels longer than 11 characters use the tvToVideoChat14 view, and shorter ones use
        // tvToVideoChat16.
        if (getString(R.string.bie_video_chat).length > 11) {
            mBinding.tvToVideoChat14.isVisible = true
            mBinding.tvToVideoChat16.isVisible = false
        } else {
            mBinding.tvToVideoChat14.isVisible = false
            mBinding.tvToVideoChat16.isVisible = true
        }
        mBinding.rvTop.layoutManager = WrapCLinearLayBieManager(RecyclerView.HORIZONTAL)
        mBinding.rvTop.adapter = topAdapter
        mBinding.ivToChat.setOnClickListener(ActBieAnchorDetailsChatClickListener(mBinding.ivToChat, DEFAULT_CLICK_THROTTLE_MS_BIE, this))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        impressionAdapter.notifyDataSetChanged()
    }

    /**
     * Updates the local follow list before the server call starts, so other screens see the change
     * without waiting for the response.
     */
    private fun followBie(uid: Long, type: Int) {
        refreshFollowListBie(uid.toString(), type)
        vm.addSubscriberBie(userService.followBie(uid, type))
    }

    override fun finish() {
        // Removes the pager callback registered in initBie so it no longer holds the activity.
        super.finish()
        mBinding.vp.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    private fun initBie(entity: AnchorBieEntity) {
        uid = entity.uid
        // The cache key is the anchor uid followed by the app name, for example uid 123 gives
        // "123" plus the app name. getDetailBie writes under the same key.
        val cacheKeySuffix = getString(R.string.app_name)
        val decodeString = "${entity.uid}$cacheKeySuffix".decodeStringBie()
        val cachedDetail =
            if (decodeString?.isNotBlank() == true) jsonDefault.decodeFromString<AnchorDetailsBieEntity?>(
                decodeString
            ) else null
        // With no cache, a partial detail is built from the list entity, so name, age, region,
        // price and avatar show before the network detail arrives.
        val detail = cachedDetail ?: AnchorDetailsBieEntity(entity.uid, entity.nickName,region = entity.region, countryCode = entity.countryCode, age = entity.age, online = entity.online, chargePerMin = entity.chargePerMin, avatar = entity.avatar)
        mBinding.item = detail
        // The pager's items are layout resource ids. Each page inflates its layout into the
        // bie_view container.
        val adapter = object : BaseRvDBAdapter<BaseRvDBViewHolder<ViewDataBinding, Int>, ViewDataBinding, Any, Int>() {
            override fun getLayoutResID() = R.layout.bie_view

            override fun convert(holder: BaseRvViewHolder<Int>, entity: Int) {
                super.convert(holder, entity)
                val dbHolder = holder as BaseRvDBViewHolder<*, *>
                val pageBinding = dbHolder.mBinding
                // Holders are rebound when pages are recycled. The child count check makes each
                // container inflate its content only once.
                if ((pageBinding as BieViewBinding).cl.childCount == 0) {
                    val cl = pageBinding.cl
                    val view = DataBindingUtil.inflate<ViewDataBinding>(
                        layoutInflater,
                        entity,
                        null,
                        false
                    ).root
                    view.layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
                    val rv = view.findViewById<RecyclerView>(R.id.rv)
                    // The bie_view01 page holds the rating stars and the impression chips, which
                    // wrap left to right in rows. The other page shows the media grid in three
                    // columns.
                    if (entity == R.layout.bie_view01) {
                        ratingBar = view.findViewById<AppCompatRatingBar>(R.id.rb)
                        val manager = FlexboxLayoutManager((holder.mBinding as BieViewBinding).root.context).apply {
                            flexDirection = FlexDirection.ROW
                            flexWrap = FlexWrap.WRAP
                            justifyContent = JustifyContent.FLEX_START
                        }
                        rv.layoutManager = manager
                        rv.adapter = impressionAdapter
                    } else {
                        rv.layoutManager = GridLayoutManager((holder.mBinding as BieViewBinding).root.context
                            , 3)
                        this@ActBieAnchorDetails.adapter.setViewA(this@ActBieAnchorDetails)
                        rv.adapter = this@ActBieAnchorDetails.adapter
                    }
                    cl.addView(view)
                }
            }
        }
        // A limit of 2 keeps both pages alive, so neither is rebuilt while the user switches tabs.
        mBinding.vp.offscreenPageLimit = 2
        mBinding.vp.adapter = adapter
        mBinding.vp.registerOnPageChangeCallback(onPageChangeCallback)
        // Setting the data last creates the pages only after the adapter and the callback are
        // attached.
        adapter.setData(listOf(R.layout.bie_view01, R.layout.bie_view02))
        // The banner first shows only the avatar. getDetailBie replaces it with the full image
        // list.
        initBieBanner(listOf(entity.avatar))
        getDetailBie()
        getOtherBie()
        joinBie()

        this.adapter.setEmptyView(R.layout.bie_layout_empty)
    }

    // Responses are AES/ECB encrypted with a key derived from the app name
    private fun String.decryptBie(): String {
        val name = getString(com.norlanix.hat.base.R.string.app_name).lowercase(Locale.US).replace(" ", "") + "1216"
        val key = "0000000000000000".take(16 - name.length) + name
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return String(cipher.doFinal(Base64.decode(this, Base64.DEFAULT)), Charsets.UTF_8)
    }

    /**
     * Starts three independent requests whose responses can arrive in any order. Each one acts
     * only when it succeeded, the body is non-empty and the decrypted text is non-blank.
     */
    private fun getOtherBie() {
        vm.addSubscriberBie(userService.getPrivateVideoBie(uid.toLongOrZero()), {
            if (it.isSucceed) {
                val result = it.data
                val medias = if (!result.isNullOrEmpty()) {
                    val data = result.decryptBie()
                    Logger.t("result").e(data)
                    if (data.isNotBlank()) jsonDefault.decodeFromString<MediasBieEntity?>(data) else null
                } else null
                medias?.let {
                    adapter.setData(medias.videos)
                }
            }
        })
        vm.addSubscriberBie(userService.getGiftListTopBie(uid.toLongOrZero()), {
            if (it.isSucceed) {
                val result = it.data
                val detail = if (!result.isNullOrEmpty()) {
                    val data = result.decryptBie()
                    Logger.t("result").e(data)
                    if (data.isNotBlank()) jsonDefault.decodeFromString<AnchorDetailsBieEntity?>(data) else null
                } else null
                detail?.let {
                    // Only the first three gift wall entries get rank icons and text colours.
                    // Later entries are left unstyled.
                    detail.giftWalls.withIndex().forEach {
                        when (it.index) {
                            0 -> {
                                it.value.iconRes = R.mipmap.bie_anchor_top_gift01
                                it.value.textColorRes = "#572100".toColorInt()
                            }

                            1 -> {
                                it.value.iconRes = R.mipmap.bie_anchor_top_gift02
                                it.value.textColorRes = "#002A55".toColorInt()
                            }

                            2 -> {
                                it.value.iconRes = R.mipmap.bie_anchor_top_gift03
                                it.value.textColorRes = "#772D00".toColorInt()
                            }
                        }
                    }
                    topAdapter.setData(detail.giftWalls.take(3))
                    // The full list is kept here, while the strip shows only the first three.
                    giftWalls = detail.giftWalls
                    if (giftWalls.isEmpty()) {
                        topAdapter.setEmptyView(R.layout.bie_layout_empty)
                    }
                }
            }
        })


        vm.addSubscriberBie(userService.getRatingBie(uid.toLongOrZero()), {
            if (it.isSucceed) {
                val result = it.data
                val rating = if (!result.isNullOrEmpty()) {
                    val data = result.decryptBie()
                    Logger.t("result").e(data)
                    if (data.isNotBlank()) jsonDefault.decodeFromString<RatingBieEntity?>(data) else null
                } else null
                rating?.let {
                    ratingBar?.rating = rating.rate.toFloat()
                    val labelBackgrounds = listOf(
                        R.drawable.bie_shape_r4_ff8376,
                        R.drawable.bie_shape_r4_ffb776,
                        R.drawable.bie_shape_r4_ff78e9,
                        R.drawable.bie_shape_r4_cd6aff,
                    )
                    // Keeps only three-character labels starting with "30". For example, "301" is
                    // kept, while "30", "3012" and "401" are dropped. Each kept label gets a
                    // random background from the four shapes.
                    val ratingList  = rating.ratingLabels.filter { it.labelId.startsWith("30") && it.labelId.length == 3 }
                    ratingList.forEach { it.bg = labelBackgrounds[Random.nextInt(labelBackgrounds.size)] }
                    impressionAdapter.setData(ratingList)
                }
            }
        })
    }

    /**
     * Asks the live service for a room token and, when the anchor is live, joins the channel as a
     * silent viewer for the preview card.
     */
    private fun joinBie() {
        vm.addSubscriberBie(liveService.joinBie(uid.toLongOrZero()), {
            if (it.isSucceed) {
                val result = it.data
                val medias = if (!result.isNullOrEmpty()) {
                    val data = result.decryptBie()
                    if (data.isNotBlank()) jsonDefault.decodeFromString<LiveTokenEntityBie?>(data) else null
                } else null
                medias?.let {
                    // Error codes 0 and 5307 both give a usable room. Any other code, or a room
                    // type other than 0, hides the preview card.
                    if (it.errorCode == 0 || it.errorCode == 5307) {
                        roomId = it.roomId
                        if (it.roomType == 0) {
                            // With code 5307 the tvOnline3 state is shown and the preview card is
                            // shown at once. With code 0 the tvOnline2 state is shown, and the
                            // card waits for the first decoded frame in onRemoteVideoStateChanged.
                            if (it.errorCode == 5307) {
                                mBinding.cl.isSelected = false
                                mBinding.tvOnline2.isVisible = false
                                mBinding.tvOnline3.isVisible = true
                                mBinding.cv.setVisibleWithAnimBie(true)
                            } else {
                                mBinding.cl.isSelected = true
                                mBinding.tvOnline2.isVisible = true
                                mBinding.tvOnline3.isVisible = false
                            }
                            val rtcEngine = AgoraBieManager.instance.mRtcEngine
                            rtcEngine?.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
                            rtcEngine?.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
                            // Leaving first drops any channel still joined before the new join.
                            // The channel name is "gl" plus the room id, and the local uid is the
                            // user's uid, or 0 when it is absent.
                            rtcEngine?.leaveChannel()
                            rtcEngine?.joinChannel(it.roomToken, "gl"+it.roomId, getString(R.string.app_name), UserInfoBieLive.value?.uid?.toIntOrZero().orElseBie(0))
                            // All remote audio and video are muted, then only the anchor's video
                            // is unmuted, so the preview is silent and shows just that one stream.
                            rtcEngine?.muteAllRemoteAudioStreams(true)
                            rtcEngine?.muteAllRemoteVideoStreams(true)
                            rtcEngine?.muteRemoteVideoStream(uid.toInt(),false)
                        } else {
                            mBinding.cv.setVisibleWithAnimBie(false)
                        }
                    } else {
                        mBinding.cv.setVisibleWithAnimBie(false)
                    }
                }
            }
        })
    }

    /**
     * Complete gift wall list from the last gift response. It is empty until that response
     * arrives.
     */
    var giftWalls: List<GiftBieEntity> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    override fun initBieObserve() {
        super.initBieObserve()
        // A blacklist event for this anchor closes the screen after
        // ADD_BLACK_LIST_BACK_DELAY_MS_BIE.
        LiveEventBus.get<String>("event_add_blacklist_refresh_bie").observe(this) {
            if (it == uid) {
                delayBieToDoOnMain(ADD_BLACK_LIST_BACK_DELAY_MS_BIE) {
                    closeBie()
                }
            }
        }
        UserInfoBieLive.observe(this) {
            // A change in user info updates the VIP flag and rebinds the media grid so its items
            // reflect the new state.
            vip.set(it?.vipMember.getCondition())
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Keeps the tab styling in sync when the user swipes the pager rather than tapping a tab.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (position == 0) {
                mBinding.tv1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mBinding.tv2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.iv1.visibility = View.VISIBLE
                mBinding.iv2.visibility = View.GONE
            } else {
                mBinding.tv1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                mBinding.tv2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                mBinding.iv1.visibility = View.GONE
                mBinding.iv2.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initBieBanner(list: List<String>) {
        // The counter reads position over total. For example, selecting position 2 of 5 images
        // shows "3/5".
        mBinding.tvNum.text = "1/${list.size}"
        val mutableListOf = list.map { StringEntityBie(it) }.toMutableList()
        val adapter = ActBieAnchorDetailsBannerAdapter(list.toMutableList(), this, mutableListOf)
        // Pages rotate every 4000 ms. The lifecycle observer lets the banner react to the activity
        // lifecycle.
        mBinding.b.setLoopTime(4000)
        mBinding.b.addBannerLifecycleObserver(this)
        mBinding.b.setAdapter(adapter)
        mBinding.b.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                mBinding.tvNum.text = "${position + 1}/${list.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Loads the full anchor detail. On success it caches the detail, rebinds the page, replaces
     * the banner images, records the follow state, shows the follow icon and refreshes the shared
     * user cache.
     */
    private fun getDetailBie() {
        vm.addSubscriberBie(userService.getDetailBie(uid.toLongOrZero()), {
            if (it.isSucceed) {
                val result = it.data
                val medias = if (!result.isNullOrEmpty()) {
                    val data = result.decryptBie()
                    Logger.t("result").e(data)
                    if (data.isNotBlank()) jsonDefault.decodeFromString<AnchorDetailsBieEntity?>(data) else null
                } else null
                medias?.let {
                    val cacheKeySuffix = getString(R.string.app_name)
                    // Stores the parsed detail as JSON under the key initBie reads, so the next
                    // opening of this anchor shows it immediately.
                    encodeBie("${uid}$cacheKeySuffix",jsonDefault.encodeToString(it))
                    mBinding.item = it
                    // The call animation plays for every online value other than 2.
                    if (it.online != 2) mBinding.lavToVideoChat.playAnimation()
                    initBieBanner(it.imgUrls)
                    uid.setBieFollow(it.follow.get())
                    mBinding.ivFollow.setVisibleWithAnimBie(true)
                    refreshBieUserCache(
                        AnchorBieEntity(it.uid,it.nickName,it.avatar,it.age,it.intro,it.chargePerMin,it.online,it.countryCode,it.region,it.countryCode,it.birthday,0,0,
                            it.followed,0,it.userLevel,it.vipMember)
                    )
                }
            } else {
                // A failed response shows the token dialog when the token is invalid, and
                // otherwise the server message. A request error shows the generic retry message.
                if (it.tokenInvalid()) {
                    vm.showDialogLive.value = DialogBieModel("dialog_token_invalid_bie")
                } else {
                    vm.tipLive.value = it.msg
                }
            }
        }, {
            vm.tipLive.value = getString(R.string.bie_data_exception_pls_try_again_later)
        })
    }

    /**
     * Renews the RTC token for the joined room. The response is ignored.
     */
    private fun renewTokenBie() {
        vm.addSubscriberBie(liveService.renewBieToken(roomId.toLongOrZero()), {
        })
    }

    override fun onTokenPrivilegeWillExpire() {
        super.onTokenPrivilegeWillExpire()
        renewTokenBie()
    }

    override fun onRequestToken() {
        super.onRequestToken()
        // onRequestToken, onUserOffline and onConnectionLost all hide the preview card.
        mBinding.cv.setVisibleWithAnimBie(false)
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        super.onUserOffline(uid, reason)
        mBinding.cv.setVisibleWithAnimBie(false)
    }

    override fun onConnectionLost() {
        super.onConnectionLost()
        mBinding.cv.setVisibleWithAnimBie(false)
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
        // Remote uids from 8889 to 9998 inclusive are ignored and never rendered.
        if (uid in 8889.. 9998) return
        if (state == Constants.REMOTE_VIDEO_STATE_DECODING) {
            // The video state callback may arrive off the main thread, so the view work is posted
            // to the UI thread.
            runOnUiThread {
                // Only the first decoding stream gets a view. Later state changes do not add
                // another one.
                if (mBinding.flRemoteVideo.childCount == 0) {
                    val remoteView = setupVideoBie(uid, false)
                    mBinding.flRemoteVideo.addView(remoteView)
                    // After 300 ms the preview card is shown and the avatar placeholder fades out,
                    // giving the video surface time to start rendering.
                    mBinding.flRemoteVideo.postDelayed({
                        mBinding.cv.isVisible = true
                        mBinding.ivLiveAvatar.setVisibleWithAnimBie(false)
                    }, 300)
                }
            }
        }
    }

    override fun onPause() {
        // Leaving the screen hides the preview and leaves the RTC channel. joinBie runs only from
        // initBie, so the preview is not rejoined on resume.
        super.onPause()
        mBinding.cv.setVisibleWithAnimBie(false)
            val rtcEngine = AgoraBieManager.instance.mRtcEngine
            rtcEngine?.leaveChannel()
    }

    /**
     * Holder type matching the pager adapter's binding and item type, built from either a view or
     * a binding.
     */
    class ViewHolder : BaseRvDBViewHolder<ViewDataBinding, Int> {

        constructor(view: View) : super(view)

        constructor(binding: ViewDataBinding) : super(binding)

    }
}
