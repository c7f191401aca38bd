/*
 * Shows a dialog with a looping banner of five privilege images above a list of at most three vip
 * products taken from ProductBieLive. The list item that starts selected and the item chosen later
 * are kept in selectEntity, and each product's own selected flag is set alongside it. Tapping
 * tvToPay, or tapping the already selected item twice within 300 ms, sets viewModel.showDialogLive
 * to a "dialog_pay_bie" DialogBieModel carrying selectEntity. initBie stores its argument in the
 * bundle, and initViewBie reads it back to choose the first banner page.
 */
package com.norlanix.hat.game.log

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogVipBinding
import com.norlanix.hat.game.entity.IntEntityBie
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.ProductBieEntity
import com.norlanix.hat.game.log.ada.VipLogBannerBieAdapter
import com.norlanix.hat.game.manger.live.ProductBieLive
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieVip(override val layoutResId: Int = R.layout.bie_log_vip) :
    BaseDiaBie<BaseDiaBieVm, BieLogVipBinding>() {

    private val viewModel by viewModel<BaseDiaBieVm>()

    override val vm: BaseDiaBieVm get() = viewModel


    private val imgArr= mutableListOf(R.mipmap.bie_privilege0,R.mipmap.bie_privilege1,R.mipmap.bie_privilege2,
        R.mipmap.bie_privilege3,R.mipmap.bie_privilege4)
    private var adapter= SimpleRvBieAdapter<ProductBieEntity>(R.layout.bie_item_vip_log)
    private var currentClickMs: Long = 0L

    internal val selectEntity= ObservableField<ProductBieEntity>()

    override fun initViewBie() {
        super.initViewBie()
        // The banner is tied to this dialog's lifecycle and turns to the next image every 4000 ms;
        // each image resource in imgArr is one page.
        mBinding.b.addBannerLifecycleObserver(this) .setAdapter(VipLogBannerBieAdapter(imgArr))
            .setLoopTime(4000)
        mBinding.rv.layoutManager = WrapCLinearLayBieManager()
        // The adapter is given this dialog through setViewF before the data is set.
        mBinding.rv.adapter = adapter.apply { setViewF(this@LogBieVip) }

        val data= arrayListOf<ProductBieEntity>()
        // take(3) caps the list, so five vip members give three rows, and a null value or null
        // vipMembers gives an empty list.
        ProductBieLive.value?.vipMembers?.let {
            data.addAll(it.take(3))
        }

        // The second of up to three members starts selected when ProductBieLive supplies at
        // least two vip members.
        val sub = data.getOrNull(1)
        sub?.selected?.set(true )
        selectEntity.set(sub )

        adapter.setData(data)

        mBinding.tvToPay.setOnClickListener { view ->
            // Ignore repeated taps within 1000 ms of the last handled one
            val lastClickMs = view.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val currentMs = System.currentTimeMillis()
            if (currentMs - lastClickMs > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                // With fewer than two vip members and no row tapped, selectEntity is still null
                // and the dialog model carries null.
                viewModel.showDialogLive.value=DialogBieModel("dialog_pay_bie",selectEntity.get() )
                view.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, currentMs)
            }
        }
        arguments?.getParcelable<IntEntityBie>("dialog_action_event_bie_param" )?.let {
            // post waits until the banner has been laid out. With looping on, the banner's item 0
            // is an extra copy of the last page, so int 0 lands on item 1, the first image.
            mBinding.b.post {
                mBinding.b.setCurrentItem(it.int+1, false)
            }
        }
    }


    /**
     * Only the time of a tap that falls outside the 300 ms window is recorded. For example, a tap
     * on A at 0 ms and another on A at 200 ms opens the pay dialog. A tap on A followed by a tap
     * on B at 200 ms only moves the selection to B.
     */
    val onItemClick= object :ViewItemBieClickListener<ProductBieEntity>{

        override fun onItemClickBie(v: View, item: ProductBieEntity) {

            val currentMs = System.currentTimeMillis()
            if (currentMs - currentClickMs < 300 ) {
                if (selectEntity.get()==item )
                viewModel.showDialogLive.value=DialogBieModel("dialog_pay_bie",selectEntity.get() )

            }else {
                currentClickMs = currentMs
            }

            // Items are matched by productId rather than by identity, so exactly the rows sharing
            // the tapped id show as selected.
            adapter.mData.forEach {
                it.selected.set( it.productId==item.productId )
            }
            selectEntity.set(item )
        }
    }


    companion object{
        /**
         * A null page is still put in the bundle under the same key, and initViewBie's
         * getParcelable then finds nothing.
         */
        fun initBie(page:JumpParam?): LogBieVip {
            val d=LogBieVip( )

            d.arguments= bundleOf(
                "dialog_action_event_bie_param" to page
            )

            return d
        }
    }
}
