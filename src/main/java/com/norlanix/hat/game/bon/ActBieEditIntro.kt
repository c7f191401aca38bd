/*
 * An activity for editing the user's intro text. The field and a character counter are pre-filled
 * from the shared user info. Saving sends the text through the user service; on success it updates
 * that shared value, shows a tip and asks the view model to close the screen. Leaving with unsaved
 * text raises a dialog whose confirm button saves. Empty text is refused with a tip on both the
 * save path and the leave path. Save and back taps are throttled by the last handled time, which
 * is kept in each view's tag.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import com.drake.softinput.showSoftInput
import com.norlanix.hat.base.R
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.ProgressBieModel
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.databinding.BieActEditIntroBinding
import com.norlanix.hat.game.entity.EditUserInfoBieReq
import com.norlanix.hat.game.entity.JumpBieToNormalLog
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActBieEditIntro(override val layoutResId: Int = com.norlanix.hat.game.R.layout.bie_act_edit_intro) :
    BaseActBie<BaseBieClickListenerVM, BieActEditIntroBinding>() {
    override val vm: BaseBieClickListenerVM by viewModel()
    private val userService: UserBieService by inject()

    @SuppressLint("SetTextI18n")
    override fun initBieView() {
        super.initBieView()
        mBinding.et.setText(UserInfoBieLive.value?.intro ?: "")
        // The counter starts from the stored intro: a 12-character intro shows "12/50", and a
        // missing intro shows "0/50".
        mBinding.tvNum.text = "${UserInfoBieLive.value?.intro?.length ?: 0}/50"
        mBinding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Reads the field itself rather than the callback argument, so every edit
                // refreshes the count; typing three characters into an empty field shows "3/50".
                mBinding.tvNum.text = "${mBinding.et.text.length}/50"
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        setupInputAndClicks()
    }

    private fun setupInputAndClicks() {
        // Opens the keyboard on the field as soon as the screen is set up.
        mBinding.et.showSoftInput()

        val tv = mBinding.tv
        tv.setOnClickListener {
            // ignore clicks that come within a second of the last handled one
            val lastClickTime = tv.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                if (mBinding.et.text.isNullOrEmpty()) {
                    vm.tipLive.value=com.norlanix.hat.base.ext.getString(com.norlanix.hat.game.R.string.bie_nickname_cannot_empty)
                } else {
                    // Unchanged text just closes without a request; if no intro is stored, any
                    // non-empty text counts as changed and is sent.
                    if (mBinding.et.text.toString() == UserInfoBieLive.value?.intro) {
                        finish()
                    } else {
                        editBieIntro(mBinding.et.text.toString())
                    }
                }
                // The time is stored only when a tap is handled, so ignored taps do not extend the
                // wait.
                tv.setTag(R.id.bie_view_click_tag, currentTimeMillis)
            }
        }
        val ivBack = mBinding.ivBack
        ivBack.setOnClickListener {
            // ignore clicks that come within a second of the last handled one
            val lastClickTime = ivBack.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                closeBie()
                ivBack.setTag(R.id.bie_view_click_tag, currentTimeMillis)
            }
        }
    }

    /**
     * Uses the same empty and unchanged checks as the save button, but changed text opens a
     * confirm dialog instead of saving at once.
     */
    override fun closeBie() {
        if (mBinding.et.text.isNullOrEmpty()) {
            vm.tipLive.value=com.norlanix.hat.base.ext.getString(com.norlanix.hat.game.R.string.bie_nickname_cannot_empty)
        } else {
            if (mBinding.et.text.toString() == UserInfoBieLive.value?.intro) {
                finish()
            } else {
                vm.showDialogLive.value = DialogBieModel(
                    "dialog_normal_bie",
                    JumpBieToNormalLog(
                        com.norlanix.hat.base.ext.getString(com.norlanix.hat.game.R.string.bie_content_is_dif_title),
                        com.norlanix.hat.base.ext.getString(com.norlanix.hat.game.R.string.bie_content_is_dif_content),
                        com.norlanix.hat.base.ext.getString(com.norlanix.hat.game.R.string.bie_save)
                    )
                ) {
                    // Runs only on confirm and sends the field's text as it is at that moment.
                    editBieIntro(mBinding.et.text.toString())
                }
            }
        }
    }

    fun editBieIntro(intro: String) {
        vm.showProgressLive.value = ProgressBieModel()
        val req = EditUserInfoBieReq(intro)
        vm.addSubscriberBie(userService.editBie(req),
            {
                if (it.isSucceed) {
                    // Stores the sent text in the shared user info, so later unchanged checks
                    // compare against the saved value.
                    UserInfoBieLive.postValue(UserInfoBieLive.value?.copy(intro = req.intro ?: ""))
                    vm.tipLive.value=com.norlanix.hat.base.ext.getString(com.norlanix.hat.game.R.string.bie_setting_success)
                    vm.uiCloseLive.value = UiCloseBieModel()
                } else {
                    // An invalid-token response opens its own dialog instead of showing the server
                    // message.
                    if (it.tokenInvalid()) {
                        vm.showDialogLive.value = DialogBieModel("dialog_token_invalid_bie")
                    } else {
                        vm.tipLive.value=it.msg
                    }
                }
            }, { throwable ->
                vm.showProgressLive.value = null
                // Errors hide the progress and show a generic retry message; the error itself is
                // not shown.
                vm.tipLive.value=com.norlanix.hat.base.ext.getString(com.norlanix.hat.game.R.string.bie_data_exception_pls_try_again_later)
            }, {
                // Clears the progress once the request completes.
                vm.showProgressLive.value = null
            })
    }
}
