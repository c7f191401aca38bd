/*
 * Shows a first-recharge offer dialog over a looping background video. On setup it reads cached
 * first-recharge products, keeps those whose productId appears in the live diamond list and whose
 * bonus is positive, copies the live price and title onto them, and shows them in an auto-rotating
 * banner. Dot indicators are added only when there is more than one offer. A payment-success event
 * removes the bought product and either rebuilds the banner or closes the dialog. A global flag
 * marks the dialog as showing until it is dismissed or cancelled.
 */
package com.norlanix.hat.game.log

import android.os.Bundle
import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.ObservableBoolean
import cn.jzvd.Jzvd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.custom.StdBieAss
import com.norlanix.hat.base.custom.VideoBieSystemAssert
import com.norlanix.hat.base.ext.decodeStringBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.aadw.getRechargeFirstBg
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogRechargeFirstBinding
import com.norlanix.hat.game.entity.FirstRechargeBieEntity
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.OfficialBieMessage
import com.norlanix.hat.game.entity.ProductBieEntity
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.log.ada.RechargeFirstBannerLogBieAdapter
import com.norlanix.hat.game.manger.live.ProductBieLive
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.serialization.decodeFromString
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieRechargeFirst(
    override val layoutResId: Int = R.layout.bie_log_recharge_first,
    override val dialogTheme: Int = R.style.bie_dialog_theme
) : BaseDiaBie<BaseDiaBieVm, BieLogRechargeFirstBinding>() {
    override val vm: BaseDiaBieVm by viewModel()

    /**
     * Offers shown in the banner; filled once in initViewBie and later narrowed by the payment
     * observer, so the list and the banner adapter must be kept in step.
     */
    private val firstList = mutableListOf<ProductBieEntity>()

    companion object {
        // The parameter travels in the arguments bundle rather than a constructor value so it
        // survives fragment recreation.
        fun initBie(param: JumpParam?): LogBieRechargeFirst {
            val fragment = LogBieRechargeFirst()
            fragment.arguments = bundleOf(
                "dialog_action_event_bie_param" to param
            )
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings; it is added here
        // because the dialog's window exists only once the dialog has been created.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun initViewBie() {
        super.initViewBie()
        // Set first so other code reading the flag sees the dialog as open; onDismiss and onCancel
        // clear it.
        AppBieManger.getInstance().showFirstRecharge = true
        // 释放所有视频
        Jzvd.releaseAllVideos()
        LiveEventBus.get<Int>("first").post(0)
        video()
        val cached = decodeStringBie("data_cache_first_recharge_bie")
        val have: FirstRechargeBieEntity? =
            if (cached.isNullOrBlank()) null else jsonDefault.decodeFromString(cached)
        have?.let { first ->
            ProductBieLive.value?.let {
                it.diamonds?.forEach { pro->
                    first.product01?.let {f->
                        if (pro.productId == f.productId){
                            // Only cached entries with a positive bonus are offered, and price and
                            // title are taken from the live product so the shown price matches the
                            // store.
                            if (f.bonus > 0){
                                f.localPrice = pro.localPrice
                                f.isFirst = true
                                // product01 gets a fixed off value of 30; product02 below gets 50.
                                f.off = 30
                                // For example, a live bonus of 100 and a cached bonus of 50 give a
                                // bonusFirst of 150.
                                f.bonusFirst = pro.bonus + f.bonus.orElseBie(0)
                                f.titleWeb = pro.titleWeb
                                firstList.add(f)
                            }
                        }
                    }
                    first.product02?.let {f->
                        if (pro.productId == f.productId){
                            if (f.bonus > 0){
                                f.localPrice = pro.localPrice
                                f.isFirst = true
                                f.off = 50
                                f.bonusFirst = pro.bonus + f.bonus.orElseBie(0)
                                f.titleWeb = pro.titleWeb
                                firstList.add(f)
                            }
                        }
                    }
                }
            }
            // With no match the banner is never set up and no indicators are added.
            if (firstList.isEmpty()){
                return
            }
            // The lifecycle observer ties banner autoplay to this dialog, and pages rotate every
            // 4000 ms.
            mBinding.b.addBannerLifecycleObserver(this)
                .setAdapter(RechargeFirstBannerLogBieAdapter(firstList,this))
                .setLoopTime(4000)
            // A single offer gets neither the page listener nor indicator dots.
            if (firstList.size > 1){
                mBinding.b.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Dots are in the same order as firstList, so the child at the selected
                        // position shows v_s and every other child shows v.
                        mBinding.ll.children.iterator().forEach {
                            val index = mBinding.ll.indexOfChild(it)
                            if (index == position){
                                it.findViewById<View>(R.id.v).visibility = View.GONE
                                it.findViewById<View>(R.id.v_s).visibility = View.VISIBLE
                            }else{
                                it.findViewById<View>(R.id.v).visibility = View.VISIBLE
                                it.findViewById<View>(R.id.v_s).visibility = View.GONE
                            }
                        }
                    }
                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

                // One dot per offer; the first starts selected to match the banner's initial page.
                firstList.forEachIndexed { index, drawable ->
                    mBinding.ll.addView(layoutInflater.inflate(R.layout.bie_point_product, null).apply {
                        if (index == 0){
                            this.findViewById<View>(R.id.v).visibility = View.GONE
                            this.findViewById<View>(R.id.v_s).visibility = View.VISIBLE
                        }else{
                            this.findViewById<View>(R.id.v).visibility = View.VISIBLE
                            this.findViewById<View>(R.id.v_s).visibility = View.GONE
                        }
                    })
                }
            }
        }
    }

    private fun video() {
        // Plays the asset from getRechargeFirstBg with an empty title and loops it.
        mBinding.jz.setUp(getRechargeFirstBg(),"", 0, VideoBieSystemAssert::class.java)
        Jzvd.setVideoImageDisplayType(2)
        mBinding.jz.jzDataSource.looping = true
        mBinding.jz.setStateCallBack(object : StdBieAss.StateBieCallBack {
            override fun stateBiePlaying() {
                // show becomes true 200 ms after playback starts and is not reset here;
                // audioMinBie runs on each playing state.
                delayBieToDoOnMain(200){ show.set(true) }
                mBinding.jz.audioMinBie()
            }

            override fun onStateBiePause() {}

            override fun stateBieAutoComplete() {}

            override fun stateBieError() {}

        })
        mBinding.jz.startVideo()
    }

    override fun initObserveBie() {
        super.initObserveBie()
        LiveEventBus.get<String>("event_payment_successful_bie").observe(this) { json ->
            val official: OfficialBieMessage? =
                if (json.isNullOrBlank()) null else jsonDefault.decodeFromString(json)
            official?.let {
                // Drops the purchased product by productId; a payment for a product not in the
                // list leaves every offer in place.
                val list = mutableListOf<ProductBieEntity>()
                firstList.forEach { pro->
                    if (pro.productId != official.productId){
                        list.add(pro)
                    }
                }
                firstList.clear()
                // Dots are cleared unless exactly two offers remain. Buying one of two leaves one
                // offer and no dots, while an unrelated payment with two offers keeps both dots.
                if (list.size != 2){
                    mBinding.ll.removeAllViews()
                }
                if (list.isEmpty()){
                    // An empty list closes the dialog through the view model; otherwise the banner
                    // gets a new adapter over the remaining products.
                    vm.uiCloseLive.value = UiCloseBieModel()
                }else{
                    firstList.addAll(list)
                    mBinding.b.setAdapter(RechargeFirstBannerLogBieAdapter(list,this))
                }
            }
        }
        // Any event on this channel closes the dialog, whatever its payload.
        LiveEventBus.get<Any>("event_mock_video_play_bie").observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Releases the video and runs the negative action before clearing the global flag;
        // onCancel below repeats the same steps.
        Jzvd.releaseAllVideos()
        onBieNegativeAction()
        AppBieManger.getInstance().showFirstRecharge = false
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Jzvd.releaseAllVideos()
        onBieNegativeAction()
        AppBieManger.getInstance().showFirstRecharge = false
    }

    val onItemClick: ViewItemBieClickListener<ProductBieEntity> = object :
        ViewItemBieClickListener<ProductBieEntity> {
        override fun onItemClickBie(v: View, item: ProductBieEntity) {
            // Tapping a banner item asks the host, through the view model, to open the payment
            // dialog for that product.
            vm.showDialogLive.value = DialogBieModel("dialog_pay_bie", item)
        }
    }

    /**
     * Set by the video callback once playback has begun.
     */
    val show = ObservableBoolean(false)
}
