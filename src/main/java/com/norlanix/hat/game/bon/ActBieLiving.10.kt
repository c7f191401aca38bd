package com.norlanix.hat.game.bon

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.game.util.filterBieBlackList
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.databinding.BieActLivingBinding
import com.norlanix.hat.game.databinding.BieItemRoomBinding
import com.norlanix.hat.game.entity.GiftRankingBieEntity
import com.norlanix.hat.game.entity.LiveBasicPkBieEntity
import com.norlanix.hat.game.ext.loadImgBie
import kotlin.math.max
import kotlin.math.min

class ActBieLiving : BaseRtcActBie<ActBieLivingVm, BieActLivingBinding>() {

    /**
     * Every access is null-safe, so calls made while this is unset do nothing.
     */
    private var itemRoomBinding: BieItemRoomBinding? = null

    /**
     * pk 박스
     */
    internal fun showBiePk() {
        // Drop the remote video views before hiding the living layout that holds them.
        itemRoomBinding?.clLiving?.flRemoteVideo?.removeAllViews()
        itemRoomBinding?.clLiving?.root?.visibility = View.GONE

        itemRoomBinding?.clPk?.root?.setVisibleWithAnimBie(true)

        // Push the message list below the red seat row once it has been laid out
        itemRoomBinding?.clPk?.clSeatRed?.post {
            mBinding.rvMessage.apply {

                val layoutParams: ConstraintLayout.LayoutParams =
                    layoutParams as ConstraintLayout.LayoutParams
                // The seat row's bottom is only measured after layout, which is why this runs
                // inside post. Read earlier, it would be 0.
                layoutParams.topMargin =
                    mBinding.clJoin.height + (itemRoomBinding?.clPk?.clSeatRed?.bottom orElseBie 0)
                // Mutating the params alone does not re-layout. Reassigning them requests a new
                // layout pass.
                this.layoutParams = layoutParams
            }
        }


        vm.showProgressLiveLive.value = null

         startBiePkAnim(itemRoomBinding)
    }

    /**
     *  pk 프로그래스바
     */
    private fun setBiePkProgress(data: LiveBasicPkBieEntity) {
        // Red bar width is the self share of the combined income, clamped to 0.16–0.83 so neither
        // side's bar disappears. For example, 300 vs 100 gives 0.75, 900 vs 100 is capped at 0.83,
        // and 10 vs 990 is raised to 0.16. When only one side is zero, the share is 1 or 0, so it
        // hits the cap or the floor.
        when {
            data.blueGiftIncome == 0L || data.selfGiftIncome == 0L -> {
                if (data.blueGiftIncome < data.selfGiftIncome) {
                    itemRoomBinding?.clPk?.vSkbRed?.also {
                        it.layoutParams =
                            (itemRoomBinding?.clPk?.vSkbRed?.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.matchConstraintPercentWidth =
                                    min(
                                        0.83f,
                                        data.selfGiftIncome.toFloat() / (data.selfGiftIncome + data.blueGiftIncome)
                                    )
                            }
                    }
                }
                if (data.blueGiftIncome > data.selfGiftIncome) {
                    itemRoomBinding?.clPk?.vSkbRed?.also {
                        it.layoutParams =
                            (itemRoomBinding?.clPk?.vSkbRed?.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.matchConstraintPercentWidth =
                                    max(
                                        0.16f,
                                        data.selfGiftIncome.toFloat() / (data.selfGiftIncome + data.blueGiftIncome)
                                    )
                            }
                    }
                }
            }
            else -> {
                if (data.blueGiftIncome < data.selfGiftIncome) {
                    itemRoomBinding?.clPk?.vSkbRed?.also {
                        it.layoutParams =
                            (itemRoomBinding?.clPk?.vSkbRed?.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.matchConstraintPercentWidth =
                                    min(
                                        0.83f,
                                        data.selfGiftIncome.toFloat() / (data.selfGiftIncome + data.blueGiftIncome)
                                    )
                            }
                    }
                }
                if (data.blueGiftIncome > data.selfGiftIncome) {
                    itemRoomBinding?.clPk?.vSkbRed?.also {
                        it.layoutParams =
                            (itemRoomBinding?.clPk?.vSkbRed?.layoutParams as ConstraintLayout.LayoutParams).also {
                                it.matchConstraintPercentWidth =
                                    max(
                                        0.16f,
                                        data.selfGiftIncome.toFloat() / (data.selfGiftIncome + data.blueGiftIncome)
                                    )
                            }
                    }
                }
            }
        }

        // Equal totals, including both zero, skip every branch above and get 0.5 here. This also
        // avoids the 0/0 float division, which would give NaN.
        if (data.blueGiftIncome == data.selfGiftIncome) {
            itemRoomBinding?.clPk?.vSkbRed?.also {
                it.layoutParams =
                    (itemRoomBinding?.clPk?.vSkbRed?.layoutParams as ConstraintLayout.LayoutParams).also {
                        it.matchConstraintPercentWidth = 0.5f
                    }
            }
        }
        // The labels show the raw totals, while the bar above is clamped.
        itemRoomBinding?.clPk?.tvBlue?.text = "${data.blueGiftIncome}"
        itemRoomBinding?.clPk?.tvRed?.text = "${data.selfGiftIncome}"

    }

    private fun setPkSeatBlue(blueGiftRanking: MutableList<GiftRankingBieEntity>) {
        // The MVP badge is shown again only if the filtered ranking has at least one entry. Only
        // the first three entries fill seats; the rest are ignored.
        itemRoomBinding?.clPk?.ivSeatBlueMvp?.visibility = View.GONE
        blueGiftRanking.filterBieBlackList().forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    itemRoomBinding?.clPk?.ivSeatBlueMvp?.visibility = View.VISIBLE
                    itemRoomBinding?.clPk?.ivAvatarSeatBlue1?.loadImgBie(item.avatar)
                }
                1 -> {
                    itemRoomBinding?.clPk?.ivAvatarSeatBlue2?.loadImgBie(item.avatar)
                }
                2 -> {
                    itemRoomBinding?.clPk?.ivAvatarSeatBlue3?.loadImgBie(item.avatar)
                }
            }

        }
    }

    private fun setPkSeatRed(selfGiftRanking: MutableList<GiftRankingBieEntity>) {
        // Same rule as the blue side: the badge shows only for a non-empty filtered list, and at
        // most three seats are filled.
        itemRoomBinding?.clPk?.ivSeatRedMvp?.visibility = View.GONE
        selfGiftRanking.filterBieBlackList().forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    itemRoomBinding?.clPk?.ivSeatRedMvp?.visibility = View.VISIBLE
                    itemRoomBinding?.clPk?.ivAvatarSeatRed1?.loadImgBie(item.avatar)
                }
                1 -> {
                    itemRoomBinding?.clPk?.ivAvatarSeatRed2?.loadImgBie(item.avatar)
                }
                2 -> {
                    itemRoomBinding?.clPk?.ivAvatarSeatRed3?.loadImgBie(item.avatar)
                }
            }

        }
    }

    private fun setBiePkSeat(data: LiveBasicPkBieEntity) {
        setPkSeatBlue(data.blueGiftRanking)
        setPkSeatRed(data.selfGiftRanking)
    }

}
