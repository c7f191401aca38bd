/*
 * Shows the user's level screen: a display-only seek bar, a list of level tiers with their
 * privileges, a throttled button that asks for the recharge dialog, and a button that opens
 * ActBieLevelMore. The mapped LiveData values turn the shared UserInfoBieLive into the name,
 * avatar, current and next level, progress, avatar frame and diamonds-still-needed text. A missing
 * user falls back to empty strings or zero. The tier list is built when the activity is
 * constructed and handed to the injected adapter in initBieView.
 */
package com.norlanix.hat.game.bon

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.map
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString as resString
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.LevelBieEnum
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.base.BaseActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.bon.ada.pro.LevelPrivilegeBieAdapter
import com.norlanix.hat.game.databinding.BieActLevelBinding
import com.norlanix.hat.game.entity.LevelPrivilegeEntityBie
import com.norlanix.hat.game.entity.LevelPrivilegesEntityBie
import com.norlanix.hat.game.log2.LogBieLevel
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout id is a default constructor argument, so the usual no-argument construction still
 * gets bie_act_level.
 */
class ActBieLevel(override val layoutResId: Int = R.layout.bie_act_level) :
    BaseActBie<BaseBieClickListenerVM, BieActLevelBinding>() {
    /**
     * Dialog requests go through this ViewModel's showDialogLive rather than being shown directly
     * here.
     */
    override val vm: BaseBieClickListenerVM by viewModel()
    private val adapter: LevelPrivilegeBieAdapter by inject()

    /**
     * The touch listener below never calls performClick, which is what this lint suppression
     * covers.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initBieView() {
        super.initBieView()
        // The seek bar only displays progress, so touches are swallowed
        mBinding.skb.setOnTouchListener { v, event -> true }
        mBinding.rv.layoutManager = WrapCLinearLayBieManager()
        // The adapter gets this activity as viewA before any data or footer is attached.
        mBinding.rv.adapter = adapter.also { it.viewA = this }
        // The footer is added before setData, so it is in place when the tier rows arrive.
        adapter.addFooterView(mContext)
        adapter.setData(list)
        mBinding.tv.setOnThrottleClickListenerBie {
            // Only a DialogBieModel carrying the recharge key is posted; the throttled listener
            // stops rapid taps from posting it repeatedly.
            vm.showDialogLive.value = DialogBieModel("dialog_recharge_bie")
        }
        mBinding.ivToMore.setOnClickListener {
            // The check stops an activity that is finishing or already destroyed from starting the
            // next screen.
            mContext.also { c ->
                if (!c.isFinishing && !c.isDestroyed) c.startActivity(Intent(c,ActBieLevelMore::class.java))
            }
        }
    }

    val userName = UserInfoBieLive.map {
        it?.nickName ?: ""
    }
    val avatar = UserInfoBieLive.map {
        it?.avatar ?: ""
    }
    /**
     * The current level is chosen from total diamonds, not from userLevel, so the two can disagree
     * if the stored level lags behind the diamond count.
     */
    val levelEnum = UserInfoBieLive.map {
        LevelBieEnum.getBieLevelEnumBydDiamonds(it?.totalDiamonds.orElseBie(0))
    }
    /**
     * The next level is the enum entry at userLevel + 1; for example, userLevel 3 looks up index
     * 4.
     */
    val levelEnumNext = UserInfoBieLive.map {
        LevelBieEnum.getBieLevelEnumByIndex(it?.userLevel.orElseBie(0) + 1)
    }
    /**
     * Progress is the number of diamonds above the current level's threshold. For example, 1500
     * total with a level threshold of 1000 gives 500.
     */
    val progress = UserInfoBieLive.map {
        it?.totalDiamonds.orElseBie(0) - LevelBieEnum.getBieLevelEnumByIndex(it?.userLevel.orElseBie(0)).diamonds
    }
    val avatarFrame = UserInfoBieLive.map {
        // VIP members get the VIP variant of the frame for the same diamond-derived level.
        if (it?.vipMember.getCondition())
            LevelBieEnum.getBieLevelEnumBydDiamonds(it?.totalDiamonds.orElseBie(0)).levelAvatarFrameVip
        else
            LevelBieEnum.getBieLevelEnumBydDiamonds(it?.totalDiamonds.orElseBie(0)).levelAvatarFrame
    }
    val upgrade = UserInfoBieLive.map {
        val e = LevelBieEnum.getBieLevelEnumByIndex(it?.userLevel.orElseBie(0) + 1)
        // The format receives the diamonds still missing and then the next level's number. For
        // example, a next-level requirement of 2000 with 1500 held gives 500 and that level.
        String.format(resString(R.string.bie_diamonds_for_level), e.diamonds - it?.totalDiamonds.orElseBie(0), e.userLevel)
    }
    /**
     * There are four tiers. Each tier after the first adds one privilege row or more, and each
     * passes two integers; the second integer is always one above the first integer of the tier
     * before it.
     */
    val list: List<LevelPrivilegesEntityBie> = run {
        // This tier passes no integers, so it keeps the entity's defaults, and its first row is a
        // default LevelPrivilegeEntityBie.
        val no = LevelPrivilegesEntityBie(
            mutableListOf(
                LevelPrivilegeEntityBie(),
                LevelPrivilegeEntityBie(R.mipmap.bie_level_privilege02, R.mipmap.bie_level_privilege_s02, R.mipmap.bie_avatar_frame1_4, resString(R.string.bie_avatar_frame),
                    resString( R.string.bie_the_higher_the_level_the_cooler_the_avatar_frame)))
        )
        // In each later tier, the first row sets only iconContent.
        val p4 = LevelPrivilegesEntityBie(
            mutableListOf(
                LevelPrivilegeEntityBie(iconContent = R.mipmap.bie_level05),
                LevelPrivilegeEntityBie(R.mipmap.bie_level_privilege02, R.mipmap.bie_level_privilege_s02, R.mipmap.bie_avatar_frame5_8,resString(R.string.bie_avatar_frame),resString(R.string.bie_the_higher_the_level_the_cooler_the_avatar_frame)),
                LevelPrivilegeEntityBie(R.mipmap.bie_level_privilege03, R.mipmap.bie_level_privilege_s03, R.mipmap.bie_admission_bg5_8, resString(R.string.bie_entry_bar,        ), resString(R.string.bie_the_higher_the_level_the_cooler_the_entry_effects))
            ),
            8,
            5
        )
        val p8 = LevelPrivilegesEntityBie(
            mutableListOf(
                LevelPrivilegeEntityBie(iconContent = R.mipmap.bie_level09),
                LevelPrivilegeEntityBie(R.mipmap.bie_level_privilege02, R.mipmap.bie_level_privilege_s02, R.mipmap.bie_avatar_frame9_12,resString(R.string.bie_avatar_frame), resString(R.string.bie_the_higher_the_level_the_cooler_the_avatar_frame)),
                LevelPrivilegeEntityBie(R.mipmap.bie_level_privilege03, R.mipmap.bie_level_privilege_s03, R.mipmap.bie_admission_bg9_12, resString(R.string.bie_entry_bar), resString(R.string.bie_the_higher_the_level_the_cooler_the_entry_effects)),
                LevelPrivilegeEntityBie(R.mipmap.bie_level_privilege04, R.mipmap.bie_level_privilege_s04, R.mipmap.bie_level_privilege_content_04, resString(R.string.bie_entrance_vehicle),resString(R.string.bie_luxury_entrance_vehicle))
            ),
            12,
            9
        )
        val p12 = LevelPrivilegesEntityBie(
            mutableListOf(
                LevelPrivilegeEntityBie(iconContent = R.mipmap.bie_level13),
                LevelPrivilegeEntityBie(R.mipmap.bie_level_privilege02, R.mipmap.bie_level_privilege_s02, R.mipmap.bie_avatar_frame13_16,resString(R.string.bie_avatar_frame), resString(R.string.bie_the_higher_the_level_the_cooler_the_avatar_frame)),
                LevelPrivilegeEntityBie(R.mipmap.bie_level_privilege03, R.mipmap.bie_level_privilege_s03, R.mipmap.bie_admission_bg13_16, resString(R.string.bie_entry_bar), resString(R.string.bie_the_higher_the_level_the_cooler_the_entry_effects)),
                LevelPrivilegeEntityBie(R.mipmap.bie_level_privilege04, R.mipmap.bie_level_privilege_s04, R.mipmap.bie_level_privilege_content_04, resString(R.string.bie_entrance_vehicle), resString(R.string.bie_luxury_entrance_vehicle)),
                LevelPrivilegeEntityBie(R.mipmap.bie_level_privilege05, R.mipmap.bie_level_privilege_s05, R.mipmap.bie_level_privilege_content_05, resString(R.string.bie_protection_from_chat_restriction), ""),
                LevelPrivilegeEntityBie(R.mipmap.bie_level_privilege06, R.mipmap.bie_level_privilege_s06, R.mipmap.bie_level_privilege_content_06, resString(R.string.bie_Protection_from_removal_out_of_room), ""),
            ),
            16,
            13
        )
        // The list order, with the default tier first, is the order the adapter receives.
        mutableListOf(no, p4, p8, p12)
    }
    val onItemClick: ViewItemBieClickListener<LevelPrivilegesEntityBie> = object : ViewItemBieClickListener<LevelPrivilegesEntityBie> {
        override fun onItemClickBie(v: View, item: LevelPrivilegesEntityBie) {
            // The tapped tier is passed to LogBieLevel, and the result is shown in this activity's
            // context.
            LogBieLevel.initBie(item).showBie(mContext)
        }
    }
}
