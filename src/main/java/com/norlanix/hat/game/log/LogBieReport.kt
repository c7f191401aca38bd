/*
 * Shows a report dialog with a single-choice list built from a string array, with the first entry
 * selected at start. Tapping an entry goes through onItemClick, which re-marks selection across
 * the adapter's data. The confirm button runs the positive action and then posts a close request
 * to the view model. The list must be filled in initViewBie before any item click can reach
 * onItemClick.
 */
package com.norlanix.hat.game.log

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.view.View
import com.norlanix.hat.base.R as BaseR
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.getStringArr
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogReportBinding
import com.norlanix.hat.game.entity.StringEntityBie
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieReport(
    override val layoutResId: Int = R.layout.bie_log_report,
) : BaseDiaBie<BaseDiaBieVm, BieLogReportBinding>() {
    override val vm by viewModel<BaseDiaBieVm>()
    private val adapter = SimpleRvBieAdapter<StringEntityBie>(R.layout.bie_item_report)
    override fun initViewBie() {
        super.initViewBie()
        mBinding.rv.layoutManager = WrapCLinearLayBieManager()
        adapter.setViewD(this)
        mBinding.rv.adapter = adapter
        initBieReportItems()
        val tvConfirm = mBinding.tvConfirm
        tvConfirm.setOnClickListener {
            // Ignore clicks arriving within 1000 ms of the last handled one
            val lastClickTime = tvConfirm.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            // The comparison is strict: a click exactly DEFAULT_CLICK_THROTTLE_MS_BIE after the
            // last handled one is still ignored.
            if (now - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                onBiePositiveAction()
                vm.uiCloseLive.value = UiCloseBieModel()
                tvConfirm.setTag(BaseR.id.bie_view_click_tag, now)
            }
        }

    }

    private fun initBieReportItems() {
        val arr = getStringArr(R.array.bie_report_item)

        val list = ArrayList<StringEntityBie>()
        arr.forEach {
            val entity = StringEntityBie(it)
            list.add(entity)
        }
        // Preselects the first entry; with an empty string array, first() throws
        // NoSuchElementException.
        list.first().selected.set(true)

        adapter.setData(list)
    }

    val onItemClick = object : ViewItemBieClickListener<StringEntityBie> {
        override fun onItemClickBie(v: View, item: StringEntityBie) {
            // Walks every entry so only items equal to the clicked one end up selected, keeping
            // the list single-choice.
            adapter.mData.forEach {
                if (item == it) {
                    it.selected.set(true)
                } else {
                    it.selected.set(false)
                }
            }
        }

    }
}
