/*
 * Sends the text in the live screen's input field as a chat message. The text is wrapped with the
 * device's language code, encoded as JSON and passed to sendBieMessage with type 200. The field is
 * then cleared and the keyboard hidden. Clicks are throttled by a time kept in clickView's tag.
 */
package com.norlanix.hat.game.bon

import android.view.View
import com.norlanix.hat.base.R
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.game.entity.TextMessageEntityBie
import java.util.Locale
import kotlinx.serialization.encodeToString

class BieSendMessageClickListener(
    private val clickView: View,
    private val interval: Long,
    private val living: ActBieLiving,
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        if (interval > 0) {
            val lastClickTime = clickView.getTag(R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClickTime > interval) {
                living.run {
                    val message = mBinding.et.text.toString()
                    // This is the default locale's language code, such as "en", read at each send.
                    val language = Locale.getDefault().language
                    val textMessageEntity = TextMessageEntityBie(message, language)
                    sendBieMessage(200, jsonDefault.encodeToString(textMessageEntity), true)
                    // Clearing comes after encoding, since message already holds the text taken by
                    // toString.
                    mBinding.et.setText("")
                    hideBieSoftInput()
                }
                clickView.setTag(R.id.bie_view_click_tag, now)
            }
        } else {
            // Runs the same steps without throttling when interval is zero or negative.
            living.run {
                val message = mBinding.et.text.toString()
                val language = Locale.getDefault().language
                val textMessageEntity = TextMessageEntityBie(message, language)
                sendBieMessage(200, jsonDefault.encodeToString(textMessageEntity), true)
                mBinding.et.setText("")
                hideBieSoftInput()
            }
        }
    }

}
