/*
 * Opens the photo dialog for a tapped banner image by posting a dialog model to the activity's
 * view model. The model carries the tapped index, the whole image list and the bound anchor's
 * profile fields.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.entity.JumpBieToPhoto
import com.norlanix.hat.game.entity.StringEntityBie

class ActBieAnchorDetailsBannerClickListener(val vi: View, val timeIntervalBie: Long, private val self: ActBieAnchorDetails, val index: Int, val imgs: MutableList<StringEntityBie>) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (timeIntervalBie > 0L) {
            // The last accepted click time lives as a tag on the view, and a missing tag reads as
            // 0, so the first click passes; with a 500 ms interval, last click at 1000 and a tap
            // at 1400 gives 400, not above 500, so it is dropped, while a tap at 1600 gives 600
            // and fires.
            val lastClickTime = vi.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > timeIntervalBie) {
                // Nothing is posted while the binding has no item, yet the click time below is
                // still recorded.
                self.mBinding.item?.apply {
                    self.vm.showDialogLive.value =
                        DialogBieModel(
                            "dialog_photo_bie",
                            JumpBieToPhoto(index, imgs, uid, avatar, nickName, false, userLevel)
                        )
                }
                vi.setTag(R.id.bie_view_click_tag, currentTime)
            }
        } else {
            self.mBinding.item?.apply {
                self.vm.showDialogLive.value =
                    DialogBieModel(
                        "dialog_photo_bie",
                        JumpBieToPhoto(index, imgs, uid, avatar, nickName, false, userLevel)
                    )
            }
        }
    }
}
