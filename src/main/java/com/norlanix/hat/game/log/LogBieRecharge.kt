/*
 * Shows a recharge dialog that lists some diamond products from ProductBieLive and preselects one.
 * It opens the pay dialog by posting a DialogBieModel to vm.showDialogLive, either on a quick
 * second tap of the selected row or from the pay button. selectEntity holds the shared choice: the
 * list setup and row listener write it, and both pay paths read it. initBie packs the argument
 * that initViewBie later reads to fill the title and icon, and the balance text follows
 * UserInfoBieLive.
 */
package com.norlanix.hat.game.log

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.content.DialogInterface
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.norlanix.hat.game.R
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogRechargeBinding
import com.norlanix.hat.game.entity.IntAndStringEntityBie
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.ProductBieEntity
import com.norlanix.hat.game.manger.live.ProductBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieRecharge(@LayoutRes override val layoutResId: Int = R.layout.bie_log_recharge) :
    BaseDiaBie<BaseDiaBieVm, BieLogRechargeBinding>() {
    override val vm: BaseDiaBieVm by viewModel()

    /**
     * The product currently chosen, held in an ObservableField; both click paths read it to decide
     * what to pay for.
     */
    internal val selectEntity = ObservableField<ProductBieEntity>()

    /**
     * Start of the current double-click window; a fast second click leaves it unchanged, so a
     * third quick click on the same row also opens the pay dialog.
     */
    private var currentClickMs: Long = 0

    private var adapter: SimpleRvBieAdapter<ProductBieEntity> =
        SimpleRvBieAdapter(R.layout.bie_item_product_log)

    val onItemClick = object : ViewItemBieClickListener<ProductBieEntity> {
        override fun onItemClickBie(v: View, item: ProductBieEntity) {
            val thisMs = System.currentTimeMillis()
            // a second quick click on the selected item opens the pay dialog
            if (thisMs - currentClickMs < 300) {
                if (selectEntity.get() == item) {
                    vm.showDialogLive.value =
                        DialogBieModel(
                            "dialog_pay_bie",
                            selectEntity.get()
                        )
                }
            } else {
                currentClickMs = thisMs
            }
            // Marks rows by productId, so every row sharing the tapped item's id is selected and
            // all others are cleared.
            adapter.mData.forEach {
                it.selected.set(it.productId == item.productId)
            }
            selectEntity.set(item)
        }
    }

    companion object {
        // 在kotlin中静态方法要把这个方法放到object中
        //这个方法需要传入一个实体类型对象或者其他对象进行传参操作
        fun initBie(intAndStringEntityBie: JumpParam?) = LogBieRecharge().apply {
            arguments = bundleOf(
                "dialog_action_event_bie_param" to intAndStringEntityBie
            )
        }
    }


    private fun initBieProductList() {
        val productList = ArrayList<ProductBieEntity>()
        val demolist = ProductBieLive.value
        // Keeps diamonds at positions 0, 1 and 3, so five diamonds give a three-item list whose
        // productList[1] is the original position 1. A null ProductBieLive value yields an empty
        // list.
        demolist?.diamonds?.forEachIndexed { index, it ->
            if (index == 0 || index == 1 || index == 3) {
                productList.add(it)
            }

        }

        // With fewer than two entries nothing is preselected, so the pay button does nothing until
        // a row is tapped.
        if (productList.size > 1) {
            productList[1].selected.set(true)
            selectEntity.set(productList[1])
        }

        mBinding.rv.run {
            layoutManager = WrapCLinearLayBieManager()
            // The adapter field is installed on the RecyclerView with this dialog set as its
            // viewD.
            adapter = this@LogBieRecharge.adapter.apply {
                viewD = this@LogBieRecharge
            }
        }

        // Data is assigned only after the adapter is attached to the list.
        adapter.data = productList

    }

    override fun initViewBie() {
        super.initViewBie()
        initBieProductList()
        val tvToPay = mBinding.tvToPay
        tvToPay.setOnClickListener {
            // ignore clicks within 1s of the last handled one
            val lastClickMs = tvToPay.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val thisMs = System.currentTimeMillis()
            if (thisMs - lastClickMs > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                selectEntity.get()?.also {
                    vm.showDialogLive.value = DialogBieModel("dialog_pay_bie", it)
                }
                // The time is stored even when no product is selected, which still blocks the next
                // second of clicks.
                tvToPay.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, thisMs)
            }
        }


        arguments?.run {
            // Read back under the key that initBie writes; string sets the title and int the image
            // resource.
            getParcelable<IntAndStringEntityBie>("dialog_action_event_bie_param")?.apply {
                mBinding.tvTitle.text = string
                mBinding.iv.setImageResource(int)
            }
        }
    }

    override fun initObserveBie() {
        super.initObserveBie()
        UserInfoBieLive.observe(this) {
            mBinding.tvBalance.text = (it?.balance).toString()
        }
    }

    /**
     * Dismiss and cancel both end in onBieNegativeAction.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onBieNegativeAction()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onBieNegativeAction()
    }

}
