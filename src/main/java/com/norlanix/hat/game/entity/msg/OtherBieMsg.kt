/*
 * Carries one uid as IM message content; encode writes it as UTF-8 JSON with a single "uid" key,
 * and @Parcelize derives the Parcel form from that property.
 */
package com.norlanix.hat.game.entity.msg

import io.rong.imlib.model.MessageContent
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.StandardCharsets

@Parcelize
data class OtherBieMsg(
    val uid: String
) : MessageContent() {
    override fun encode(): ByteArray {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("uid", uid)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString().toByteArray(StandardCharsets.UTF_8)
    }
}
