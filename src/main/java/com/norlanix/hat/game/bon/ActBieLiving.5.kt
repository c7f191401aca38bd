package com.norlanix.hat.game.bon

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.isExistBie
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.databinding.BieActLivingBinding
import com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding
import com.norlanix.hat.game.download.startDownloadBieGiftAnim
import com.norlanix.hat.game.entity.GiftMessageEntityBie
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.manger.live.GiftsBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import java.io.File
import java.util.LinkedList
import java.util.Locale
import kotlin.math.abs

/**
 * Shows incoming gifts in four banner slots and queues full-screen animations for the av player.
 */
class ActBieLiving : BaseRtcActBie<ActBieLivingVm, BieActLivingBinding>() {
    private var tickerBallistic1: ReceiveChannel<Unit>? = null
    /**
     * Holds animation file paths that arrive while av is still playing.
     */
    private val giftList = LinkedList<String>()
    private var giftId = ""
    private var showAnim = false
    private val delayMillis = 0L
    private fun setBieGiftBallistic(
        user: RoomUserInfoBieEntity,
        gift: GiftMessageEntityBie
    ) {
        showAnim = true
        var binding: BieLayoutLiveGiftBallisticBinding? = null
        // Same sender and same gift: keep stacking on the slot already showing it
        if (mBinding.clBallistic1.item?.uid == user.uid && gift.giftId == mBinding.clBallistic1.gift?.giftId) {
            // countPre keeps the count already on screen. For example, a slot showing 3 plus an
            // incoming 2 gives countPre 3 and count 5.
            gift.countPre = (mBinding.clBallistic1.gift?.count).orElseBie(0)
            binding = tickerBieBallistic1(gift)
            gift.count += gift.countPre
        } else if (mBinding.clBallistic2.item?.uid == user.uid && gift.giftId == mBinding.clBallistic2.gift?.giftId) {
            gift.countPre = (mBinding.clBallistic2.gift?.count).orElseBie(0)
            binding = tickerBieBallistic2(gift)
            gift.count += gift.countPre
        } else if (mBinding.clBallistic3.item?.uid == user.uid && gift.giftId == mBinding.clBallistic3.gift?.giftId) {
            gift.countPre = (mBinding.clBallistic3.gift?.count).orElseBie(0)
            binding = tickerBieBallistic3(gift)
            gift.count += gift.countPre
        } else if (mBinding.clBallistic4.item?.uid == user.uid && gift.giftId == mBinding.clBallistic4.gift?.giftId) {
            gift.countPre = (mBinding.clBallistic4.gift?.count).orElseBie(0)
            binding = tickerBieBallistic4(gift)
            gift.count += gift.countPre
        }
        // The slide-in animation plays only when a slot is newly taken, not when a gift stacks
        // onto a slot already showing it.
        showAnim = binding == null
        if (binding == null) {
            if (mBinding.clBallistic1.item == null) {
                // The tag holds the slot's start time, which getResidueTime reads. Every filled
                // slot must have it set before the "all busy" branch casts it to Long.
                mBinding.clBallistic1.root.tag = System.currentTimeMillis()
                binding = tickerBieBallistic1(gift)
            } else if (mBinding.clBallistic2.item == null) {
                mBinding.clBallistic2.root.tag = System.currentTimeMillis()
                binding = tickerBieBallistic2(gift)
            } else if (mBinding.clBallistic3.item == null) {
                mBinding.clBallistic3.root.tag = System.currentTimeMillis()
                binding = tickerBieBallistic3(gift)
            } else if (mBinding.clBallistic4.item == null) {
                mBinding.clBallistic4.root.tag = System.currentTimeMillis()
                binding = tickerBieBallistic4(gift)
            }
        }
        // All slots busy: reuse the one closest to finishing
        if (binding == null) {
            val residueTimes =
                longArrayOf(
                    mBinding.clBallistic1.gift?.duration.getResidueTime(mBinding.clBallistic1),
                    mBinding.clBallistic2.gift?.duration.getResidueTime(mBinding.clBallistic2),
                    mBinding.clBallistic3.gift?.duration.getResidueTime(mBinding.clBallistic3),
                    mBinding.clBallistic4.gift?.duration.getResidueTime(mBinding.clBallistic4),
                )
            // The first slot with the smallest remaining time wins a tie, because indexOf returns
            // the first match.
            val min = residueTimes.minOrNull().orElseBie(0L)
            Logger.e("residueTimes----" + min)
            binding = when (residueTimes.indexOf(min)) {
                0 -> {
                    mBinding.clBallistic1.root.tag = System.currentTimeMillis()
                    // Clearing gift stops a later gift from matching and stacking onto the
                    // replaced banner.
                    mBinding.clBallistic1.gift = null
                    tickerBieBallistic1(gift)
                }

                1 -> {
                    mBinding.clBallistic2.root.tag = System.currentTimeMillis()
                    mBinding.clBallistic2.gift = null
                    tickerBieBallistic2(gift)
                }

                2 -> {
                    mBinding.clBallistic3.root.tag = System.currentTimeMillis()
                    mBinding.clBallistic3.gift = null
                    tickerBieBallistic3(gift)
                }

                3 -> {
                    mBinding.clBallistic4.root.tag = System.currentTimeMillis()
                    mBinding.clBallistic4.gift = null
                    tickerBieBallistic4(gift)
                }

                else -> {
                    mBinding.clBallistic1.root.tag = System.currentTimeMillis()
                    mBinding.clBallistic1.gift = null
                    tickerBieBallistic1(gift)
                }
            }
        }
        val gifts = GiftsBieLive.value
        val giftInfo = gifts.firstOrNull { it.giftId == gift.giftId }
        if (isExistBie(giftInfo?.name ?: "").isNotEmpty()) {
            // The full-screen animation plays only for gifts of 29 diamonds or more, or for gifts
            // sent by the current user.
            if (gift.diamond >= 29 || user.uid.toString() == UserInfoBieLive.value?.uid) {
                if (mBinding.av.isRunning) {
                    giftList.add(isExistBie(giftInfo?.name ?: ""))
                } else {
                    mBinding.av.startPlay(File(isExistBie(giftInfo?.name ?: "")))
                }
            }
        } else {
            // When the animation file is not on disk, it is downloaded instead and nothing plays
            // for this gift.
            giftInfo?.startDownloadBieGiftAnim()
        }
        binding.apply {
            root.visibility = View.VISIBLE
            item = user
            this.gift = gift
            if (showAnim) {
                AnimationUtils.loadAnimation(
                    mContext,
                    R.anim.bie_anim_500_translate_left_in
                ).apply {
                    setAnimationListener(GiftAnimListener(this, binding))
                    root.animation = this
                }
            }
            tv.text = String.format(
                Locale.US, R.string.bie_bonus.getString(),
                vm.roomOwnerInfo.get()?.nickName ?: ""
            )
        }

    }

    // Distance between the slot's display duration and the time elapsed since its tag was set
    private fun Long?.getResidueTime(binding: BieLayoutLiveGiftBallisticBinding) =
        (abs(this.orElseBie(0L) - (System.currentTimeMillis() - binding.root.tag as Long)))


    private fun tickerBieBallistic1(gift: GiftMessageEntityBie): BieLayoutLiveGiftBallisticBinding {
        // Cancelling first stops an older countdown from hiding this slot after it has been
        // refilled.
        tickerBallistic1?.cancel()
        var times =
            (((gift.duration + gift.durationPre.getResidueTime(mBinding.clBallistic1)) / delayMillis) + 1).toInt()
        // Capping at 30 ticks limits how long one slot can stay occupied.
        if (times > 30) {
            times = 30
        }
        // The start time is reset so the remaining-time checks measure from this restart.
        mBinding.clBallistic1.root.tag = System.currentTimeMillis()
        lifecycleScope.launch {
            tickerBallistic1 = ticker(delayMillis)
            repeat(times) {
                // On the last tick the slot is hidden and emptied, so the next gift finds item ==
                // null and can reuse it.
                if (it == times - 1) {
                    mBinding.clBallistic1.root.visibility = View.INVISIBLE
                    mBinding.clBallistic1.item = null
                    mBinding.clBallistic1.gift = null
                    tickerBallistic1?.cancel()
                }
                tickerBallistic1?.receive()
            }
        }
        return mBinding.clBallistic1
    }

}
