/*
 * Runs the check-in screen, where VIP users claim a daily reward and any user can open the payment
 * dialogs for three product tiles. initBieView sets up the clicks and fills the tiles from
 * ProductBieLive. A cached first-recharge entity can swap a diamond tile for a version with a
 * larger bonus. initBieObserve calls getContinuousCheckIn each time user info arrives non-null,
 * and that call fills in the rewards, the check-in flag and the day count. A payment-success event
 * puts a first-recharge tile back to the plain product.
 */
package com.norlanix.hat.match

import android.view.View
import androidx.databinding.ObservableBoolean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.ext.condition
import com.norlanix.hat.base.ext.decodeStringBie
import com.norlanix.hat.base.ext.getStringArr
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.ProgressBieModel
import com.norlanix.hat.game.base.BaseActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.entity.FirstRechargeBieEntity
import com.norlanix.hat.game.entity.IntEntityBie
import com.norlanix.hat.game.entity.OfficialBieMessage
import com.norlanix.hat.game.entity.StringEntityBie
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.manger.live.ProductBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.match.databinding.BieActCheckInBinding
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 4-签到页面
 */
class ActBieCheckIn(override val layoutResId: Int = R.layout.bie_act_check_in) :
    BaseActBie<BaseBieClickListenerVM, BieActCheckInBinding>() {

    override val vm: BaseBieClickListenerVM by viewModel()
    /**
     * Starts from the current user info and is later only ever switched from false to true, in
     * initBieObserve.
     */
    val vip = ObservableBoolean(UserInfoBieLive.value?.vipMember.condition)
    private val commonService: CommonBieService by inject()

    override fun initBieView() {
        super.initBieView()
        mBinding.apply {

            ivBack.setOnClickListener { finish() }

            tvVip.text = getStringArr(R.array.bie_privilege)[3]

            // The progress shown here is cleared by the later two callbacks of
            // getContinuousCheckIn, so the spinner stays until the first status load ends.
            vm.showProgressLive.value = ProgressBieModel()
            ll.setOnThrottleClickListenerBie {
                if (vip.get()) {
                    if (mBinding.canCheckIn.condition) {
                        // The argument 1 claims the reward. The amount is added to the cached
                        // balance and reposted, which fires the UserInfoBieLive observer and
                        // reloads the status, so canCheckIn turns false. If the cached user is
                        // null, null is posted and the observer skips the reload.
                        vm.addSubscriberBie(commonService.getContinuousCheckIn(1), { it ->
                            it.data?.let {
                                UserInfoBieLive.postValue(UserInfoBieLive.value?.apply {
                                    balance += it.amount
                                })
                                vm.showDialogLive.value =
                                    DialogBieModel(
                                        "dialog_check_in_result_bie",
                                        StringEntityBie("+${it.amount}")
                                    )
                            }

                        })
                    } else vm.tipLive.value =
                        com.norlanix.hat.base.ext.getString(R.string.bie_the_diamond_has_been_claimed_today_come_back_tomorrow)
                } else {
                    // A non-VIP tap never reaches the check-in flag and only opens the VIP dialog.
                    vm.showDialogLive.value = DialogBieModel("dialog_vip_bie", IntEntityBie(3))
                }
            }


            // The VIP tile takes vipMembers index 1, and the two diamond tiles take diamonds
            // indexes 0 and 1.
            setItemvip(ProductBieLive.value?.vipMembers?.get(1))
            setItemproduct01(ProductBieLive.value?.diamonds?.get(0))
            setItemproduct02(ProductBieLive.value?.diamonds?.get(1))
            //新用户双倍
            val firstRechargeCache = decodeStringBie("data_cache_first_recharge_bie")
            (if (!firstRechargeCache.isNullOrBlank())
                jsonDefault.decodeFromString<FirstRechargeBieEntity?>(firstRechargeCache) else null)
                ?.let { firstRecharge ->
                    ProductBieLive.value?.diamonds?.forEach { product ->
                        firstRecharge.product01?.let {
                            // The cached offer replaces the tile only when its productId matches a
                            // live diamond and its own bonus is positive. Its price and title come
                            // from the live product. For example, a live bonus of 10 plus a cached
                            // bonus of 5 gives bonusFirst 15.
                            if (product.productId == it.productId && it.bonus > 0) {
                                it.localPrice = product.localPrice
                                it.isFirst = true
                                it.bonusFirst = product.bonus + it.bonus.orElseBie(0)
                                it.titleWeb = product.titleWeb
                                setItemproduct01(it)
                            }
                        }
                        // Same matching as product01, applied to the second diamond tile.
                        firstRecharge.product02?.let {
                            if (product.productId == it.productId && it.bonus > 0) {
                                it.localPrice = product.localPrice
                                it.isFirst = true
                                it.bonusFirst = product.bonus + it.bonus.orElseBie(0)
                                it.titleWeb = product.titleWeb
                                setItemproduct02(it)
                            }
                        }
                    }
                }


            // Each tile opens the payment dialog with the item bound at tap time, and does nothing
            // while that item is null.
            ivVipItem.setOnThrottleClickListenerBie {
                itemvip?.let {
                    vm.showDialogLive.value = DialogBieModel("dialog_pay_bie", it)
                }
            }
            v1.setOnThrottleClickListenerBie {
                itemproduct01?.let {
                    vm.showDialogLive.value = DialogBieModel("dialog_pay_bie", it)
                }
            }
            v2.setOnThrottleClickListenerBie {
                itemproduct02?.let {
                    vm.showDialogLive.value = DialogBieModel("dialog_pay_bie", it)
                }
            }


        }
    }

    /**
     * Called with no argument, this only reads the check-in status and claims nothing.
     */
    fun getContinuousCheckIn() {
        vm.addSubscriberBie(commonService.getContinuousCheckIn(), { it ->
            it.data?.let {
                mBinding.apply {
                    setRewards(it.vipCheckInRewards)
                    // The server value 0 is mapped to true, so 0 means today's check-in is still
                    // open.
                    setCanCheckIn(it.canCheckIn == 0)
                    setTotalCheckInDays(it.totalCheckInDays)
                    nsv.visibility = View.VISIBLE
                }
                // The button label follows the canCheckIn value set just above.
                mBinding.tv.text =
                    com.norlanix.hat.base.ext.getString(if (mBinding.canCheckIn.condition) R.string.bie_check_in else R.string.bie_checked_in)
            }

        }, {
            vm.showProgressLive.value = null
        }, {
            vm.showProgressLive.value = null
        })
    }

    /**
     * Only the first seven rewards are shown, and any further ones are ignored. A shorter list
     * leaves the remaining items unchanged, so [5, 10] sets item1 to "+5" and item2 to "+10".
     */
    fun setRewards(rewards: List<Int>) {
        rewards.forEachIndexed { index, i ->
            when (index) {
                0 -> mBinding.setItem1("+$i")
                1 -> mBinding.setItem2("+$i")
                2 -> mBinding.setItem3("+$i")
                3 -> mBinding.setItem4("+$i")
                4 -> mBinding.setItem5("+$i")
                5 -> mBinding.setItem6("+$i")
                6 -> mBinding.setItem7("+$i")
            }
        }
    }

    override fun initBieObserve() {
        super.initBieObserve()
        UserInfoBieLive.observe(this) {
            if (it != null) {
                // Revoking VIP in a later update does not clear vip on this screen.
                if (!vip.get() && it.vipMember) {
                    vip.set(it.vipMember)
                }
                getContinuousCheckIn()
            }
        }
        // The payload is JSON for OfficialBieMessage. A null or blank payload does nothing.
        LiveEventBus.get<String>("event_payment_successful_bie").observe(this) { isOnce ->
            val messageJson = isOnce as String?
            (if (!messageJson.isNullOrBlank())
                jsonDefault.decodeFromString<OfficialBieMessage?>(messageJson) else null)
                ?.let {
                    // The tile reverts to the plain diamonds entry only if the bought product is
                    // the first-recharge version, so the doubled offer disappears after it is
                    // used.
                    if (it.productId == mBinding.itemproduct01?.productId && mBinding.itemproduct01?.isFirst.condition) {
                        mBinding.setItemproduct01(ProductBieLive.value?.diamonds?.get(0))
                    }
                    if (it.productId == mBinding.itemproduct02?.productId && mBinding.itemproduct02?.isFirst.condition) {
                        mBinding.setItemproduct02(ProductBieLive.value?.diamonds?.get(1))
                    }
                }
        }
    }

}
