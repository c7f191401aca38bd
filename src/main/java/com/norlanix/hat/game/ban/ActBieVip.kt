/*
 * Shows a VIP purchase screen with a product list that does not scroll itself, a looping banner of
 * privilege images with a row of indicator points, and a pay button. When the view is set up, the
 * list is filled from ProductBieLive's vipMembers. selectEntity holds the chosen product, which
 * the list clicks and the pay button share. The pay button and a quick second tap on the already
 * selected item both post the same pay dialog request to the view model.
 */
package com.norlanix.hat.game.ban

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.ObservableField
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.base.BaseActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.bon.ada.VipBannerBieAdapter
import com.norlanix.hat.game.databinding.BieActVipBinding
import com.norlanix.hat.game.entity.ProductBieEntity
import com.norlanix.hat.game.manger.live.ProductBieLive
import com.youth.banner.listener.OnPageChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActBieVip(override val layoutResId: Int=R.layout.bie_act_vip) : BaseActBie<BaseBieClickListenerVM, BieActVipBinding>() {
    override val vm : BaseBieClickListenerVM by viewModel()
    private var adapter = SimpleRvBieAdapter<ProductBieEntity>(R.layout.bie_item_vip)
    /**
     * These images feed both the banner pages and the indicator points, so the banner positions
     * and indicator indexes match.
     */
    private val imgArr =
        mutableListOf(R.mipmap.bie_privilege0, R.mipmap.bie_privilege1, R.mipmap.bie_privilege2, R.mipmap.bie_privilege3, R.mipmap.bie_privilege4)

    override fun initBieView() {
        super.initBieView()
        mBinding.cl.marginBieNavigationBar(15)
        initVipList()

        mBinding.b.addBannerLifecycleObserver(this) //添加生命周期观察者
            .setAdapter(VipBannerBieAdapter(imgArr))
            .setLoopTime(4000L)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Indicator children are matched to banner positions by index. For position 2
                    // of 5, only the third child shows v_s and the other four show v.
                    val vg : ViewGroup =mBinding.ll
                    for ((index, v) in vg.children.withIndex()){
                        if (index==position){
                            v.findViewById<View>(R.id.v).visibility=View.GONE
                            v.findViewById<View>(R.id.v_s).visibility=View.VISIBLE
                        }else{
                            v.findViewById<View>(R.id.v).visibility=View.VISIBLE
                            v.findViewById<View>(R.id.v_s).visibility=View.GONE
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

        // one indicator point per banner image, the first one selected
        imgArr.forEachIndexed { index, _ ->
            val vg : ViewGroup = mBinding.ll
            // The view is inflated with a null parent, so addView gives it default layout params
            // rather than those declared on the layout's root.
            layoutInflater.inflate(R.layout.bie_point_product, null).let {
                if (index == 0) {
                    it.findViewById<View>(R.id.v).visibility = View.GONE
                    it.findViewById<View>(R.id.v_s).visibility = View.VISIBLE
                } else {
                    it.findViewById<View>(R.id.v).visibility = View.VISIBLE
                    it.findViewById<View>(R.id.v_s).visibility = View.GONE
                }
                vg.addView(it)
            }
        }


        mBinding.tvToPay.setOnThrottleClickListenerBie {
            // This sends whatever is currently selected, which is null if nothing was preselected
            // or clicked.
            vm.showDialogLive.value = DialogBieModel("dialog_pay_bie", selectEntity.get())
        }
    }


    private fun initVipList() {
        // Scrolling is turned off in both directions, so the RecyclerView never scrolls its own
        // items.
        mBinding.rv.layoutManager = object : WrapCLinearLayBieManager() {
            override fun canScrollVertically(): Boolean = false
            override fun canScrollHorizontally(): Boolean = false
        }
        mBinding.rv.adapter = adapter.apply { setViewA(this@ActBieVip) }
            // The members are copied into a new mutable list. The list is empty when
            // ProductBieLive has no value or no vipMembers.
            val items = ProductBieLive.value?.vipMembers?.let { mutableListOf<ProductBieEntity>().apply {addAll(it)} }?: mutableListOf()
        // Preselects the second product when the list holds at least two entries. If no
        // products are loaded, the list is empty.
        items.getOrNull(1)?.let { it.selected.set(true); selectEntity.set(it) }
        adapter.setData(items)
    }

    /**
     * This holds the time of the click that opened the current 300 ms double-tap window.
     */
    private var currentClickMs = 0L
    val onItemClick = object : ViewItemBieClickListener<ProductBieEntity> {
        override fun onItemClickBie(v: View, item: ProductBieEntity) {

            val currentMs = System.currentTimeMillis()
            // The check runs before selectEntity is updated, so the dialog opens only for a quick
            // tap on an item that was already selected. The timestamp is not renewed inside the
            // window, so clicks at 0, 200 and 250 ms are all measured against 0.
            if (currentMs - currentClickMs < 300) {
                if (selectEntity.get() == item) {
                    vm.showDialogLive.value = DialogBieModel("dialog_pay_bie", selectEntity.get())
                }
            } else {
                currentClickMs = currentMs
            }

            // Entries are compared by productId, so every entry sharing the clicked id becomes
            // selected.
            adapter.mData.forEach {
                it.selected.set(it.productId == item.productId)
            }
            selectEntity.set(item)
        }
    }

    /**
     * This is declared after onItemClick but read only when a click or the pay button runs, which
     * is after construction.
     */
    val selectEntity = ObservableField<ProductBieEntity>()
}
