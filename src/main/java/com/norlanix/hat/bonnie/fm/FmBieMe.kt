/*
 * Shows the user's profile screen: LiveData fields mapped from UserInfoBieLive feed the bound
 * layout, and click handlers open the edit, VIP, shop, following, level, check-in and settings
 * screens. The do-not-disturb switch lives in the local switch field. Turning it on asks for
 * confirmation in a dialog first, and each change is sent through userService. Only a successful
 * reply writes the new mode into BasicBieLive. Each onResume posts an event asking for fresh user
 * info, so the mapped fields can refresh.
 */
package com.norlanix.hat.bonnie.fm

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.bonnie.R
import com.norlanix.hat.bonnie.databinding.BieFmMeBinding
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.aadw.LevelBieEnum
import com.norlanix.hat.game.aadw.getBieRegion
import com.norlanix.hat.game.ban.ActBieProductShop
import com.norlanix.hat.game.ban.ActBieSetting
import com.norlanix.hat.game.ban.ActBieVip
import com.norlanix.hat.game.base.BaseFragBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.bon.ActBieEdit
import com.norlanix.hat.game.bon.ActBieFollowing
import com.norlanix.hat.game.bon.ActBieLevel
import com.norlanix.hat.game.entity.JumpBieToNormalLog
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.game.manger.live.BasicBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import com.norlanix.hat.match.ActBieCheckIn
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FmBieMe(override val layoutResId: Int = R.layout.bie_fm_me) : BaseFragBie<BaseBieClickListenerVM, BieFmMeBinding>() {

    override val vm: BaseBieClickListenerVM by viewModel()

    private val userService: UserBieService by inject()

    /**
     * Read once from BasicBieLive when the fragment is created and not kept in sync afterwards;
     * submitBieDisturb copies its value back into BasicBieLive after a successful submit.
     */
    val switch = MutableLiveData(BasicBieLive.value?.isDontDisturb?.get().getCondition())
    /**
     * Each map is a lazy transformation, recomputed whenever UserInfoBieLive changes while
     * observed; a null user gives an empty string here.
     */
    val avatar = UserInfoBieLive.map { it?.avatar ?: "" }
    val vip = UserInfoBieLive.map { it?.vipMember }
    val balance = UserInfoBieLive.map { it?.balance.toString() }
    val userName = UserInfoBieLive.map { it?.nickName ?: "" }
    val vipExpiredDate = UserInfoBieLive.map { user -> user?.let { it.vipExpiredDate.dateFormatBie("dd/MM/yyyy") } }
    /**
     * The level tier comes from totalDiamonds, with 0 used when it is missing.
     */
    val level = UserInfoBieLive.map {
        LevelBieEnum.getBieLevelEnumBydDiamonds(it?.totalDiamonds.orElseBie(0)).levels
    }
    val age = UserInfoBieLive.map {
        it?.age.toString()
    }
    val uid = UserInfoBieLive.map { "ID: ${it?.uid ?: ""}" }
    val region = UserInfoBieLive.map {
        // A missing region falls back to "all" before the lookup.
        getBieRegion(it?.region.orElseBie("all"))
    }

    /**
     * The same diamond-based level lookup as level, but vip members get the tier's VIP frame
     * instead of the normal one.
     */
    val avatarFrame = UserInfoBieLive.map {
        if (it?.vipMember.getCondition()) LevelBieEnum.getBieLevelEnumBydDiamonds(it?.totalDiamonds.orElseBie(0)).levelAvatarFrameVip else LevelBieEnum.getBieLevelEnumBydDiamonds(it?.totalDiamonds.orElseBie(0)).levelAvatarFrame
    }

    override fun initViewBie() {
        super.initViewBie()
        //底部导航栏边距
        mBinding.nsv.marginBieNavigationBar()

        // The isFinishing/isDestroyed guard, repeated in every handler, stops an activity from
        // being launched from a host that is closing.
        mBinding.ivAvatar.setOnClickListener {
            mContext.run { if (!isFinishing && !isDestroyed) startActivity(Intent(this, ActBieEdit::class.java)) }
        }
        mBinding.tvNickname.setOnClickListener {
            mContext.run { if (!isFinishing && !isDestroyed) startActivity(Intent(this, ActBieEdit::class.java)) }
        }
        // When the switch is on, it is turned off at once with no dialog. When it is off, it only
        // turns on from the dialog's confirm callback.
        mBinding.tvNotDisturb.setOnThrottleClickListenerBie {
            if (switch.value.getCondition()) {
                switch.value = false
                submitBieDisturb("closed")
            } else {
                vm.showDialogLive.value = DialogBieModel("dialog_normal_bie", JumpBieToNormalLog(R.string.bie_not_disturb_title.getString(), R.string.bie_not_disturb_content.getString(), R.string.bie_sure_to_open.getString()), {
                    // switch is set before the submit because the success handler reads
                    // switch.value to fill isDontDisturb.
                    switch.value = true
                    submitBieDisturb("opened")
                })
            }
        }

        initClickListeners()
    }

    fun initClickListeners() {
        mBinding.clVip.setOnClickListener {
            mContext.run { if (!isFinishing && !isDestroyed) startActivity(Intent(this, ActBieVip::class.java)) }
        }
        mBinding.clProduct.setOnClickListener { mContext.run { if (!isFinishing && !isDestroyed) startActivity(Intent(this, ActBieProductShop::class.java)) } }

        mBinding.tvFollowing.setOnClickListener { mContext.run { if (!isFinishing && !isDestroyed) startActivity(Intent(this, ActBieFollowing::class.java)) } }

        mBinding.tvLevel.setOnClickListener { mContext.run { if (!isFinishing && !isDestroyed) startActivity(Intent(this, ActBieLevel::class.java)) } }

        mBinding.tvToSignIn.setOnClickListener { mContext.run { if (!isFinishing && !isDestroyed) startActivity(Intent(this, ActBieCheckIn::class.java)) } }

        // 设置
        mBinding.ivSetting.setOnClickListener { mContext.run { if (!isFinishing && !isDestroyed) startActivity(Intent(this, ActBieSetting::class.java)) } }

    }

    // -----------------生命周期回调-----------------

    override fun onResume() {
        super.onResume()
        // Posts on the user-info event key so any subscriber can reload the profile; the payload 0
        // is not read anywhere in this code.
        LiveEventBus.get<Int>("event_key_get_user_info_bie").post(0)
    }

    /**
     * value is "closed" or "opened", sent under the "dont_disturb" key.
     */
    fun submitBieDisturb(value: String) {
        vm.addSubscriberBie(userService.submitBieDisturb("dont_disturb", value), {
            if (it.isSucceed) {
                val live = BasicBieLive
                // postValue can be called from any thread. The copy replaces dontDisturbMode with
                // the sent string, and apply sets isDontDisturb from the current switch, so both
                // fields agree.
                live.postValue(live.value?.copy(dontDisturbMode = value)?.apply {
                    isDontDisturb.set(switch.value.getCondition())
                })
            }

        })
    }
}
