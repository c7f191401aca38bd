package com.norlanix.hat.game.bon

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.drake.softinput.SoftInput
import com.drake.softinput.hasSoftInput
import com.drake.softinput.setWindowSoftInput
import com.drake.softinput.showSoftInput
import com.gyf.immersionbar.ktx.hasNavigationBar
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.decodeStringBie
import com.norlanix.hat.base.ext.dp2px
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.scrollBieToBottom
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.base.isSupportBieNavigationBar
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.isTodayBie
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.databinding.BieActLivingBinding
import com.norlanix.hat.game.entity.GiftGuideNumEntityBie
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.log.LogBieLivingGiftGuide
import java.io.File
import java.util.LinkedList
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class ActBieLiving : BaseRtcActBie<ActBieLivingVm, BieActLivingBinding>() {

    private var giftId = ""

    private val giftList = LinkedList<String>()
    private val adapter = SimpleRvBieAdapter<RoomUserInfoBieEntity>(R.layout.bie_item_price_seat)

    private fun initAudienceViews() {
        mBinding.tvAudienceCount.setOnClickListener { vm.showAudience.value = true }
        mBinding.iAudience.tv.setOnClickListener { vm.showGift.value = true }
        mBinding.iAudience.rv.layoutManager = WrapCLinearLayBieManager()
        adapter.addFooterView(mContext)
        mBinding.iAudience.rv.adapter = adapter.apply {
            setViewA(this@ActBieLiving)
        }
        // A click listener makes this view consume taps so they do not reach the views beneath it.
        mBinding.clEt.setOnThrottleClickListenerBie { }
        mBinding.vEdit.setOnThrottleClickListenerBie {
            mBinding.et.showSoftInput()
        }
    }

    private fun editss() {
        mBinding.et.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !hasSoftInput()) {
                mBinding.et.showSoftInput()
            } else {
                mBinding.vEdit.isVisible = false
                mBinding.clEt.isVisible = false
            }
        }
        mBinding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n", "CutPasteId")
            override fun afterTextChanged(s: Editable?) {
                mBinding.ivSend.isVisible = isNotNullAndEmptyBie(s)
                // The tip is posted on every change while the text is at 150 characters or more,
                // not just once.
                if (mBinding.et.text.length >= 150) {
                    vm.tipLive.value = com.norlanix.hat.base.ext.getString(R.string.bie_input_limit_150)
                }
            }
        })
        SoftInput.setSoftInputCompatMode(true)
        setWindowSoftInput(mBinding.v2, mBinding.clInput) {
            // Once the keyboard closes, the avatar row returns and the message list jumps back to
            // its latest entry.
            if (!hasSoftInput()) {
                mBinding.vEdit.isVisible = false
                mBinding.clEt.isVisible = false
                mBinding.clAvatar.isVisible = true
                mBinding.rvMessage.scrollBieToBottom(true)
            } else {
                mBinding.clAvatar.isVisible = false
            }
        }
        mBinding.tvEdit.setOnThrottleClickListenerBie {
            mBinding.clEt.isVisible = true
            mBinding.et.showSoftInput()
        }

    }

    private fun akw() {
        mBinding.ivKing.setOnThrottleClickListenerBie { }
        // place the message list at 65% of the screen height, above the navigation bar if there is one
        mBinding.rvMessage.layoutParams =
            (mBinding.rvMessage.layoutParams as ConstraintLayout.LayoutParams).apply {
                // For example, a 2400 px tall display gives a top margin of 1560 px.
                topMargin = (mContext.resources.displayMetrics.heightPixels * 0.65).toInt()
                if (mContext.hasNavigationBar && isSupportBieNavigationBar(mContext)) {
                    // This adds to the margin from the layout rather than replacing it, and
                    // ConstraintLayout applies it only while the bottom constraint target is gone.
                    goneBottomMargin += mContext.navigationBarHeight
                } else {
                    goneBottomMargin += dp2px(10)
                }
            }
        mBinding.ivCarom.setOnClickListener {
            // Without a chosen count, one gift is sent.
            clickBieSendGift(vm.giftCount.value.orElseBie(1), giftId)
        }
    }

    private fun algge() {
        mBinding.av.setMute(true)
        mBinding.av.setScaleType(ScaleType.CENTER_CROP)
        mBinding.av.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                if (isNotNullAndEmptyBie(giftList)) {
                    // Advance the queue on failure as well as on completion, so one bad file does
                    // not stall the gifts waiting behind it; an empty queue leaves the player
                    // idle.
                    mBinding.av.startPlay(File(giftList.first))
                    giftList.removeFirst()
                }
            }

            override fun onVideoComplete() {
                // Play the head of the queue, then drop it, so each queued file plays once in
                // arrival order.
                if (isNotNullAndEmptyBie(giftList)) {
                    mBinding.av.startPlay(File(giftList.first))
                    giftList.removeFirst()
                }
            }

            override fun onVideoDestroy() {
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            }

            override fun onVideoStart() {
            }
        })
    }

    private fun showGiftGuideBie() {
        val cached = decodeStringBie("data_cache_gift_guide_num_bie", "")
        // A blank or missing cache falls back to a fresh entity with its default count.
        var bie = (if (!cached.isNullOrBlank()) {
            jsonDefault.decodeFromString<GiftGuideNumEntityBie?>(cached)
        } else {
            null
        }).orElseBie(GiftGuideNumEntityBie())
        // the guide is shown at most 3 times a day
        if (!isTodayBie(bie.date)) {
            bie = GiftGuideNumEntityBie()
        }
        if (bie.num < 3) {
            val guide = LogBieLivingGiftGuide()
            guide.setOnDialogBieCancelListener { initBieImmersionBar() }
            guide.setPositiveActionBie { vm.showGift.value = true }
            guide.showBie(mContext)
            // The count is saved only when the guide is shown; for example, num 2 today shows it
            // once more and saves 3, after which it stays hidden that day.
            bie.num = bie.num + 1
            encodeBie("data_cache_gift_guide_num_bie", jsonDefault.encodeToString(bie))
        }
    }

    private fun initBieGift() {
        // When a gift is already selected, none of the listeners, the adapter or the data load
        // below are set up.
        if (vm.giftSelected.get() != null) {
            return
        }
        mBinding.iGift.vGiftCount.setOnClickListener {
            mBinding.iGift.llGiftCount.isVisible = false
            mBinding.iGift.vGiftCount.isVisible = false
        }
        mBinding.iGift.llGive.setOnClickListener {
            mBinding.iGift.llGiftCount.isVisible = !mBinding.iGift.llGiftCount.isVisible
            mBinding.iGift.vGiftCount.isVisible = !mBinding.iGift.vGiftCount.isVisible
        }
        mBinding.iGift.tv1.setOnClickListener {
            // The four options set counts of 20, 10, 5 and 1, and each closes the picker.
            vm.giftCount.value = 20
            mBinding.iGift.llGiftCount.isVisible = false
            mBinding.iGift.vGiftCount.isVisible = false
        }
        mBinding.iGift.tv2.setOnClickListener {
            vm.giftCount.value = 10
            mBinding.iGift.llGiftCount.isVisible = false
            mBinding.iGift.vGiftCount.isVisible = false
        }
        mBinding.iGift.tv3.setOnClickListener {
            vm.giftCount.value = 5
            mBinding.iGift.llGiftCount.isVisible = false
            mBinding.iGift.vGiftCount.isVisible = false
        }
        mBinding.iGift.tv4.setOnClickListener {
            vm.giftCount.value = 1
            mBinding.iGift.llGiftCount.isVisible = false
            mBinding.iGift.vGiftCount.isVisible = false
        }
        mBinding.iGift.tvGive.setOnThrottleClickListenerBie {
            clickBieSendGift(vm.giftCount.value.orElseBie(1), giftId)
        }
        mBinding.iGift.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // highlight the page indicator of the selected page
                val ll = mBinding.iGift.ll
                // Child index i is assumed to match page position i, and every child must contain
                // both R.id.v and R.id.v_s.
                for (i in 0 until ll.childCount) {
                    val v = ll.getChildAt(i)
                    if (i == position) {
                        v.findViewById<View>(R.id.v).isVisible = false
                        v.findViewById<View>(R.id.v_s).isVisible = true
                    } else {
                        v.findViewById<View>(R.id.v).isVisible = true
                        v.findViewById<View>(R.id.v_s).isVisible = false
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
        mBinding.iGift.vp.adapter = giftAdapter.apply {
            setViewModel(vm)
        }
        // Data is requested last, after the page callback and adapter are in place to receive it.
        vm.initBieGiftData()
    }

}
