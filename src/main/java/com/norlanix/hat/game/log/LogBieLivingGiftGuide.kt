/*
 * Shows a translucent dialog with a drifting counter and a four-column grid of gifts. On setup,
 * the counter starts at a random value. Every 4500 ms an outer timer picks a random target above
 * or below the shown number, and an inner 20 ms timer then steps the text by one until it reaches
 * that target. The grid lists the GiftsBieLive entries whose giftId matches one of four ids, and
 * onItemClick marks one of them as selected. Confirm runs the positive action and posts a close
 * request, while cancel or dismiss clears both timer sets.
 */
package com.norlanix.hat.game.log

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.norlanix.hat.base.R
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogLivingGiftGuideBinding
import com.norlanix.hat.game.entity.GiftBieEntity
import com.norlanix.hat.game.manger.live.GiftsBieLive
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

class LogBieLivingGiftGuide(
    override val layoutResId: Int = com.norlanix.hat.game.R.layout.bie_log_living_gift_guide,
    override val dialogTheme: Int = com.norlanix.hat.game.R.style.bie_dialog_translucent,
) : BaseDiaBie<BaseDiaBieVm, BieLogLivingGiftGuideBinding>() {

    override val vm: BaseDiaBieVm by viewModel()

    private val adapter = SimpleRvBieAdapter<GiftBieEntity>(
        com.norlanix.hat.game.R.layout.bie_item_living_gift_guide
    )

    /**
     * The upper bound of nextInt is exclusive, so the counter starts between 24000 and 25999.
     */
    private val startNum = kotlin.random.Random.nextInt(24000, 26000)
    /**
     * Holds the inner 20 ms stepping timers. Keeping them apart from disposableMain lets a
     * finished run clear only the stepping and leave the 4500 ms schedule running.
     */
    private val disposable = CompositeDisposable()
    private val disposableMain = CompositeDisposable()

    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()

        mBinding.tv.text = startNum.toString()

        disposableMain.add(
            Observable.interval(0, 4500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Upward moves are nextNum + 10, which gives 90 to 189 steps, and downward
                    // moves are 80 to 179 steps. At 20 ms a step, the longest run of 189 steps
                    // takes about 3.8 s, so it ends before the next 4500 ms tick.
                    val nextNum = kotlin.random.Random.nextInt(80, 180)
                    val isP = kotlin.random.Random.nextBoolean()
                    val targetNum =
                        if (isP)
                            // The target is read from the displayed text, so each move starts from
                            // wherever the previous run stopped.
                            mBinding.tv.text.toString().toInt() + (nextNum + 10)
                        else
                            mBinding.tv.text.toString().toInt() - nextNum
                    disposable.add(
                        Observable.interval(0, 20, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe sub1@{
                                // For example, with text 25000, isP true and nextNum 100, the
                                // target is 25110, and after 110 steps the values match. Clearing
                                // then disposes this timer and any other stepping timer in the
                                // set.
                                if (targetNum == mBinding.tv.text.toString().toInt()) {
                                    disposable.clear()
                                    return@sub1
                                }
                                if (isP)
                                    mBinding.tv.text = (mBinding.tv.text.toString()
                                        .toInt() + 1).toString()
                                else
                                    mBinding.tv.text = (mBinding.tv.text.toString()
                                        .toInt() - 1).toString()
                            }
                    )
                }
        )

        val list = ArrayList<GiftBieEntity>()
        // Only entries whose giftId equals one of the four listed ids are shown. Other gifts are
        // skipped.
        GiftsBieLive.getValue().forEach {
            if (it.giftId == "30016" || it.giftId == "30017" || it.giftId == "30018" || it.giftId == "30019") {
                list += it
            }
        }

        mBinding.rv.layoutManager = GridLayoutManager(mContext, 4)
        // The adapter receives the dialog itself before the data is set.
        mBinding.rv.adapter = adapter.apply { setViewD(this@LogBieLivingGiftGuide) }
        adapter.setData(list)

        val tvConfirm = mBinding.tvConfirm
        tvConfirm.setOnClickListener {
            // Ignore clicks that come within 1s of the last accepted one
            val lastClickTime = tvConfirm.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                onBiePositiveAction()
                vm.uiCloseLive.value = UiCloseBieModel()
                tvConfirm.setTag(R.id.bie_view_click_tag, currentTime)
            }
        }
    }

    val onItemClick = object : ViewItemBieClickListener<GiftBieEntity> {
        override fun onItemClickBie(v: View, item: GiftBieEntity) {
            // The method returns without changing the selection when getCondition on the item's
            // show value is true.
            if (item.show.get().getCondition()) return

            // Every entry is deselected first, so only the clicked gift stays selected.
            adapter.mData.forEach { entity ->
                entity.selected.set(false)
                if (item.giftId == entity.giftId) item.selected.set(true)
            }
        }
    }

    /**
     * The interval subscriptions keep firing and writing to mBinding.tv until they are disposed.
     * For that reason both cancel and dismiss clear them.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        disposableMain.clear()
        disposable.clear()
    }

    override fun dismiss() {
        super.dismiss()
        disposableMain.clear()
        disposable.clear()
    }
}
