/*
 * Lets the user edit their nickname. The field is prefilled from UserInfoBieLive and the keyboard
 * opens at once. The confirm text and the back button run the same checks: an empty field shows a
 * tip, and an unchanged name just finishes. A changed name is saved at once from confirm, but back
 * first shows a save dialog. Saving goes through editBieName, which calls UserBieService through
 * the view model's subscriber, writes the new name back into UserInfoBieLive and signals close.
 * All feedback is set on the view model's live fields.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import com.drake.softinput.showSoftInput
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.ProgressBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.databinding.BieActEditNameBinding
import com.norlanix.hat.game.entity.EditUserInfoBieReq
import com.norlanix.hat.game.entity.JumpBieToNormalLog
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.norlanix.hat.base.R as BaseR

class ActBieEditName(override val layoutResId: Int = R.layout.bie_act_edit_name) :
    BaseActBie<BaseBieClickListenerVM, BieActEditNameBinding>() {

    override val vm: BaseBieClickListenerVM by viewModel()

    private val userService: UserBieService by inject()

    override fun initBieView() {
        super.initBieView()
        val ivBack = mBinding.ivBack
        ivBack.setOnClickListener {
            // ignore clicks within 1000 ms of the last handled one
            val lastClick = ivBack.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                closeBie()
                // The time is stored only when a click is handled, so ignored clicks do not extend
                // the window.
                ivBack.setTag(BaseR.id.bie_view_click_tag, now)
            }
        }
        // If no user info is loaded, the field starts empty, and back then shows the empty-name
        // tip instead of closing.
        mBinding.et.setText(UserInfoBieLive.value?.nickName ?: "")
        bindInputAndConfirm()
    }

    private fun bindInputAndConfirm(){
        mBinding.et.showSoftInput()
        val tv = mBinding.tv
        tv.setOnClickListener {
            // ignore clicks within 1000 ms of the last handled one
            val lastClick = tv.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                // These checks match closeBie, except that a changed name is saved without a
                // dialog.
                if(mBinding.et.text.isNullOrEmpty()){
                    vm.tipLive.value = R.string.bie_nickname_cannot_empty.getString()
                }else if(mBinding.et.text.toString() == UserInfoBieLive.value?.nickName){
                    finish()
                }else{
                    editBieName(mBinding.et.text.toString())
                }
                tv.setTag(BaseR.id.bie_view_click_tag, now)
            }
        }
    }

    override fun closeBie() {
        if(mBinding.et.text.isNullOrEmpty()){
            vm.tipLive.value = R.string.bie_nickname_cannot_empty.getString()
            return
        }
        if(mBinding.et.text.toString() == UserInfoBieLive.value?.nickName){
            finish()
            return
        }
        // The dialog's callback saves the current field text, read when the callback runs.
        vm.showDialogLive.value = DialogBieModel("dialog_normal_bie", JumpBieToNormalLog(R.string.bie_content_is_dif_title.getString(),R.string.bie_content_is_dif_content.getString(),R.string.bie_save.getString()), {
            editBieName(mBinding.et.text.toString())
        })
    }

    fun editBieName(nickName: String) {
        vm.showProgressLive.value = ProgressBieModel()
        val req = EditUserInfoBieReq(nickName = nickName)
        vm.addSubscriberBie(userService.editBie(req), {
            if (it.isSucceed()) {
                // copy keeps the other user fields. If no user info is loaded, null is posted.
                UserInfoBieLive.postValue(UserInfoBieLive.value?.copy(nickName = req.nickName ?: ""))
                vm.tipLive.value = R.string.bie_setting_success.getString()
                vm.uiCloseLive.value = UiCloseBieModel()
            } else if (it.tokenInvalid()) {
                vm.showDialogLive.value = DialogBieModel("dialog_token_invalid_bie")
            } else {
                // A 5103 code shows a fixed local tip instead of the server's msg.
                if(it.code == 5103){
                    vm.tipLive.value = R.string.bie_personal_edit_nickname.getString()

                }else{
                     vm.tipLive.value = it.msg
                }
            }
        }, {
            // On a request error the progress is cleared and a generic retry tip is shown; the
            // last callback clears progress as well.
            vm.showProgressLive.value = null
            vm.tipLive.value  = R.string.bie_data_exception_pls_try_again_later.getString()
        }, {
            vm.showProgressLive.value = null
        })
    }
}
