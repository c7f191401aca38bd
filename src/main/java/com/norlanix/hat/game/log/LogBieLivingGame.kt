/*
 * Runs a paid prize-draw bottom dialog with two selectable hats. Each hat is a GameBieType entry
 * holding an image, a price and a game id. initViewBie selects the first hat, wires the cards and
 * the play, rule and history buttons, then loads an encrypted feed of other players' wins into the
 * ViewFlipper vf. A play checks the cached balance in UserInfoBieLive, starts the chosen hat's
 * result animation and sends the draw request in parallel. setData shows the outcome only once the
 * animation has nearly finished. The selected gameType and hatAnimDurationMs are the state shared
 * between clicks, the animation and the network callback.
 */
package com.norlanix.hat.game.log

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.animation.Animator
import android.util.Base64
import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.base.net.NetBieResult
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogItemVfBinding
import com.norlanix.hat.game.databinding.BieLogLivingGameBinding
import com.norlanix.hat.game.entity.GameBieEntity
import com.norlanix.hat.game.entity.GameBieType
import com.norlanix.hat.game.entity.GameWinningsBieEntity
import com.norlanix.hat.game.entity.IntAndStringEntityBie
import com.norlanix.hat.game.entity.JumpToBieGameResultDia
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import java.util.Locale
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Both constructor parameters have defaults, so the dialog can be created with no arguments; they
 * override BaseDiaBie's layout and theme properties with this dialog's layout and a translucent
 * bottom style.
 */
class LogBieLivingGame(
    override val layoutResId: Int = R.layout.bie_log_living_game,
    override val dialogTheme: Int = R.style.bie_bottom_dialog_translucent
) : BaseDiaBie<BaseDiaBieVm, BieLogLivingGameBinding>() {

    /**
     * Other dialogs, tips and closing are all requested through this view model's LiveData fields
     * (showDialogLive, tipLive, uiCloseLive) rather than shown from here.
     */
    override val vm: BaseDiaBieVm by viewModel()
    /**
     * The selected hat is lateinit, so initViewBie must assign it before any click handler reads
     * it, or the read throws UninitializedPropertyAccessException.
     */
    private lateinit var gameType: GameBieType
    private val commonService: CommonBieService by inject()
    /**
     * Compared with the awardId of both feed entries and draw results: awardIdVip selects VIP
     * wording and a full user refresh, awardIdDiamond selects product wording, and any other id
     * counts as no win.
     */
    private val awardIdVip: String = "1001"
    private val awardIdDiamond: String = "1002"

    /**
     * Sent as the gameId of a draw and matched in doGameBie to pick which hat's animation views
     * run; they are compared only with gameId, never with award ids, even where the values
     * coincide.
     */
    private val hatId01: String = "1002"
    private val hatId02: String = "1003"

    /**
     * Passed as the last format argument to every winnings-feed string.
     */
    private val hatIcon: String = ""

    /**
     * The cl1 and cl2 handlers compare gameType with these exact entries, so index 0 pairs with
     * cl1 and the S01/R01 views, and index 1 with cl2 and the S02/R02 views.
     */
    private val hatList: List<GameBieType> = listOf(
        GameBieType(R.mipmap.bie_game_01, 17, hatId01),
        GameBieType(R.mipmap.bie_game_02, 27, hatId02),
    )

    /**
     * Set by doGameBie just before each request and read by that request's callback to delay the
     * result; before the first play it is 0, and a 0 duration means results are applied at once.
     */
    private var hatAnimDurationMs: Long = 0L

    /**
     * super runs first, then listeners are attached. The default hat is set without starting its
     * idle animation; only switching cards starts an lavHatS animation.
     */
    override fun initViewBie() {
        super.initViewBie()
        mBinding.cl.marginBieNavigationBar()
        gameType = hatList[0]
        mBinding.tv.setOnClickListener(object : View.OnClickListener {
            val tv: View = mBinding.tv

            override fun onClick(v: View) {
                // The last accepted click time is stored as a tag on the view itself, so no field
                // is needed; a missing tag reads as 0, so the first click always passes. Example:
                // with a 500 ms throttle, taps at 1000 and 1400 ms give 400, which is not above
                // 500, so the second tap is dropped.
                val lastClickTime =
                    tv.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
                val currentTime = System.currentTimeMillis()
                if (DEFAULT_CLICK_THROTTLE_MS_BIE > 0) {
                    if ((DEFAULT_CLICK_THROTTLE_MS_BIE > 0) && currentTime - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                        // A play is refused while either result animation runs, yet the tag below
                        // is still updated, so a refused tap also restarts the throttle window.
                        if (!mBinding.lavHatR01.isAnimating && !mBinding.lavHatR02.isAnimating) {
                            startGame(gameType)
                        }
                        tv.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, currentTime)
                    }
                } else {
                    // With the throttle at zero or below, only the running-animation check
                    // prevents overlapping plays.
                    if (mBinding.lavHatR01.isAnimating || mBinding.lavHatR02.isAnimating) {
                        return
                    }
                    startGame(gameType)
                }
            }
        })
        // Tapping the card that is already selected plays at once, without the throttle. Tapping
        // the other card only switches the selection, updates the prize image and label, starts
        // this hat's idle loop and resets the other hat's idle view to frame 0.
        mBinding.cl1.setOnClickListener {
            if (mBinding.lavHatR01.isAnimating || mBinding.lavHatR02.isAnimating) {
                return@setOnClickListener
            }
            if (gameType == hatList[0]) {
                startGame(gameType)
                return@setOnClickListener
            }
            gameType = hatList[0]
            mBinding.iv3.setImageResource(R.mipmap.bie_game_airpods_pro)
            mBinding.tv3.text = "Airpods Pro"
            mBinding.lavHatS01.playAnimation()
            mBinding.lavHatS02.cancelAnimation()
            mBinding.lavHatS02.progress = 0f
        }
        // Mirror of the first card for hatList[1]. The two handlers must stay symmetric because
        // each one resets only the other hat's idle view.
        mBinding.cl2.setOnClickListener {
            if (mBinding.lavHatR01.isAnimating || mBinding.lavHatR02.isAnimating) {
                return@setOnClickListener
            }
            if (gameType == hatList[1]) {
                startGame(gameType)
                return@setOnClickListener
            }
            gameType = hatList[1]
            mBinding.iv3.setImageResource(R.mipmap.bie_game_phone)
            mBinding.tv3.text = "iphone 16"
            mBinding.lavHatS02.playAnimation()
            mBinding.lavHatS01.cancelAnimation()
            mBinding.lavHatS01.progress = 0f
        }

        // Uses the same tag-based throttle as the play button and requests the rule dialog by key.
        mBinding.ivRule.setOnClickListener(object : View.OnClickListener {
            private val ivRule: View = mBinding.ivRule

            override fun onClick(v: View) {
                val lastClickTime =
                    ivRule.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
                val currentTime = System.currentTimeMillis()
                if (DEFAULT_CLICK_THROTTLE_MS_BIE > 0) {
                    if ((DEFAULT_CLICK_THROTTLE_MS_BIE > 0) && currentTime - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {

                        vm.showDialogLive.value = DialogBieModel<Any>("dialog_game_rule_bie")
                        ivRule.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, currentTime)
                    }
                } else {

                    vm.showDialogLive.value = DialogBieModel<Any>("dialog_game_rule_bie")
                }

            }
        })
        // Same throttle pattern; it requests the history dialog by key.
        mBinding.ivHistory.setOnClickListener(object : View.OnClickListener {
            private val ivHistory: View = mBinding.ivHistory

            override fun onClick(v: View) {
                val lastClickTime =
                    ivHistory.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
                val currentTime = System.currentTimeMillis()
                if (DEFAULT_CLICK_THROTTLE_MS_BIE > 0) {
                    if ((DEFAULT_CLICK_THROTTLE_MS_BIE > 0) && currentTime - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {

                        vm.showDialogLive.value = DialogBieModel<Any>("dialog_game_history_bie")
                        ivHistory.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, currentTime)
                    }
                } else {

                    vm.showDialogLive.value = DialogBieModel<Any>("dialog_game_history_bie")
                }

            }
        })
        // Runs once per initViewBie; every row it builds is appended to vf, so each call adds rows
        // rather than replacing them.
        getGameWinningsAllBie()
    }

    /**
     * Compares the price with the cached balance, using orElseBie(0L) as the fallback when user
     * info or balance is absent. Example: a balance of 20 against a payProduct of 27 opens the
     * recharge dialog; a balance equal to payProduct plays.
     */
    private fun startGame(gameType: GameBieType) {
        if (gameType.payProduct > UserInfoBieLive.value?.balance.orElseBie(0L)) {
            vm.showDialogLive.value =
                DialogBieModel<Any>(
                    "dialog_recharge_bie",
                    IntAndStringEntityBie(
                        R.string.bie_game_recharge_diamond.getString(),
                        R.mipmap.bie_dia_recharge_game
                    )
                )
            return
        }
        doGameBie(gameType)
    }

    /**
     * The feed payload arrives as Base64 text of AES/ECB ciphertext. It is decrypted to UTF-8
     * JSON, logged, and decoded with jsonDefault into GameWinningsBieEntity, and each winning
     * becomes one flipper row. A failed result, empty data or blank plaintext leaves vf untouched.
     * Exceptions from decoding, decryption or parsing propagate out of this callback.
     */
    private fun getGameWinningsAllBie() {
        vm.addSubscriberBie(
            commonService.getGameWinningsAllBie(),
            {
                if (it.isSucceed) {
                    val data = it.data
                    val entity = if (!data.isNullOrEmpty()) {
                        // AES key: lower-case app name without spaces plus "1216", left-padded with zeros to 16 chars
                        (com.norlanix.hat.base.R.string.app_name.getString().lowercase(Locale.US)
                            .replace(" ", "") + "1216").let { newKey ->
                            "0000000000000000".take(16 - newKey.length) + newKey
                        }.let { keyString ->
                            javax.crypto.spec.SecretKeySpec(keyString.toByteArray(Charsets.UTF_8), "AES")
                        }.let { secretKey ->
                            javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding").apply {
                                // Base64 decoding happens before doFinal, and PKCS5 padding is
                                // removed by the cipher, so the resulting bytes are exactly the
                                // UTF-8 JSON text.
                                init(javax.crypto.Cipher.DECRYPT_MODE, secretKey)
                            }.doFinal(Base64.decode(data, Base64.DEFAULT))
                        }.let { decryptedData ->
                            String(decryptedData, Charsets.UTF_8)
                        }.also { result ->
                            Logger.t("result").e(result)
                        }.let { jsonStr ->
                            jsonDefault.run {
                                // Blank plaintext yields null instead of a decode error, and the
                                // nullable type argument lets a JSON null also decode to null.
                                if (jsonStr.isNotBlank()) decodeFromString<GameWinningsBieEntity?>(jsonStr) else null
                            }
                        }
                    } else {
                        null
                    }
                    if (null != entity) {
                        // This check gates the whole feed setup: with no winnings, vf is never
                        // made visible and never starts flipping.
                        if (entity.winnings.isNotNullAndEmptyBie()) {
                            entity.winnings.forEach { game ->
                                val binding = DataBindingUtil.inflate<BieLogItemVfBinding>(
                                    layoutInflater,
                                    R.layout.bie_log_item_vf,
                                    null,
                                    false
                                )
                                // One of four format strings is chosen: VIP or other award, then
                                // plural or singular by amount > 1. Example: a VIP entry with
                                // amount 3 formats bie_game_win_vips with nickname, "3" and
                                // hatIcon, while amount 1 uses bie_game_win_vip with nickname and
                                // hatIcon only. Every other awardId, awardIdDiamond included,
                                // takes the diamond strings.
                                binding.tv.text = if (awardIdVip == game.awardId) {
                                    if (game.amount > 1) String.format(
                                        Locale.US,
                                        R.string.bie_game_win_vips.getString(),
                                        game.nickName,
                                        game.amount.toString(),
                                        hatIcon
                                    ) else String.format(
                                        Locale.US,
                                        R.string.bie_game_win_vip.getString(),
                                        game.nickName,
                                        hatIcon,
                                    )
                                } else {
                                    // Both diamond variants pass the amount, unlike the singular
                                    // VIP string.
                                    if (game.amount > 1) String.format(
                                        Locale.US,
                                        R.string.bie_game_win_diamonds.getString(),
                                        game.nickName,
                                        game.amount.toString(),
                                        hatIcon,
                                    ) else String.format(
                                        Locale.US,
                                        R.string.bie_game_win_diamond.getString(),
                                        game.nickName,
                                        game.amount.toString(),
                                        hatIcon,
                                    )
                                }
                                // Rows are inflated without a parent and attached here, so the
                                // flipper's children follow the order of the winnings list.
                                mBinding.vf.addView(binding.root)
                            }
                            // A one-time fade-in is set as vf's own animation, while the in and
                            // out animations drive each flip; after startFlipping, vf moves to the
                            // next row every 2600 ms.
                            mBinding.vf.animation =
                                AnimationUtils.loadAnimation(mContext, R.anim.bie_anim_450_alpha_in)
                            mBinding.vf.visibility = View.VISIBLE
                            mBinding.vf.flipInterval = 2600
                            mBinding.vf.setInAnimation(
                                AnimationUtils.loadAnimation(
                                    mContext,
                                    R.anim.bie_anim_game_tips_in
                                )
                            )
                            mBinding.vf.setOutAnimation(
                                AnimationUtils.loadAnimation(
                                    mContext,
                                    R.anim.bie_anim_game_tips_out
                                )
                            )
                            mBinding.vf.startFlipping()
                        }
                    }
                }
            }
        )
    }

    /**
     * Swaps the chosen hat's idle view for its result view, plays it and sends the draw request at
     * the same moment. The animation end swaps the views back. A gameId matching neither hat skips
     * the animation and leaves hatAnimDurationMs at its previous value.
     */
    private fun doGameBie(gameType: GameBieType) {
        when (gameType.gameId) {
            hatId01 -> {
                mBinding.lavHatS01.cancelAnimation()
                mBinding.lavHatS01.progress = 0f
                mBinding.lavHatS01.visibility = View.GONE
                mBinding.lavHatR01.visibility = View.VISIBLE
                // The duration is read before the request is sent, so the response callback knows
                // how long the animation lasts.
                hatAnimDurationMs = mBinding.lavHatR01.duration
                mBinding.lavHatR01.playAnimation()
                // A new listener is added on every play and removes itself in onAnimationEnd,
                // leaving one listener per finished play.
                mBinding.lavHatR01.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                        // 如果对动画的重复播放事件感兴趣，可以在这里处理
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // 开始播放动画时的回调
                    }

                    // While R01 is visible and animating, every play handler refuses new plays;
                    // this callback reopens them by restarting the idle loop and hiding R01.
                    override fun onAnimationEnd(animation: Animator) {
                        // 动画结束时的回调
                        mBinding.lavHatS01.playAnimation()
                        mBinding.lavHatS01.visibility = View.VISIBLE
                        mBinding.lavHatR01.visibility = View.GONE
                        mBinding.lavHatR01.removeAnimatorListener(this)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // 动画取消时的回调
                    }
                })
            }

            // Same sequence for the second hat, using the S02/R02 pair.
            hatId02 -> {
                mBinding.lavHatS02.cancelAnimation()
                mBinding.lavHatS02.progress = 0f
                mBinding.lavHatS02.visibility = View.GONE
                mBinding.lavHatR02.visibility = View.VISIBLE
                hatAnimDurationMs = mBinding.lavHatR02.duration
                mBinding.lavHatR02.playAnimation()
                mBinding.lavHatR02.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                        // 如果对动画的重复播放事件感兴趣，可以在这里处理
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // 开始播放动画时的回调
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // 动画结束时的回调
                        mBinding.lavHatS02.playAnimation()
                        mBinding.lavHatS02.visibility = View.VISIBLE
                        mBinding.lavHatR02.visibility = View.GONE
                        mBinding.lavHatR02.removeAnimatorListener(this)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // 动画取消时的回调
                    }
                })
            }
        }
        // The request start time lets the callback measure how much of the animation has already
        // run.
        val startTime = System.currentTimeMillis()
        vm.addSubscriberBie(
            commonService.doGameBie(gameType.gameId),
            { it: NetBieResult<GameBieEntity> ->
                val elapsed = System.currentTimeMillis() - startTime
                // Example: for a 3000 ms animation and a response after 800 ms, setData runs after
                // 3000 − 100 − 800 = 2100 ms, which is 100 ms before the animation ends. A
                // response at or after 3000 ms is applied at once.
                if (elapsed < hatAnimDurationMs) {
                    // let the hat animation finish before showing the result
                    delayBieToDoOnMain(hatAnimDurationMs - 100 - elapsed) {
                        setData(it)
                    }
                } else {
                    setData(it)
                }
            }
        )
    }

    /**
     * Applies a draw result. It either triggers a user refresh or overwrites the balance, then
     * shows the result dialog, a no-win tip or the recharge dialog. An awardId of "9999" opens
     * recharge and skips the balance update. A success with null data, or a failure other than an
     * invalid token, changes no UI.
     */
    private fun setData(it: NetBieResult<GameBieEntity>) {
        if (it.isSucceed) {
            it.data?.let { game ->
                if (game.awardId == "9999") {
                    vm.showDialogLive.value =
                        DialogBieModel<Any>(
                            "dialog_recharge_bie",
                            IntAndStringEntityBie(
                                R.string.bie_game_recharge_diamond.getString(),
                                R.mipmap.bie_dia_recharge_game
                            )
                        )
                } else {
                    // A VIP win refreshes the whole user over the event bus. Every other award, a
                    // no-win included, replaces the cached balance with the server's value. If
                    // UserInfoBieLive holds null, copy is skipped and null is posted.
                    when (game.awardId) {
                        awardIdVip -> {
                            LiveEventBus.get<Int>("event_key_get_user_info_bie").post(0)
                        }

                        else -> {
                            // postValue applies asynchronously on the main thread, so a read made
                            // immediately afterwards still sees the old balance.
                            UserInfoBieLive.postValue(UserInfoBieLive.value?.copy(balance = game.balance))
                        }
                    }
                    // A second when chooses the feedback: only VIP and diamond awards play the
                    // result sound and open the result dialog.
                    when (game.awardId) {
                        awardIdVip -> {
                            RingBieManger.getInstance().playBieMatchResult()
                            vm.showDialogLive.value =
                                DialogBieModel<Any>(
                                    "dialog_game_result_bie",
                                    JumpToBieGameResultDia(
                                        R.mipmap.bie_vip_pay,
                                        R.string.bie_congratulation.getString(),
                                        if (game.amount > 1) String.format(
                                            Locale.US,
                                            R.string.bie_game_user_win_vips.getString(),
                                            game.amount.toString(),
                                        ) else String.format(
                                            Locale.US,
                                            R.string.bie_game_user_win_vip.getString(),
                                        )
                                    )
                                )
                        }

                        // This branch uses product wording and image. Its plural text passes
                        // amount unconverted, so that format string's specifier must accept
                        // amount's type.
                        awardIdDiamond -> {
                            RingBieManger.getInstance().playBieMatchResult()
                            vm.showDialogLive.value =
                                DialogBieModel<Any>(
                                    "dialog_game_result_bie",
                                    JumpToBieGameResultDia(
                                        R.mipmap.bie_product_pay,
                                        R.string.bie_congratulation.getString(),
                                        if (game.amount > 1) String.format(
                                            Locale.US,
                                            R.string.bie_game_user_win_products.getString(),
                                            game.amount
                                        ) else String.format(
                                            Locale.US,
                                            R.string.bie_game_user_win_product.getString(),
                                        )
                                    )
                                )
                        }

                        else -> {
                            // Any award id other than the two known ones is treated as no win and
                            // only shows a tip.
                            vm.tipLive.value = R.string.bie_not_winning_tip.getString()
                        }
                    }
                }
            }
        } else if (it.tokenInvalid()) {
            // An invalid token is the only failure that gives the user any feedback.
            vm.showDialogLive.value = DialogBieModel<Any>("dialog_token_invalid_bie")
        }
    }

    /**
     * Any post on event_live_close_dia_bie closes this dialog through uiCloseLive, and its String
     * payload is ignored. Passing this as the owner ties delivery to the dialog's lifecycle.
     */
    override fun initObserveBie() {
        super.initObserveBie()
        LiveEventBus.get("event_live_close_dia_bie", String::class.java).observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }
    }

}
