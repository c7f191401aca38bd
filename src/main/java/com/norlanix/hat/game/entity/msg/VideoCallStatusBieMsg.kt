/*
 * Carries a video call's state as IM content: callStatus is an Int whose meanings are listed in
 * Status, and duration is a text time such as "00:00:00". encode and the ByteArray constructor
 * convert to and from UTF-8 JSON with the keys callStatus, duration, extra and user. writeToParcel
 * and the Parcel constructor must keep the same field order. Failures are logged, and fields that
 * were not read keep their defaults.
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
import java.nio.charset.StandardCharsets

@MessageTag(value = "FD:VideoCallStateMsg",flag = 3)
@Serializable
data class VideoCallStatusBieMsg(
    var callStatus: Int = 0,
    var duration: String = "00:00:00"
) : MessageContent(){

    /**
     * callStatus keeps the raw Int, so compare it against status, for example PICK_UP.status == 4;
     * the codes are not in declaration order.
     */
    enum class Status(val status: Int){
        NOT_PICK_UP(3),
        PICK_UP(4),
        MY_HANG_UP(1),
        OTHER_HANG_UP(2),
        OFF_LINE(5)
    }

    /**
     * Reads callStatus, duration, extra and userInfo in the same order writeToParcel writes them. Keep
     * both sides in step.
     */
    constructor(parcel: Parcel) : this() {
        callStatus = parcel.readInt()
        duration = parcel.readString().toString()
        // Read without toString, so a null extra written by writeToParcel comes back as null.
        extra = parcel.readString()
        userInfo = ParcelUtils.readFromParcel(parcel, UserInfo::class.java)
    }

    constructor(data: ByteArray) : this() {
        var jsonStr: String? = null

        try {
            jsonStr = String(data, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            Logger.t(VideoCallStatusBieMsg::class.java.simpleName)
                .e(e.message.toString())
        }

        try {
            val jsonObject = JSONObject(jsonStr)
            // getInt and getString throw on a value of the wrong type, and the catch then skips
            // every later key; for example, a non-numeric callStatus leaves duration, extra and
            // user at their defaults.
            if (jsonObject.has("callStatus"))
                callStatus = jsonObject.getInt("callStatus")
            if(jsonObject.has("duration"))
                duration = jsonObject.getString("duration")
            if (jsonObject.has("extra"))
                extra = jsonObject.getString("extra")
            if (jsonObject.has("user"))
                userInfo = parseJsonToUserInfo(jsonObject.getJSONObject("user"))
        } catch (e: JSONException) {
            Logger.t(VideoCallStatusBieMsg::class.java.simpleName)
                .e(e.message.toString())
        }

    }

    /**
     * Returns the UTF-8 JSON bytes; user is written only when the inherited jsonUserInfo is
     * non-null, so decoding such bytes leaves userInfo unset.
     */
    override fun encode(): ByteArray? {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("callStatus", callStatus)
            jsonObject.put("duration", duration)
            jsonObject.put("extra", extra)
            if (jsonUserInfo != null)
                jsonObject.putOpt("user", jsonUserInfo)
        } catch (e: JSONException) {
            Logger.t(VideoCallStatusBieMsg::class.java.simpleName)
                .e(e.message.toString())
        }

        try {
            return jsonObject.toString().toByteArray(StandardCharsets.UTF_8)
        } catch (e: Exception) {
            Logger.t(VideoCallStatusBieMsg::class.java.simpleName)
                .e(e.message.toString())
        }
        return null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(callStatus)
        dest.writeString(duration)
        dest.writeString(extra)
        ParcelUtils.writeToParcel(dest, userInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Parcel-based frameworks rebuild instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<VideoCallStatusBieMsg> {
        override fun createFromParcel(parcel: Parcel): VideoCallStatusBieMsg {
            return VideoCallStatusBieMsg(parcel)
        }

        override fun newArray(size: Int): Array<VideoCallStatusBieMsg?> {
            return arrayOfNulls(size)
        }
    }
}
