/*
 * Runs a prize draw screen with two game cards. The player picks a card, and a tap on the card
 * already selected checks the balance, plays that card's run animation and asks the server for a
 * draw. The draw response is held back until the animation is nearly over. setData then updates
 * the balance or the user info and shows a result dialog, a recharge dialog or a short tip. Two
 * winners lists load at start from Base64 AES text, decrypted with a key built from the app name.
 * A do-not-disturb event is posted on entry and again in finish.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.animation.Animator
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.base.net.NetBieResult
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseSecureActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.databinding.BieActGameBinding
import com.norlanix.hat.game.databinding.BieItemVfBinding
import com.norlanix.hat.game.entity.ChangeDisturbBieEntity
import com.norlanix.hat.game.entity.GameBieEntity
import com.norlanix.hat.game.entity.GameBieType
import com.norlanix.hat.game.entity.GameWinningBieEntity
import com.norlanix.hat.game.entity.GameWinningsBieEntity
import com.norlanix.hat.game.entity.IntAndStringEntityBie
import com.norlanix.hat.game.entity.JumpToBieGameResultDia
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Job
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActBieGame(@LayoutRes override val layoutResId: Int = R.layout.bie_act_game) :
    BaseSecureActBie<BaseBieClickListenerVM, BieActGameBinding>() {
    /**
     * Handle for the pending hide of the tip text, kept so that a newer message can cancel an
     * older timer.
     */
    private var job: Job? = null
    /**
     * Shows the message in tvTip and hides it 1500 ms later. Because any running timer is
     * cancelled first, two calls 1 s apart keep the tip visible until 1500 ms after the second
     * call.
     */
    private fun showToast(message: String) {
        job?.cancel()
        job = null
        mBinding.tvTip.setVisibleWithAnimBie(true)
        mBinding.tvTip.text = message
        job = delayBieToDoOnMain(this, 1500) {
            mBinding.tvTip.setVisibleWithAnimBie(false)
            job?.cancel()
            job = null
        }
    }

    override val vm: BaseBieClickListenerVM by viewModel()
    /**
     * Card currently selected. It is set in initBieView before any click listener can read it, and
     * it only ever holds an element of hatList.
     */
    private lateinit var gameType: GameBieType
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initBieView() {
        super.initBieView()
        // Starts with the first card selected. This fits lavHatS01 being the selection animation
        // that the cl1 branch plays.
        gameType = hatList[0]
        // Paired with the post in finish, which sends a second argument of 1.
        LiveEventBus.get("event_change_do_not_disturb_bie", ChangeDisturbBieEntity::class.java)
            .post(ChangeDisturbBieEntity(1))

        mBinding.rv.layoutManager = WrapCLinearLayBieManager()
        mBinding.rv.adapter = adapter
        // The play button starts the selected game unless either run animation is playing. This
        // stops a new draw from overlapping a running one.
        mBinding.tv.setOnThrottleClickListenerBie(interval = DEFAULT_CLICK_THROTTLE_MS_BIE) {
            if (!mBinding.lavHatR01.isAnimating() && !mBinding.lavHatR02.isAnimating())
                startBieGame(gameType)
        }
        mBinding.cl1.setOnClickListener {
            if (!mBinding.lavHatR01.isAnimating() && !mBinding.lavHatR02.isAnimating()) {
                // A tap on the card that is already selected starts a game. A tap on the other
                // card only switches the selection: it swaps the prize image and label, plays this
                // card's selection animation and rewinds the other card's animation to frame 0.
                if (gameType == hatList[0]) {
                    startBieGame(gameType)
                } else {
                    gameType = hatList[0]
                    mBinding.iv3.setImageResource(R.mipmap.bie_game_airpods_pro)
                    mBinding.tv3.text = "Airpods Pro"
                    mBinding.lavHatS01.playAnimation()
                    mBinding.lavHatS02.cancelAnimation()
                    mBinding.lavHatS02.progress = 0f
                }
            }

        }
        mBinding.cl2.setOnClickListener {

            if (!mBinding.lavHatR01.isAnimating() && !mBinding.lavHatR02.isAnimating()) {
                // Same rule as cl1, mirrored for the second card and its selection animation
                // lavHatS02.
                if (gameType == hatList[1]) {
                    startBieGame(gameType)
                } else {
                    gameType = hatList[1]
                    mBinding.iv3.setImageResource(R.mipmap.bie_game_phone)
                    mBinding.tv3.text = "iphone 16"
                    mBinding.lavHatS02.playAnimation()
                    mBinding.lavHatS01.cancelAnimation()
                    mBinding.lavHatS01.progress = 0f

                }
            }
        }
        mBinding.ivBack.setOnClickListener {
            vm.uiCloseLive.value = UiCloseBieModel()
        }
        mBinding.ivRule.setOnThrottleClickListenerBie(interval = DEFAULT_CLICK_THROTTLE_MS_BIE) {
            vm.showDialogLive.value =
                DialogBieModel("dialog_game_rule_bie")
        }
        // The all-players list feeds the ViewFlipper and the personal list feeds the RecyclerView
        // adapter. Both requests run independently.
        getGameWinningsAllBie()
        getGameWinningsPersonalBie()
    }


    //玩家中奖
    private fun getGameWinningsPersonalBie() {
        vm.addSubscriberBie(
            commonService.getGameWinningsPersonalBie(),
            {
                if (it.isSucceed()) {
                    var result: GameWinningsBieEntity? = null
                    if (!it.data.isNullOrEmpty()) {
                        // Key text is the app name in lowercase with spaces removed, followed by
                        // "1216". Example: a 9-character name gives 13 characters.
                        var realKey =
                            "${com.norlanix.hat.base.R.string.app_name.getString().lowercase(Locale.US).replace(" ", "")}1216"
                        // Prepends filler characters so the key reaches 16 bytes, the AES-128
                        // length. In the example, 16 − 13 = 3 filler characters are added. take
                        // needs a non-negative count, so the name plus the suffix must stay within
                        // 16 characters.
                        realKey = "0000000000000000".take(16 - realKey.length) + realKey
                        val keySpec = SecretKeySpec(realKey.toByteArray(), "AES")
                        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                        cipher.init(Cipher.DECRYPT_MODE, keySpec)
                        val decryptedBytes =
                            cipher.doFinal(Base64.decode(it.data, Base64.DEFAULT))
                        val content = String(decryptedBytes)
                        Logger.t("result").e(content)
                        // Blank plaintext is treated as no result. Anything else must be JSON for
                        // GameWinningsBieEntity.
                        result = if (content.isBlank()) null else jsonDefault.decodeFromString<GameWinningsBieEntity?>(
                            content
                        )
                    }
                    result?.let { back ->
                        adapter.setData(back.winnings)
                    }
                }
            }
        )
    }

    /**
     * Rows for the personal winnings list, filled by getGameWinningsPersonalBie.
     */
    private val adapter: SimpleRvBieAdapter<GameWinningBieEntity> =
        SimpleRvBieAdapter(R.layout.bie_item_game_history)

    /**
     * Loads recent winnings of all players into the ViewFlipper as one row per winner. It decrypts
     * the response the same way as getGameWinningsPersonalBie. Rows are appended and never
     * removed, so the ViewFlipper only gets its rows from the single call in initBieView.
     */
    private fun getGameWinningsAllBie() {
        vm.addSubscriberBie(commonService.getGameWinningsAllBie(), fun(it) {
            if (it.isSucceed()) {
                var result: GameWinningsBieEntity? = null
                if (!it.data.isNullOrEmpty()) {
                    var realKey =
                        "${com.norlanix.hat.base.R.string.app_name.getString().lowercase(Locale.US).replace(" ", "")}1216"
                    realKey = "0000000000000000".take(16 - realKey.length) + realKey
                    val keySpec = SecretKeySpec(realKey.toByteArray(), "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, keySpec)
                    val decryptedBytes =
                        cipher.doFinal(Base64.decode(it.data, Base64.DEFAULT))
                    val content = String(decryptedBytes)
                    Logger.t("result").e(content)
                    result = if (content.isBlank()) null else jsonDefault.decodeFromString<GameWinningsBieEntity?>(
                        content
                    )
                }
                result?.let { gameResult ->
                    if (gameResult.winnings.isNotNullAndEmptyBie()) {
                        //启动滚动窗口列表
                        for (winning in gameResult.winnings) {
                            val rowBinding = DataBindingUtil.inflate<BieItemVfBinding>(
                                layoutInflater, R.layout.bie_item_vf, null, false
                            )
                            // The row text comes from one of four strings, chosen by award type
                            // and by whether amount is above 1. A VIP award of 3 uses
                            // bie_game_win_vips with the name and "3". A VIP award of 1 uses
                            // bie_game_win_vip without the amount. Any other award id uses one of
                            // the diamond strings, and both of those are given the amount.
                            rowBinding.tv.text =
                                if (awardIdVip == winning.awardId) {
                                    if (winning.amount > 1) {
                                        String.format(
                                            Locale.US, R.string.bie_game_win_vips.getString(),
                                            winning.nickName,
                                            winning.amount.toString(),
                                            hatIcon
                                        )
                                    } else {
                                        String.format(
                                            Locale.US, R.string.bie_game_win_vip.getString(),
                                            winning.nickName,
                                            hatIcon
                                        )
                                    }
                                } else {
                                    if (winning.amount > 1) {
                                        String.format(
                                            Locale.US, R.string.bie_game_win_diamonds.getString(),
                                            winning.nickName,
                                            winning.amount.toString(),
                                            hatIcon
                                        )
                                    } else {
                                        String.format(
                                            Locale.US, R.string.bie_game_win_diamond.getString(),
                                            winning.nickName, winning.amount.toString(),
                                            hatIcon
                                        )
                                    }
                                }
                            mBinding.vf.addView(rowBinding.root)
                        }
                        // The ViewFlipper fades in once. After that it changes row every 2600 ms,
                        // using the tip in and out animations.
                        mBinding.vf.animation =
                            AnimationUtils.loadAnimation(mContext, R.anim.bie_anim_450_alpha_in)
                        mBinding.vf.visibility = View.VISIBLE
                        mBinding.vf.flipInterval = 2600
                        mBinding.vf.inAnimation =
                            AnimationUtils.loadAnimation(mContext, R.anim.bie_anim_game_tips_in)
                        mBinding.vf.outAnimation =
                            AnimationUtils.loadAnimation(mContext, R.anim.bie_anim_game_tips_out)
                        mBinding.vf.startFlipping()
                    }
                }
            }
        })
    }

    private val hatIcon: String = ""

    private val hatId01 = "1002"
    private val hatId02 = "1003"

    /**
     * Index 0 is the default selection. payProduct is compared with the balance in startBieGame,
     * and gameId decides which animation pair doGameBie drives.
     */
    private val hatList = listOf(
        GameBieType(R.mipmap.bie_game_01, 17, hatId01),
        GameBieType(R.mipmap.bie_game_02, 27, hatId02)
    )
    /**
     * Award ids from the draw response. setData branches on these values, and
     * getGameWinningsAllBie checks awardIdVip to pick the row text.
     */
    private val awardIdDiamond = "1002"
    private val awardIdVip = "1001"

    /**
     * Gate before a draw. If the price is above the balance, the recharge dialog opens and nothing
     * is requested; null user info counts as a balance of 0. Example: with a balance of 20, the
     * card priced 17 plays and the card priced 27 shows the recharge dialog.
     */
    internal fun startBieGame(gameType: GameBieType) {
        if (gameType.payProduct > UserInfoBieLive.value?.balance.orElseBie(0L)) {
            vm.showDialogLive.value = DialogBieModel(
                "dialog_recharge_bie", IntAndStringEntityBie(
                    R.string.bie_game_recharge_diamond.getString(), R.mipmap.bie_dia_recharge_game
                )
            )
            return
        }
        doGameBie(gameType)
    }

    private fun doGameBie(gameType: GameBieType) {
        // Hides the idle selection animation, shows the run animation and plays it. When the run
        // animation ends, the listener restores the selection view and removes itself.
        if (gameType.gameId == hatId01) {
            mBinding.lavHatS01.cancelAnimation()
            mBinding.lavHatS01.progress = 0f
            mBinding.lavHatS01.visibility = View.GONE
            mBinding.lavHatR01.visibility = View.VISIBLE
            // The duration is read before the request starts, so the response callback can use it
            // to time the result.
            hatAnimDurationMs = mBinding.lavHatR01.getDuration()
            mBinding.lavHatR01.playAnimation()
            mBinding.lavHatR01.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    mBinding.lavHatS01.playAnimation()
                    mBinding.lavHatS01.visibility = View.VISIBLE
                    mBinding.lavHatR01.visibility = View.GONE
                    mBinding.lavHatR01.removeAnimatorListener(this)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        } else if (gameType.gameId == hatId02) {
            mBinding.lavHatS02.cancelAnimation()
            mBinding.lavHatS02.progress = 0f
            mBinding.lavHatS02.visibility = View.GONE
            mBinding.lavHatR02.visibility = View.VISIBLE
            hatAnimDurationMs = mBinding.lavHatR02.getDuration()
            mBinding.lavHatR02.playAnimation()
            mBinding.lavHatR02.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    mBinding.lavHatS02.playAnimation()
                    mBinding.lavHatS02.visibility = View.VISIBLE
                    mBinding.lavHatR02.visibility = View.GONE
                    mBinding.lavHatR02.removeAnimatorListener(this)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }
        // Start time of the request, used to measure how long the server took to answer.
        val requestStartMs = System.currentTimeMillis()
        vm.addSubscriberBie(
            commonService.doGameBie(gameType.gameId)
            , { it ->
                // Wait for the hat animation to (almost) finish before showing the result
                val elapsedMs = System.currentTimeMillis() - requestStartMs
                // Example: with a 3000 ms animation and a reply after 800 ms, the result waits
                // 3000 − 100 − 800 = 2100 ms, so it appears about 100 ms before the animation
                // ends. A reply at 3000 ms or later is shown at once.
                if (elapsedMs < hatAnimDurationMs) {
                    delayBieToDoOnMain(this, hatAnimDurationMs - 100 - elapsedMs) {
                        setData(it)
                    }
                } else {
                    setData(it)
                }
            }
        )
    }

    /**
     * Length of the last started run animation in milliseconds. It is written in doGameBie and
     * read in that call's response callback.
     */
    var hatAnimDurationMs = 0L

    override fun onResume() {
        super.onResume()
        // The background game sound plays only while the screen is in the foreground. onPause
        // stops it.
        RingBieManger.getInstance().playBieGameBg()
    }

    override fun onPause() {
        super.onPause()
        RingBieManger.getInstance().stopBieSound()
    }

    /**
     * Applies a draw result. The awardId "9999" opens the recharge dialog. The VIP id triggers a
     * user info refresh event. Every other id copies the balance from the response into
     * UserInfoBieLive.
     */
    internal fun setData(it: NetBieResult<GameBieEntity>) {
        if (it.isSucceed()) {
            it.data?.let { back ->
                if (back.awardId == "9999") {
                    vm.showDialogLive.value = DialogBieModel(
                        "dialog_recharge_bie", IntAndStringEntityBie(
                            R.string.bie_game_recharge_diamond.getString(), R.mipmap.bie_dia_recharge_game
                        )
                    )
                } else {
                    if (back.awardId == awardIdVip) {
                        LiveEventBus.get<Int>("event_key_get_user_info_bie").post(0)
                    } else {
                        // copy keeps the other user fields. If UserInfoBieLive has no value, null
                        // is posted.
                        UserInfoBieLive.postValue(UserInfoBieLive.value?.copy(balance = back.balance))
                    }
                    // A win refreshes the personal list, plays the result sound and shows the
                    // result dialog, with singular or plural text depending on amount. Any other
                    // award id only shows the not-winning tip.
                    when (back.awardId) {
                        awardIdVip -> {
                            getGameWinningsPersonalBie()
                            RingBieManger.getInstance().playBieMatchResult()
                            vm.showDialogLive.value = DialogBieModel(
                                "dialog_game_result_bie",
                                JumpToBieGameResultDia(
                                    R.mipmap.bie_vip_pay,
                                    R.string.bie_congratulation.getString(),
                                    if (back.amount > 1) String.format(
                                        Locale.US, R.string.bie_game_user_win_vips.getString(), back.amount.toString()
                                    ) else String.format(
                                        Locale.US, R.string.bie_game_user_win_vip.getString()
                                    )
                                )
                            )
                        }

                        awardIdDiamond -> {
                            getGameWinningsPersonalBie()
                            RingBieManger.getInstance().playBieMatchResult()
                            vm.showDialogLive.value = DialogBieModel(
                                "dialog_game_result_bie",
                                JumpToBieGameResultDia(
                                    R.mipmap.bie_product_pay,
                                    R.string.bie_congratulation.getString(),
                                    if (back.amount > 1) String.format(
                                        Locale.US, R.string.bie_game_user_win_products.getString(), back.amount
                                    ) else String.format(Locale.US, R.string.bie_game_user_win_product.getString())
                                )
                            )
                        }

                        else -> {
                            showToast(R.string.bie_not_winning_tip.getString())
                        }
                    }
                }
            }
        } else if (it.tokenInvalid()) {
            vm.showDialogLive.value = DialogBieModel("dialog_token_invalid_bie")
        }
    }

    /**
     * Resolved through Koin on first use, which happens in initBieView after the activity is
     * created.
     */
    private val commonService: CommonBieService by inject()

    override fun finish() {
        super.finish()
        // Sends the second do-not-disturb event, matching the one posted in initBieView, whenever
        // the screen finishes, including through the back button path.
        LiveEventBus.get<ChangeDisturbBieEntity>(
            "event_change_do_not_disturb_bie", ChangeDisturbBieEntity::class.java
        ).post(ChangeDisturbBieEntity(1, 1))
    }
}
