/*
 * Shows a bottom-sheet payment dialog for one product: it reads a ProductBieEntity from its
 * arguments, fills the header, and after the first layout pass picks a country from
 * CountryBieLive, then requests that country's payment channels. The channel list comes back as
 * Base64 AES text. It is decrypted, parsed into ChannelsBieEntity, given price, bonus and product
 * fields, and then shown through payAdapter. Picking another country in the PopupWindow fetches
 * the channels again. Tapping a channel creates an order and sends the user to Google billing, an
 * in-app web page or an external browser, and each route closes the UI through vm.uiCloseLive.
 * While the dialog is open, AppBieManger's dialog field holds this class name, and dismissal
 * clears it.
 */
package com.norlanix.hat.game.log

import android.content.DialogInterface
import android.content.Intent
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.constants.PRODUCT_NAME_PREFIX_BIE
import com.norlanix.hat.base.custom.AppBarStateChangeBieListener
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getStringArr
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.orEmptyBie
import com.norlanix.hat.base.jumpBieToBrowser
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.game.ProgressBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.ban.ActBieWeb
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogPayBinding
import com.norlanix.hat.game.databinding.BiePopupPayCountryBinding
import com.norlanix.hat.game.entity.ChannelBieEntity
import com.norlanix.hat.game.entity.ChannelsBieEntity
import com.norlanix.hat.game.entity.CountryBieEntity
import com.norlanix.hat.game.entity.JumpBieToWeb
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.OrderBieReq
import com.norlanix.hat.game.entity.ProductBieEntity
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.manger.GooglePayBieManager
import com.norlanix.hat.game.manger.live.CountryBieLive
import com.norlanix.hat.game.manger.live.ProductBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 选择支付渠道
 */
class LogBiePay(
    override val layoutResId: Int = R.layout.bie_log_pay,
    override val dialogTheme: Int = R.style.bie_bottom_dialog
) : BaseDiaBie<BaseDiaBieVm, BieLogPayBinding>() {

    companion object {
        /**
         * Stores param in the arguments under the key that initViewBie reads; the main setup there
         * runs only when a ProductBieEntity parcelable is found under that key.
         */
        fun initBie(param: JumpParam?): LogBiePay {
            val dialog = LogBiePay()
            dialog.arguments = bundleOf("dialog_action_event_bie_param" to param)
            return dialog
        }
    }

    override val vm: BaseDiaBieVm by viewModel<BaseDiaBieVm>()
    private val commonService: CommonBieService by inject()

    //国家选择
    private val countryAdapter = SimpleRvBieAdapter<CountryBieEntity>(R.layout.bie_item_pay_country)

    //支付渠道
    internal val payAdapter = SimpleRvBieAdapter<ChannelBieEntity>(R.layout.bie_item_pay_channel)

    //当前选中
    private var countryEntity: CountryBieEntity? = null

    //产品
    val entity = ObservableField<ProductBieEntity>()

    //弹框
    private lateinit var popup: PopupWindow

    override fun initViewBie() {
        super.initViewBie()
        // Marks this dialog as the one currently shown; onDismiss resets the field to an empty
        // string.
        AppBieManger.getInstance().dialog = LogBiePay::class.java.name
        arguments?.apply {
            getParcelable<ProductBieEntity>("dialog_action_event_bie_param")?.let { data ->
                //1/2屏高度
                mBinding.abl.layoutParams.let {
                    // Gives the AppBarLayout a Behavior so it takes part in CoordinatorLayout
                    // scrolling; a behavior that is already set is kept.
                    if ((it as CoordinatorLayout.LayoutParams).behavior == null) {
                        (it as CoordinatorLayout.LayoutParams).behavior = AppBarLayout.Behavior()
                    }
                }
                mBinding.v.layoutParams.let {
                    // Makes the spacer view half the screen height, for example 1200 px on a 2400
                    // px tall display.
                    it.height = (mContext.resources.displayMetrics.heightPixels * 0.5).toInt()
                    mBinding.v.layoutParams = it
                }

                entity.set(data)
                // Type 0 shows the diamond amount. Other types show the title, which goes in tv2
                // instead of tv when it is longer than 15 characters, and they also switch the
                // image to the VIP picture.
                if (data.type == 0) {
                    mBinding.tv.text = data.diamond
                } else {
                    if (data.title.length > 15) {
                        mBinding.tv.visibility = View.GONE
                        mBinding.tv2.text = data.title
                        mBinding.tv2.visibility = View.VISIBLE
                    } else {
                        mBinding.tv.visibility = View.VISIBLE
                        mBinding.tv.text = data.title
                        mBinding.tv2.visibility = View.GONE
                    }
                    mBinding.iv.setImageResource(R.mipmap.bie_vip_pay)
                }

                mBinding.rv.layoutManager = WrapCLinearLayBieManager()
                mBinding.rv.adapter = payAdapter.apply {
                    setViewD(this@LogBiePay)
                    addFooterView(mContext)
                }

                // popup is lateinit and is set only here, so the back-key and region handlers
                // below depend on this call having run.
                initPopupWindow()

                //返回按钮关闭弹框
                dialog?.setOnKeyListener { _: DialogInterface, keyCode: Int, event: KeyEvent ->
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        // A back-key release first closes an open country popup and its overlay
                        // and consumes the event; otherwise it returns false so the dialog handles
                        // back as usual.
                        if (popup.isShowing) {
                            popup.dismiss()
                            mBinding.vRegion.visibility = View.GONE
                            return@setOnKeyListener true
                        }
                    }
                    false
                }

                //Appbar状态点击变化
                val abl: AppBarLayout = mBinding.abl
                abl.addOnOffsetChangedListener(object : AppBarStateChangeBieListener() {
                    override fun onStateChanged(
                        appBarLayout: AppBarLayout,
                        state: StateBie?
                    ) {

                    }

                    override fun onOffsetChanged(
                        appBarLayout: AppBarLayout
                    ) {

                    }

                })

                //dialog布局加载完成后加载国家数据
                mBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Countries and channels load only once the layout is measured, and the
                    // listener removes itself so later layout passes don't fetch the channels
                    // again.
                    override fun onGlobalLayout() {
                        initBieData()
                        mBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        }

        mBinding.tvRegion.setOnClickListener {
            // Anchors the popup under the region label and shows the vRegion overlay; a tap on the
            // overlay dismisses both, as handled below.
            popup.showAsDropDown(mBinding.tvRegion)
            mBinding.vRegion.visibility = View.VISIBLE
        }

        mBinding.vRegion.setOnClickListener {
            popup.dismiss()
            mBinding.vRegion.visibility = View.GONE
        }
    }

    private fun initPopupWindow() {
        // Inflated with no parent because the view becomes the PopupWindow's content rather than
        // part of the dialog layout.
        val popupBinding: BiePopupPayCountryBinding = DataBindingUtil.inflate(layoutInflater, R.layout.bie_popup_pay_country, null, false)
        val manager = FlexboxLayoutManager(mContext).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            flexWrap = FlexWrap.WRAP
        }
        popupBinding.rvRegion.layoutManager = manager

        popupBinding.rvRegion.adapter = countryAdapter.apply { setViewD(this@LogBiePay) }
        // The popup spans the full width and is only as tall as its flex-wrapped country chips.
        popup = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Builds the country list and picks the initial selection, which in turn starts the channel
     * request through setRegion.
     */
    private fun initBieData() {
        //国家排布
        val tabRegion = getStringArr(R.array.bie_str_tab_pay_region_name)
        val tabRegionId = getStringArr(R.array.bie_str_tab_pay_region_id)
        val countryList = mutableListOf<CountryBieEntity>()
        CountryBieLive.value?.countries?.let {
            for (country in it) {
                // Keeps only the countries listed in the region-id array and takes each display
                // name from the same index of the parallel name array; if a country matches index
                // 2 of tabRegionId, its nameStr is tabRegion[2].
                if (tabRegionId.contains(country.name)) {
                    countryList.add(
                        CountryBieEntity(
                            name = country.name,
                            nameStr = tabRegion[tabRegionId.indexOf(country.name)],
                            iconUrl = country.iconUrl
                        )
                    )
                }
            }
        }
        for (item in countryList) {
            // Prefers the country stored in CountryBieLive and clears every other selected flag.
            if (item.name == CountryBieLive.value?.country) {
                item.selected.set(true)
                countryEntity = item
            } else {
                item.selected.set(false)
            }
        }
        // Falls back to the entry named ALL; if that is also absent, nothing is selected and no
        // channels are requested.
        if (countryEntity == null) {
            for (item in countryList) {
                if (item.name == "ALL") {
                    item.selected.set(true)
                    countryEntity = item
                } else {
                    item.selected.set(false)
                }
            }
        }
        // setRegion fills the region label and flag and starts the channel fetch for the chosen
        // country.
        countryEntity?.let {
            setRegion(it)
        }

        //国家
        countryAdapter.setData(countryList)
    }

    /**
     * 创建订单，返回H5直接跳转
     */
    private fun createBieOrder(item: ChannelBieEntity) {
        //创建订单
        val req = OrderBieReq(
            countryCode = countryEntity?.name.orEmptyBie(),
            productId = entity.get()?.productId.orEmptyBie(),
            channelId = item.channelId,
            channelName = item.methodCode
        )

        // The order uses the selected country name, the product id from entity, and the tapped
        // channel's id and method code.
        vm.addSubscriberBie(
            commonService.createBieOrder(req), {
                // Hides the progress shown by onChannelItemClick; the error callback below does
                // the same.
                vm.showProgressLive.value = null
                //成功
                it.data?.let { data ->
                    if (data.channelName == "google") {
                        // Copies the product id from the channel item, which getBiePaymentChannel
                        // stamped with the product's id. It is then prefixed with
                        // PRODUCT_NAME_PREFIX_BIE and passed along with the order id and the uid,
                        // or an empty string when there is no user.
                        data.productId = item.productId
                        GooglePayBieManager.getInstance()
                            .purchaseBieInApp(vm, PRODUCT_NAME_PREFIX_BIE + data.productId, data.orderId, UserInfoBieLive.value?.uid ?: "")
                        vm.uiCloseLive.value = UiCloseBieModel()
                    } else if (data.linkType == 0) {//内嵌webview
                        // The web page's description is empty for type 1. Otherwise it formats the
                        // channel bonus, or 0 when absent, into the gift-diamond string using
                        // Locale.US.
                        JumpBieToWeb(
                            title = entity.get()?.titleWeb ?: "",
                            url = data.pageUrl,
                            desc = (if (item.type == 1) "" else String.format(Locale.US, com.norlanix.hat.base.ext.getString(R.string.bie_gift_diamond), item.bonus.orElseBie(0))),
                        ).let { web ->
                            //跳转
                            mContext.apply {
                                // Starts the web activity only while the host activity is neither
                                // finishing nor destroyed; the dialog closes in both cases.
                                if (!isFinishing && !isDestroyed) {
                                    startActivity(
                                        Intent(
                                            mContext, ActBieWeb::class.java
                                        ).apply {
                                            putExtra("action_event_bie_param", web)
                                        })
                                }
                            }
                        }
                        vm.uiCloseLive.value = UiCloseBieModel()
                    } else {//外部浏览器
                        // The finally block closes the dialog whether the browser opens or
                        // jumpBieToBrowser throws.
                        try {
                            jumpBieToBrowser(data.pageUrl)
                        } catch (e: Exception) {
                            //打开失败也关闭弹框
                        } finally {
                            vm.uiCloseLive.value = UiCloseBieModel()
                        }
                    }
                }
            }, {
                vm.showProgressLive.value = null
            }
        )
    }

    /**
     * Updates the region label and flag, then fetches the channels for the current product; if
     * entity holds no product, no request is made.
     */
    private fun setRegion(countryEntity: CountryBieEntity) {
        //国家
        mBinding.tvRegion.text = countryEntity.nameStr
        mBinding.ivFlag.loadImgBie(countryEntity.iconUrl)
        //支付渠道
        entity.get()?.takeIf { true }?.let { data ->
            getBiePaymentChannel(data, countryEntity)
        }
    }

    /**
     * 获取支付渠道
     */
    private fun getBiePaymentChannel(entity: ProductBieEntity, countryEntity: CountryBieEntity) {
        // Sends the country name, with "all" as the orEmptyBie fallback, plus the product id and
        // type.
        vm.addSubscriberBie(commonService.getBiePaymentChannel(
            country = countryEntity.name.orEmptyBie("all"),
            productId = entity.productId,
            type = entity.type
        ), {
            // The payload is a Base64 string. A null or empty payload gives null, and then
            // payAdapter keeps whatever list it already had.
            it.data?.takeIf { str -> str.isNotEmpty() }?.let { string ->

                //解密
                val keyStr = com.norlanix.hat.base.ext.getString(com.norlanix.hat.base.R.string.app_name).lowercase(Locale.US).replace(" ", "") + "1216"

                // Left-pads the key text with characters from the fixed pad string to make 16
                // bytes for AES-128; a 12-character key text gets 4 pad characters.
                val keyBytes = "0000000000000000".take(16 - keyStr.length).plus(keyStr).toByteArray(Charsets.UTF_8)

                val key = SecretKeySpec(keyBytes, "AES")
                // ECB mode with PKCS5 padding and no IV. A wrong key or damaged ciphertext makes
                // doFinal throw, and this block doesn't catch it.
                val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, key)
                val cipherBytes = Base64.decode(string, Base64.DEFAULT)
                val plainBytes = cipher.doFinal(cipherBytes)

                (plainBytes.toString(Charsets.UTF_8)).run {
                    Logger.t("result").e(this)
                    // Blank plaintext gives null instead of a parse attempt.
                    if (isNotBlank()) jsonDefault.decodeFromString<ChannelsBieEntity?>(this) else null
                }
            }.let { data ->
                //更新面值
                data?.let {
                    var price = ""
                    // Looks up the product's localized price in the cached list that matches its
                    // type; if there is no match the price stays empty, and if several match the
                    // last one wins.
                    val list: Iterable<ProductBieEntity> = when (entity.type) {
                        0 -> ProductBieLive.value?.diamonds ?: emptyList()
                        1 -> ProductBieLive.value?.vipMembers ?: emptyList()
                        else -> emptyList()
                    }
                    for (item in list) {
                        if (item.productId == entity.productId) {
                            price = item.localPrice
                        }
                    }
                    // The google channel takes the cached local price. Type 1 replaces the channel
                    // bonus with the product bonus. Other types add the product bonus only when
                    // isFirst holds, so a channel bonus of 10 plus a product bonus of 5 gives 15.
                    // productId and type are stamped for createBieOrder.
                    for (item in data.channels) {
                        if ("google" == item.channelId) {
                            item.localPrice = price
                        }
                        if (entity.type == 1) {
                            item.bonus = entity.bonus
                        } else {
                            if (entity.isFirst.getCondition()) {
                                item.bonus += entity.bonus
                            }
                        }
                        item.productId = entity.productId
                        item.type = entity.type
                    }
                    payAdapter.setData(it.channels)
                }
            }
        }, {
            // The error callback and the next callback both hide the progress indicator.
            vm.showProgressLive.value = null
        }, {
            vm.showProgressLive.value = null
        })
    }

    val onCountryItemClick = object : ViewItemBieClickListener<CountryBieEntity> {
        override fun onItemClickBie(v: View, item: CountryBieEntity) {
            // Tapping the country that is already selected does nothing, which avoids fetching the
            // same channels again.
            if (item.selected.get().getCondition()) return
            popup.dismiss()
            mBinding.vRegion.visibility = View.GONE
            // Keeps the selection single by marking only the tapped country as selected.
            for (it in countryAdapter.mData) {
                if (it.name == item.name) {
                    it.selected.set(true)
                } else {
                    it.selected.set(false)
                }
            }
            countryEntity = item
            setRegion(item)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        AppBieManger.getInstance().dialog = ""
    }

    val onChannelItemClick = object : ViewItemBieClickListener<ChannelBieEntity> {
        override fun onItemClickBie(v: View, item: ChannelBieEntity) {
            //定单
            vm.showProgressLive.value = ProgressBieModel()
            createBieOrder(item)
        }
    }

}
