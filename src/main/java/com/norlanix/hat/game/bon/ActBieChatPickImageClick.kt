package com.norlanix.hat.game.bon

import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.view.View
import com.norlanix.hat.base.R

//点击事件
class ActBieChatPickImageClick (val target: View, val interval: Long, private val chat: ActBieChat): View.OnClickListener {

    override fun onClick(v: View) {
        if (interval <= 0) {
            chat.closeBieExpand();
            if (Build.VERSION.SDK_INT >= 33) {
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES);
                intent.type = "image/*";
                chat.installLauncher?.launch(intent);
            } else {
                chat.requestBiePermission();
            }
        }else {
            val saveTime = target.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            // Example: with interval 500 and a stored time of 1000, a click at 1400 is ignored,
            // and a click at 1600 is accepted and stores 1600. A missing tag reads as 0, so the
            // first click passes.
            if (currentTime - saveTime > interval) {
                chat.closeBieExpand();
                if (Build.VERSION.SDK_INT >= 33) {
                    val intent = Intent(MediaStore.ACTION_PICK_IMAGES);
                    intent.type = "image/*";
                    chat.installLauncher?.launch(intent);
                } else {
                    chat.requestBiePermission();
                }
                target.setTag(R.id.bie_view_click_tag, currentTime)
            }
        }
    }
}
