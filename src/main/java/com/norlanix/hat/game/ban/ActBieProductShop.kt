/*
 * Shows a diamond shop screen with three parts: a two-column grid of products from ProductBieLive,
 * a first-recharge banner built by matching cached offers against those products, and a countdown
 * that saves its remaining milliseconds every second. The chosen product is held in selectEntity
 * and mirrored in each item's selected flag. A quick repeat tap on the selected item, the pay
 * button or onItemFirstClick posts a "dialog_pay_bie" DialogBieModel to the view model's
 * showDialogLive. initBieView starts the timer, builds the banner and its dots, and then the grid.
 * A payment-success event drops the paid offer from the banner, and finish cancels the timer.
 */
package com.norlanix.hat.game.ban

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.condition
import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.base.ext.decodeLongBie
import com.norlanix.hat.base.ext.decodeStringBie
import com.norlanix.hat.base.ext.encodeBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.ban.ada.RechargeFirstBannerBieAdapter
import com.norlanix.hat.game.base.BaseActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.databinding.BieActProductShopBinding
import com.norlanix.hat.game.entity.FirstRechargeBieEntity
import com.norlanix.hat.game.entity.OfficialBieMessage
import com.norlanix.hat.game.entity.ProductBieEntity
import com.norlanix.hat.game.ext.intervalBieToDoOnMain
import com.norlanix.hat.game.manger.live.ProductBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.Job
import kotlinx.serialization.decodeFromString
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActBieProductShop(override val layoutResId: Int = R.layout.bie_act_product_shop) :
    BaseActBie<BaseBieClickListenerVM, BieActProductShopBinding>() {

    override val vm: BaseBieClickListenerVM by viewModel()

    /**点击后的时间*/
    private var currentClickMs: Long = 0L

    /**已选择的产品*/
    val selectEntity: ObservableField<ProductBieEntity> = ObservableField()

    /**
     * First-recharge offers now in the banner; filled in initBieView and rewritten on payment
     * success, and the banner adapter and the dots in ll are built from its contents.
     */
    private val firstList: MutableList<ProductBieEntity> = mutableListOf()

    /**用户余额Live*/
    val balance: LiveData<String> = UserInfoBieLive.map {
        // A null user info gives the string "null", because toString is called on a nullable
        // value.
        return@map it?.balance.toString()
    }

    /**
     * True while the cached remaining time is positive; with nothing cached, the 30-minute default
     * of 1,800,000 ms makes it true.
     */
    val showTiming: ObservableField<Boolean> =
        ObservableField(
            decodeLongBie(
                "data_cache_first_recharge_timing_bie",
                1000 * 60 * 30L
            ) > 0L
        )

    /**
     * Shared by the grid and by onItemClick, which scans its mData to move the selected flag.
     */
    private var adapter: SimpleRvBieAdapter<ProductBieEntity> =
        SimpleRvBieAdapter(R.layout.bie_item_product_shop)

    /**
     * 点击后直接弹出支付弹窗
     */
    val onItemFirstClick = object : ViewItemBieClickListener<ProductBieEntity> {
        override fun onItemClickBie(v: View, item: ProductBieEntity) {
            // Opens the payment dialog at once, without changing selectEntity or any item's
            // selected flag.
            vm.showDialogLive.value = (DialogBieModel("dialog_pay_bie", item))
        }
    }

    /**
     * 点击视图
     * - 产品选择
     * - 双击弹出支付弹窗
     */
    val onItemClick = object : ViewItemBieClickListener<ProductBieEntity> {
        override fun onItemClickBie(v: View, item: ProductBieEntity) {
            val current = System.currentTimeMillis()
            // Taps under 300 ms apart count as a double tap, but the dialog opens only if the
            // tapped item is already selected; e.g. tap A at t=0 and again at t=200 opens A. The
            // second tap does not update currentClickMs, so a third tap at t=250 opens it again.
            if (current - currentClickMs < 300) {
                if (selectEntity.get() == item) vm.showDialogLive.value =
                    (DialogBieModel("dialog_pay_bie", selectEntity.get()))
            } else {
                currentClickMs = current
            }
            for (i in adapter.mData) {
                // Matching is by productId, so every item sharing the tapped id is marked
                // selected.
                i.selected.set(i.productId == item.productId)
            }
            selectEntity.set(item)
        }
    }

    private var timer: Job? = null

    /**首充倒计时，每秒刷新并保存剩余时间*/
    @SuppressLint("SetTextI18n")
    private fun startTimer() {
        // Read again here, not taken from showTiming, so the count resumes from the value the last
        // tick saved.
        var value = decodeLongBie("data_cache_first_recharge_timing_bie", 1000 * 60 * 30L)
        if (showTiming.get().condition) {
            timer = intervalBieToDoOnMain(this, 1000L) {
                // Once the value reaches zero the countdown hides and stops; the zero stays saved,
                // so showTiming starts false next time. From 2000 the ticks show 1000 and then 0,
                // and the next tick stops.
                if (value <= 0L) {
                    showTiming.set(false)
                    timer?.cancel()
                    timer = null
                } else {
                    value -= 1000L
                    // The hour part is a fixed "00:" prefix; only minutes and seconds come from
                    // dateFormatBie.
                    mBinding.tvTimer.text = "00:" + dateFormatBie(value, "mm:ss")
                    // Saving on every tick lets a reopened screen continue from the last second
                    // shown.
                    encodeBie("data_cache_first_recharge_timing_bie", value)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initBieView() {
        super.initBieView()
        startTimer()
        // setupProductList later replaces this manager with a grid; the vm set on the adapter here
        // stays.
        mBinding.rv.layoutManager = WrapCLinearLayBieManager()
        mBinding.rv.adapter = adapter.apply { viewModel = this@ActBieProductShop.vm }
        val firstRechargeJson = decodeStringBie("data_cache_first_recharge_bie")
        // A blank or missing cache means no first-recharge offers, and the banner block is left
        // untouched.
        val firstRecharge = if (!firstRechargeJson.isNullOrBlank()) {
            jsonDefault.decodeFromString<FirstRechargeBieEntity?>(firstRechargeJson)
        } else {
            null
        }
        firstRecharge?.let { f ->
                ProductBieLive.value?.diamonds?.forEach {
                    f.product01?.let { f1 ->
                        if (it.productId == f1.productId && f1.bonus > 0) {
                            f1.localPrice = it.localPrice
                            f1.isFirst = true
                            f1.off = 30
                            f1.bonusFirst = (f1.bonus.orElseBie(0) + it.bonus)
                            f1.titleWeb = it.titleWeb
                            firstList.add(f1)
                        }
                    }
                    f.product02?.let { f2 ->
                        if (it.productId == f2.productId && f2.bonus > 0) {
                            f2.localPrice = it.localPrice
                            f2.isFirst = true
                            f2.off = 50
                            f2.bonusFirst = (f2.bonus.orElseBie(0) + it.bonus)
                            f2.titleWeb = it.titleWeb
                            firstList.add(f2)
                        }
                    }
                }
                // Without matches, the banner and the dots are left as they are.
                if (firstList.isEmpty()) return@let

                mBinding.clFirst.visibility = View.VISIBLE
                // The banner turns every 4 seconds and is tied to this activity's lifecycle.
                mBinding.b.addBannerLifecycleObserver(this).setAdapter(
                    RechargeFirstBannerBieAdapter(firstList, this)
                ).setLoopTime(4 * 1000L)
                mBinding.ll.removeAllViews()
                // Dots and the page listener are built only for two or more offers; a single offer
                // shows no dots.
                if (firstList.size > 1) {
                    mBinding.b.addOnPageChangeListener(object : OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        // Shows v_s on the dot at the selected position and v on all the others;
                        // this relies on ll holding one dot per banner page, in order.
                        override fun onPageSelected(position: Int) {
                            mBinding.ll.apply {
                                for (i in 0 until childCount) {
                                    getChildAt(i).let {
                                        if (i == position) {
                                            it.findViewById<View>(R.id.v).visibility = View.GONE
                                            it.findViewById<View>(R.id.v_s).visibility =
                                                View.VISIBLE
                                        } else {
                                            it.findViewById<View>(R.id.v).visibility =
                                                View.VISIBLE
                                            it.findViewById<View>(R.id.v_s).visibility =
                                                View.GONE
                                        }
                                    }
                                }
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }
                    })
                    for (i in 0 until firstList.size) {
                        mBinding.ll.addView(
                            layoutInflater.inflate(
                                R.layout.bie_point_product,
                                null
                            ).apply {
                                // Dot 0 starts highlighted to match the banner's first page.
                                if (i == 0) {
                                    findViewById<View>(R.id.v).visibility = View.GONE
                                    findViewById<View>(R.id.v_s).visibility = View.VISIBLE
                                } else {
                                    findViewById<View>(R.id.v).visibility = View.VISIBLE
                                    findViewById<View>(R.id.v_s).visibility = View.GONE
                                }
                            })
                    }
                }
            }
        setupProductList()
    }


    private fun setupProductList() {
        // Copies the live list into a new list, so the adapter does not hold the LiveData's own
        // list.
        val data = ArrayList<ProductBieEntity>()
        ProductBieLive.value?.diamonds?.let {
            data.addAll(it)
        }
        // The first diamond product starts selected; with none loaded, nothing is selected.
        data.firstOrNull()?.let { it.selected.set(true); selectEntity.set(it) }
        mBinding.rv.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.rv.adapter = adapter.apply { viewA = this@ActBieProductShop }
        adapter.data = data
        adapter.addFooterView(mContext, 120)
        mBinding.tvToPay.marginBieNavigationBar()
        // 1 秒内的重复点击忽略
        mBinding.tvToPay.setOnClickListener {
            // The last accepted click time is kept in a view tag. A missing tag counts as 0, so
            // the first click always passes, and only accepted clicks update the tag.
            val lastClickMs = it.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val current = System.currentTimeMillis()
            if (current - lastClickMs > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                vm.showDialogLive.value = (DialogBieModel("dialog_pay_bie", selectEntity.get()))
                it.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, current)
            }
        }
        mBinding.ivToProductFlow.setOnClickListener {
            // Opens the product flow screen only while this activity is not finishing or
            // destroyed.
            if (!mContext.isFinishing && !mContext.isDestroyed) {
                mContext.startActivity(Intent(mContext, ActBieProductFlow::class.java))
            }
        }
    }


    override fun initBieObserve() {
        super.initBieObserve()

        LiveEventBus.get<String>("event_payment_successful_bie").observe(this) { s ->
            val message = if (!s.isNullOrBlank()) {
                jsonDefault.decodeFromString<OfficialBieMessage?>(s)
            } else {
                null
            }
            message?.let { o ->
                val list: MutableList<ProductBieEntity> = mutableListOf()
                // Keeps every offer whose productId differs from the paid one; firstList is
                // cleared and refilled from the kept list.
                firstList.forEach {
                    if (it.productId != o.productId) list.add(it)
                }
                firstList.clear()
                // 2 个时，什么都不用做
                if (list.size != 2) {
                    mBinding.ll.removeAllViews()
                }
                if (list.isNotEmpty()) {
                    firstList.addAll(list)
                    // A new banner adapter is set with the kept offers.
                    mBinding.b.setAdapter(RechargeFirstBannerBieAdapter(list, this))
                } else {
                    // With no offers left, the whole first-recharge block is hidden.
                    mBinding.clFirst.visibility = View.GONE
                }
            }
        }

    }


    override fun finish() {
        super.finish()
        // Stops the countdown when the screen finishes; the time saved on the last tick is kept
        // for the next visit.
        timer?.cancel()
        timer = null
    }


}
