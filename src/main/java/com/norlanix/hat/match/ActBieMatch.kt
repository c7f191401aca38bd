/*
 * Runs the random-match screen. Nine anchor cards in two rows are filled from the match list.
 * Pressing start plays the claw animation, the background sound and the sliding rows while a fresh
 * list is fetched. After at least 3 seconds one anchor of that list is shown, or the fail dialog
 * appears. The matching flag guards each run, and stopBieAnimation undoes everything the run
 * started.
 */
package com.norlanix.hat.match

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import com.norlanix.hat.base.ext.dp2px
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.base.BaseActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.entity.MatchBieEntity
import com.norlanix.hat.game.entity.MatchDataBieEntity
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.manger.live.CardBieLive
import com.norlanix.hat.match.databinding.BieActMatchBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 随机匹配: the rows show anchors with clips from COMMON.GET_ANCHOR_MULTI_MEDIA; start runs the claw
 * for 3 s over the moving rows and picks one of them for the result dialog, or shows the fail
 * dialog, whose button tries again.
 */
class ActBieMatch(override val layoutResId: Int = R.layout.bie_act_match) :
    BaseActBie<BaseBieClickListenerVM, BieActMatchBinding>() {

    override val vm: BaseBieClickListenerVM by viewModel()
    private val commonService: CommonBieService by inject()
    private var anchors: List<MatchDataBieEntity> = emptyList()
    /**
     * True from start until endBieMatch, so taps during a run are ignored.
     */
    private var matching = false
    /**
     * Kept so that stopBieAnimation can cancel the endlessly repeating row animators.
     */
    private val animators = ArrayList<ObjectAnimator>()

    override fun initBieView() {
        super.initBieView()
        mBinding.ivStart.setOnClickListener { startBieMatch() }
        mBinding.tvStart.setOnClickListener { startBieMatch() }
        getBieMatchList {}
    }

    @SuppressLint("SetTextI18n")
    override fun initBieObserve() {
        super.initBieObserve()
        CardBieLive.observe(this) {
            // The call-card badge, its background and the free label show only while the count is
            // above 0.
            val visibility = if (it?.callCardCount.orElseBie(0) > 0) View.VISIBLE else View.GONE
            mBinding.tvCallCard.text = "x${it?.callCardCount}"
            mBinding.ivCallCard.visibility = visibility
            mBinding.ivCallCardBg.visibility = visibility
            mBinding.tvFree.visibility = visibility
            mBinding.tvCallCard.visibility = visibility
        }
    }

    /**
     * Up to 9 anchors, one per card of the two rows (5 and 4), in the server's order.
     */
    private fun getBieMatchList(then: () -> Unit) {
        vm.addSubscriberBie(commonService.getMatchList(9), {
            if (it.isSucceed) {
                // A failed response leaves the previous anchors in place, and a missing list
                // becomes empty.
                anchors = it.getRealDataBie<MatchBieEntity?>()?.mediaList.orEmpty()
                mBinding.apply {
                    listOf(i1Cl1, i2Cl1, i3Cl1, i4Cl1, i5Cl1).forEachIndexed { i, b -> b.setItem(anchors.getOrNull(i)) }
                    // Cards beyond the list get null: with 7 anchors, i3Cl2 and i4Cl2 stay empty.
                    listOf(i1Cl2, i2Cl2, i3Cl2, i4Cl2).forEachIndexed { i, b -> b.setItem(anchors.getOrNull(i + 5)) }
                }
            }
            // Runs after success, failure and error alike, so a started run always reaches its
            // end.
            then()
        }, { then() })
    }

    private fun startBieMatch() {
        if (matching) return
        matching = true
        mBinding.item = null
        mBinding.clResult.visibility = View.GONE
        mBinding.lavTip.visibility = View.GONE
        mBinding.lavZhua.playAnimation()
        RingBieManger.getInstance().playBieMatchBg()
        // The two rows slide against each other while the claw runs.
        listOf(mBinding.cl1 to -40f, mBinding.cl2 to 40f).forEach { (row, dp) ->
            animators.add(ObjectAnimator.ofFloat(row, View.TRANSLATION_X, 0f, dp.toInt().dp2px().toFloat()).apply {
                // Each row moves 40 dp out in 600 ms and back in 600 ms, repeating without end.
                duration = 600L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            })
        }
        val started = System.currentTimeMillis()
        getBieMatchList {
            // The wait makes every run last at least 3 s: a fetch taking 1200 ms waits 1800 ms
            // more, and one taking 3500 ms waits 0.
            delayBieToDoOnMain((3000L - (System.currentTimeMillis() - started)).coerceAtLeast(0L)) {
                // Picks from the list as it stands at this moment. An empty list gives null, which
                // leads to the fail dialog.
                endBieMatch(anchors.randomOrNull())
            }
        }
    }

    private fun endBieMatch(anchor: MatchDataBieEntity?) {
        // Cleared first so that the fail dialog's retry can start a new run.
        matching = false
        stopBieAnimation()
        mBinding.lavTip.visibility = View.VISIBLE
        if (anchor != null) {
            mBinding.item = anchor
            mBinding.clResult.visibility = View.VISIBLE
            vm.showDialogLive.value = DialogBieModel("dialog_match_result_bie", anchor)
        } else {
            vm.showDialogLive.value = DialogBieModel("dialog_match_fail_bie", onPositiveAction = { startBieMatch() })
        }
    }

    private fun stopBieAnimation() {
        animators.forEach { it.cancel() }
        animators.clear()
        // Cancelling leaves the rows wherever they stopped, so their offsets are reset.
        mBinding.cl1.translationX = 0f
        mBinding.cl2.translationX = 0f
        mBinding.lavZhua.cancelAnimation()
        RingBieManger.getInstance().stopBieMatchBg()
    }

    override fun finish() {
        super.finish()
        // Stops the animators, the claw and the sound when the screen closes in the middle of a
        // run.
        stopBieAnimation()
    }
}
