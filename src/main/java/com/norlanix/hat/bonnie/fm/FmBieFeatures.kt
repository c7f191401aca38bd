/*
 * Shows a swipeable stack of anchor cards and plays a short preview video on whichever card is on
 * top. onResume fetches the anchor list, decrypts and parses it, and hands it to the adapter. Each
 * time a card reaches the top, onCardAppeared records that card's item binding and position, then
 * requests its video detail. The detail response is applied only if that card is still the current
 * one. Header buttons open a dialog or other screens, and event-bus observers swipe away or hide
 * the current card's video in response to app-wide events.
 */
package com.norlanix.hat.bonnie.fm

import android.content.Intent
import android.util.Base64
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.custom.MediaBieExo
import com.norlanix.hat.base.custom.StdBieAss
import com.norlanix.hat.base.custom.cardstackview.CardStackLayoutManager
import com.norlanix.hat.base.custom.cardstackview.CardStackListener
import com.norlanix.hat.base.custom.cardstackview.Direction
import com.norlanix.hat.base.custom.cardstackview.StackFrom
import com.norlanix.hat.base.custom.cardstackview.SwipeableMethod
import com.norlanix.hat.base.ext.decodeIntBie
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.bonnie.R
import com.norlanix.hat.bonnie.databinding.BieFmFeaturesBinding
import com.norlanix.hat.bonnie.databinding.BieFmItemDiscoverBinding
import com.norlanix.hat.bonnie.fm.ada.DiscoverBieAdapter
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.ProgressBieModel
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.aadw.filterBieBlackList
import com.norlanix.hat.game.base.BaseFragBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.bon.ActBieAnchorDetails
import com.norlanix.hat.game.bon.ActBieChat
import com.norlanix.hat.game.bon.ActBieFollowing
import com.norlanix.hat.game.bon.ActBieGame
import com.norlanix.hat.game.bon.video.ActBieCall
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.MatchDataBieEntity
import com.norlanix.hat.game.entity.UserShowsBieEntity
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.manger.VideoCacheBieManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.decodeFromString

/**
 * The fragment passes itself to the stack layout manager as the CardStackListener, so the swipe
 * callbacks below all arrive here.
 */
class FmBieFeatures(
    override val layoutResId: Int = R.layout.bie_fm_features,
) :
    BaseFragBie<BaseBieClickListenerVM, BieFmFeaturesBinding>(),
    CardStackListener {

    override val vm: BaseBieClickListenerVM by viewModel()

    /**
     * Lazy, so the manager is built on first use in initViewBie, once mContext is available.
     */
    val manager: CardStackLayoutManager by lazy { CardStackLayoutManager(mContext, this) }

    private val commonService: CommonBieService by inject()

    /**
     * The injected adapter gets this fragment as viewF in initViewBie, which lets item views reach
     * members such as onAnchorItemClick.
     */
    val adapter: DiscoverBieAdapter by inject()

    override fun initViewBie() {
        super.initViewBie()
        mBinding.nsv.marginBieNavigationBar()
        // The number 50 is formatted with Locale.US, so the digits do not change with the device
        // locale.
        R.string.bie_product_off.getString().format(Locale.US, 50).also { mBinding.tvOff.text = it }
        // The stack is configured before it is attached to the RecyclerView: three visible cards,
        // horizontal swipe directions, and both manual and automatic swipes, so csv.swipe() in the
        // observers can dismiss a card.
        manager.setStackFrom(StackFrom.Bottom)
        manager.setVisibleCount(3)
        manager.setTranslationInterval(7f)
        manager.setScaleInterval(0.953f)
        manager.setSwipeThreshold(0.3f)
        manager.setMaxDegree(20.0f)
        manager.setDirections(Direction.HORIZONTAL)
        manager.setCanScrollHorizontal(true)
        manager.setCanScrollVertical(true)
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        manager.setOverlayInterpolator(LinearInterpolator())
        mBinding.csv.layoutManager = manager
        mBinding.csv.adapter = adapter.apply { viewF = this@FmBieFeatures }
        (mBinding.csv.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        setClickListeners()
        // The tip counter is read, then stored incremented. With stored values 0, 1 and 2 the tip
        // is shown; once the value reaches 3 it is never shown again.
        if (decodeIntBie("data_cache_card_tip_num_bie", 0) < 3) {
            mBinding.ivTip.visibility = View.VISIBLE
            encodeBie(
                "data_cache_card_tip_num_bie",
                decodeIntBie("data_cache_card_tip_num_bie", 0) + 1
            )
        }
    }

    /**
     * Only cl1 is throttled. cl2 and cl3 start activities only while the host activity is neither
     * finishing nor destroyed.
     */
    fun setClickListeners() {
        mBinding.cl1.setOnThrottleClickListenerBie {
            vm.showDialogLive.value = DialogBieModel("dialog_recharge_bie")
        }
        mBinding.cl2.setOnClickListener {
            val context = mContext
            if (!context.isFinishing && !context.isDestroyed) {
                context.startActivity(Intent(context, ActBieGame::class.java))
            }
        }
        mBinding.cl3.setOnClickListener {
            val context = mContext
            if (!context.isFinishing && !context.isDestroyed) {
                context.startActivity(Intent(context, ActBieFollowing::class.java))
            }
        }
    }

    override fun initObserveBie() {
        super.initObserveBie()
        // When the blacklisted uid matches the top card's item, the stack swipes that card away. A
        // null binding compares as not equal.
        LiveEventBus.get<String>("event_add_blacklist_refresh_bie").observe(this) {
            if (it == binding?.item?.uid) mBinding.csv.swipe()
        }
        // Both this event and the next only hide the top card's video container and ignore their
        // Int payload.
        LiveEventBus.get<Int>("first").observe(this) {
            binding?.cvJz?.visibility = View.GONE
        }
        LiveEventBus.get<Int>("event_mock_video_play_bie").observe(this) {
            binding?.cvJz?.visibility = View.GONE
        }
    }

    /**
     * Clicks are routed by view id. Every activity receives the whole anchor item under the same
     * extra key, and unknown ids do nothing.
     */
    val onAnchorItemClick: ViewItemBieClickListener<AnchorBieEntity> =
        object : ViewItemBieClickListener<AnchorBieEntity> {
            override fun onItemClickBie(v: View, item: AnchorBieEntity) {
                when (v.id) {
                    R.id.iv_bg -> {
                        val context = mContext
                        if (!context.isFinishing && !context.isDestroyed) {
                            context.startActivity(Intent(context, ActBieAnchorDetails::class.java).apply {
                                putExtra("action_event_bie_param", item)
                            })
                        }
                    }
                    R.id.iv_to_chat -> {
                        val context = mContext
                        if (!context.isFinishing && !context.isDestroyed) {
                            context.startActivity(Intent(context, ActBieChat::class.java).apply {
                                putExtra("action_event_bie_param", item)
                            })
                        }
                    }
                    R.id.lav_to_video_chat -> {
                        val context = mContext
                        if (!context.isFinishing && !context.isDestroyed) {
                            context.startActivity(Intent(context, ActBieCall::class.java).apply {
                                putExtra("action_event_bie_param", item)
                            })
                        }
                    }
                    R.id.iv_report -> vm.showDialogLive.value =
                        DialogBieModel("dialog_more_bie", item)
                    else -> {}
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // The list is requested only when the base class's firstLoad flag is set, not on every
        // resume.
        if (firstLoad) getDiscoverAnchorsBie()
    }

    /**
     * The progress indicator is cleared on every path: success, an unsuccessful result and the
     * error callback. An empty payload gives a null entity, so the adapter receives the filtered
     * result of a null list.
     */
    fun getDiscoverAnchorsBie() {
        vm.showProgressLive.value = ProgressBieModel()
        vm.addSubscriberBie(commonService.getDiscoverAnchorsBie(), {
            if (it.isSucceed) {
                val content = it.data
                val entity: UserShowsBieEntity? = if (!content.isNullOrEmpty()) {
                    // Payload is AES encrypted with a key derived from the app name
                    val name = com.norlanix.hat.base.R.string.app_name.getString().lowercase(Locale.US)
                        .replace(" ", "") + "1216"
                    // The key is left-padded to 16 characters. For example, a 12-character name
                    // takes 4 padding characters. The name must be at most 16 characters long,
                    // because take with a negative count throws.
                    val key = "0000000000000000".take(16 - name.length) + name
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
                    // The chain runs in this order: Base64 decode, AES decrypt, read the bytes as
                    // UTF-8, then parse as JSON only if the text is not blank.
                    val result = String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), Charsets.UTF_8)
                    Logger.t("result").e(result)
                    if (result.isNotBlank()) jsonDefault.decodeFromString<UserShowsBieEntity?>(result) else null
                } else null
                adapter.setData(filterBieBlackList(entity?.userShows))
            }
            vm.showProgressLive.value = null
        }, {
            vm.showProgressLive.value = null
        })
    }

    /**
     * Any drag hides the swipe tip, even one that is later cancelled.
     */
    override fun onCardDragging(direction: Direction?, ratio: Float) {
        mBinding.ivTip.visibility = View.GONE
    }

    /**
     * Both fields describe the card currently on top. onCardAppeared writes them, and the
     * observers and getDetailVideoBie read them.
     */
    var binding: BieFmItemDiscoverBinding? = null
    var currentPosition = 0

    override fun onCardSwiped(direction: Direction?) {
        mBinding.ivTip.visibility = View.GONE
    }

    /**
     * All videos are released first, so at most one preview plays at a time. The card's item
     * binding is read from the view tag the adapter stored.
     */
    override fun onCardAppeared(view: View?, position: Int) {
        Jzvd.releaseAllVideos()
        binding = view?.getTag(R.id.bie_view_body_tag) as BieFmItemDiscoverBinding
        currentPosition = position
        binding?.let {
            it.cvJz.visibility = View.GONE
            // Playing hides the loading view and the avatar. Error, completion and pause all hide
            // the video container, so the card falls back to its static content.
            it.jz.stateCallBack = object : StdBieAss.StateBieCallBack {
                override fun stateBiePlaying() {
                    it.lavLoading.setVisibleWithAnimBie(false)
                    it.ivAvatar.setVisibleWithAnimBie(false)
                    it.jz.audioMinBie()
                }

                override fun stateBieError() {
                    it.cvJz.setVisibleWithAnimBie(false)
                }

                override fun stateBieAutoComplete() {
                    it.cvJz.setVisibleWithAnimBie(false)
                }

                override fun onStateBiePause() {
                    it.cvJz.setVisibleWithAnimBie(false)
                }
            }
        }
        // The binding and the position are set before this call, so the response can be checked
        // against the current card.
        getDetailVideoBie(position)
    }

    fun getDetailVideoBie(position: Int) {
        // The uid string is parsed as a Long, which throws NumberFormatException for a non-numeric
        // uid. No error callback is passed here.
        vm.addSubscriberBie(commonService.getDetailVideoBie(java.lang.Long.parseLong(adapter.mData[position].uid)),
            {
                if (it.isSucceed) {
                    val content = it.data
                    val entity: MatchDataBieEntity? = if (!content.isNullOrEmpty()) {
                        // Payload is AES encrypted with a key derived from the app name
                        val name = com.norlanix.hat.base.R.string.app_name.getString().lowercase(Locale.US)
                            .replace(" ", "") + "1216"
                        val key = "0000000000000000".take(16 - name.length) + name
                        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
                        val result = String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), Charsets.UTF_8)
                        Logger.t("result").e(result)
                        if (result.isNotBlank()) jsonDefault.decodeFromString<MatchDataBieEntity?>(result) else null
                    } else null
                    entity?.let { item ->
                        if (item.uid == adapter.mData[currentPosition].uid && !AppBieManger.getInstance().showFirstRecharge) {
                            binding?.apply {
                                lavLoading.visibility = View.VISIBLE
                                ivAvatar.visibility = View.VISIBLE
                                cvJz.visibility = View.VISIBLE
                                val proxyUrl =
                                    VideoCacheBieManager.getInstance().proxyBie.getProxyUrl(
                                        item.videoUrl
                                    )
                                // The proxy URL is played with an empty title.
                                val data = JZDataSource(proxyUrl, "")
                                jz.setUp(data, Jzvd.SCREEN_NORMAL, MediaBieExo::class.java)
                                Jzvd.setVideoImageDisplayType(2)
                                // Looping is off, so playback reaches completion and
                                // stateBieAutoComplete hides the container.
                                jz.jzDataSource.looping = false
                                jz.isEnabled = false
                                // Starting through post defers playback until the setup above has
                                // been handled on the UI thread.
                                jz.post { jz.startVideo() }
                            }
                        }
                    }
                }
            })
    }

    /**
     * The departing card's video container is hidden only if that view carries a binding tag.
     */
    override fun onCardDisappeared(view: View?, position: Int) {
        if (view?.getTag(R.id.bie_view_body_tag) != null) {
            (view.getTag(R.id.bie_view_body_tag) as BieFmItemDiscoverBinding).cvJz.visibility =
                View.GONE
        }
        // When the last card in the adapter's list leaves, i is made visible.
        if (position == adapter.mData.size - 1) mBinding.i.visibility = View.VISIBLE
    }

    /**
     * Cancelled swipes and rewinds need no handling.
     */
    override fun onCardCanceled() {}

    override fun onCardRewound() {}
}
