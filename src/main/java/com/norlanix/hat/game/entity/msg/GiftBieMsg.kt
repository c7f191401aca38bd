/*
 * Defines a gift chat message for the RongCloud IM library, carrying the note, receiver id,
 * quantity, diamond cost, gift id, name, image and send time, plus the sender's user info. It has
 * two paired forms. encode and the ByteArray constructor turn it into UTF-8 JSON and back for the
 * wire. writeToParcel and the Parcel constructor, reached through CREATOR, move it between Android
 * components. JSON fields are matched by key, but Parcel fields must be read in exactly the order
 * they are written.
 */
package com.norlanix.hat.game.entity.msg

import android.os.Parcel
import android.os.Parcelable

import com.orhanobut.logger.Logger

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo

import kotlinx.serialization.Serializable

import org.json.JSONException
import org.json.JSONObject

/**
 * The IM library uses this tag to map received payloads to this class.
 */
@MessageTag(value = "FD:GiftMsg", flag = 3)
@Serializable
data class GiftBieMsg(
    var content: String = "",//赠言
    var diamond: Int = 0,//需要多少钻石
    var touid: Int = 0,//收礼用户id
    var quantity: Int = 0,//礼物数量
    var giftId: String = "",//礼物id
    var giftName: String = "",//礼物名称
    var imageUrl: String = "",
    var sendTime: String = ""
) : MessageContent() {

    /**
     * Reads in writeToParcel's order: content, quantity, touid, diamond, giftId, sendTime,
     * giftName, imageUrl, then user info; reordering either side shifts every later field. The
     * string templates turn a null read into the text "null".
     */
    constructor(p: Parcel) : this() {
        content = "${p.readString()}"
        quantity = p.readInt()
        touid = p.readInt()
        diamond = p.readInt()
        giftId = "${p.readString()}"
        sendTime = "${p.readString()}"
        giftName = "${p.readString()}"
        imageUrl = "${p.readString()}"
        setUserInfo(ParcelUtils.readFromParcel(p, UserInfo::class.java))
    }

    /**
     * A null array throws at data!!, outside the try. Absent keys keep their defaults. A
     * JSONException is logged, not rethrown: bad JSON leaves every field at its default, while a
     * non-object "user" keeps the fields already set.
     */
    constructor(data: ByteArray?) : this() {
        val jsonStr = String(data!!, Charsets.UTF_8)
        try {
            val jsonObj = JSONObject(jsonStr)
            if (jsonObj.has("content")) {
                content = jsonObj.optString("content")
            }
            if (jsonObj.has("sendTime")) {
                sendTime = jsonObj.optString("sendTime")
            }
            if (jsonObj.has("touid")) {
                touid = jsonObj.optInt("touid")
            }
            if (jsonObj.has("diamond")) {
                diamond = jsonObj.optInt("diamond")
            }
            if (jsonObj.has("quantity")) {
                quantity = jsonObj.optInt("quantity")
            }
            if (jsonObj.has("giftId")) {
                giftId = jsonObj.optString("giftId")
            }
            if (jsonObj.has("giftName")) {
                giftName = jsonObj.optString("giftName")
            }
            // Unlike the other keys, this one has no has() check, so a missing key takes
            // optString's fallback instead of keeping the default.
            imageUrl = jsonObj.optString("imageUrl")
            if (jsonObj.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")))
            }
        } catch (e: JSONException) {
            Logger.t(GiftBieMsg::class.java.simpleName).e("${e.message}")
        }
    }

    /**
     * Every field is always written, and "user" only when jsonUserInfo is non-null. If a put
     * fails, the error is logged and the keys written so far are still encoded.
     */
    override fun encode(): ByteArray {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("content", content)
            jsonObj.put("quantity", quantity)
            jsonObj.put("touid", touid)
            jsonObj.put("diamond", diamond)
            jsonObj.put("giftId", giftId)
            jsonObj.put("sendTime", sendTime)
            jsonObj.put("giftName", giftName)
            jsonObj.put("imageUrl", imageUrl)
            if (jsonUserInfo != null) {
                jsonObj.putOpt("user", jsonUserInfo)
            }
        } catch (e: JSONException) {
            Logger.t(GiftBieMsg::class.java.simpleName).e("${e.message}")
        }
        return jsonObj.toString().toByteArray(Charsets.UTF_8)
    }

    /**
     * User info is left out of this text.
     */
    override fun toString(): String {
        return "GiftMessage{" +
                "content='" + content + '\''.toString() +
                ", quantity=" + quantity + ", giftId=" + giftId +
                ", touid=" + touid + ", diamond=" + diamond +
                ", sendTime='" + sendTime + '\''.toString() +
                ", giftName='" + giftName + '\''.toString() +
                ", imageUrl='" + imageUrl + '\''.toString() +
                '}'.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeInt(quantity)
        dest.writeInt(touid)
        dest.writeInt(diamond)
        dest.writeString(giftId)
        dest.writeString(sendTime)
        dest.writeString(giftName)
        dest.writeString(imageUrl)
        // Written last, so the Parcel constructor reads it last.
        ParcelUtils.writeToParcel(dest, userInfo)
    }

    /**
     * Named CREATOR so Android's Parcel code finds it; each instance is rebuilt through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<GiftBieMsg> {
        override fun createFromParcel(parcel: Parcel): GiftBieMsg {
            return GiftBieMsg(parcel)
        }

        override fun newArray(size: Int): Array<GiftBieMsg?> {
            return arrayOfNulls(size)
        }
    }
}
