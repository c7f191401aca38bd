/*
 * Defines a voice message that travels as IM content in two forms. encode and the ByteArray
 * constructor map localPath, remoteUrl, duration, extra and user to and from a UTF-8 JSON object.
 * writeToParcel and the Parcel constructor copy the same fields in a fixed order. CREATOR lets the
 * framework rebuild instances from a Parcel, and every parse or encode failure is logged rather
 * than thrown.
 */
package com.norlanix.hat.game.entity.msg

import android.os.Parcel
import android.os.Parcelable
import com.orhanobut.logger.Logger
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException

/**
 *  语音消息
 */
@MessageTag(flag = 3, value = "YM:VoiceMessage")
class SystemVoiceBieMsg : MessageContent {
    var localPath: String = ""
    var remoteUrl: String = ""
    /**
     * Length of the recording; stays 0 until set, or when the decoded JSON has no "duration".
     */
    var duration: Int = 0  //时长

    constructor()

    /**
     * Reads fields in exactly the order writeToParcel writes them (localPath, remoteUrl, duration,
     * extra, userInfo); changing one side alone misaligns every later read.
     */
    constructor(parcel: Parcel) : this() {
        localPath = parcel.readString().toString()
        remoteUrl = parcel.readString().toString()
        duration = parcel.readInt()
        extra = parcel.readString().toString()
        userInfo = ParcelUtils.readFromParcel(parcel, UserInfo::class.java)
    }

    constructor(data: ByteArray) : this() {

        val jsonStr: String? = try {
            String(data, charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Logger.t(SystemVoiceBieMsg::class.java.simpleName).e(e.message.toString())
            null
        }

        // Each key is applied only if present, so absent keys keep the defaults; for example, JSON
        // {"duration":12} yields empty paths and duration 12.
        try {
            val jsonObj = JSONObject(jsonStr)
            if (jsonObj.has("localPath")) {
                localPath = jsonObj.optString("localPath")
            }
            if (jsonObj.has("remoteUrl")) {
                remoteUrl = jsonObj.optString("remoteUrl")
            }
            if (jsonObj.has("duration")) {
                // optInt gives 0 when the value cannot be read as a number.
                duration = jsonObj.optInt("duration")
            }
            if (jsonObj.has("extra")) {
                extra = jsonObj.optString("extra")
            }
            if (jsonObj.has("user")) {
                userInfo = parseJsonToUserInfo(jsonObj.getJSONObject("user"))
            }
        } catch (e: JSONException) {
            Logger.t(SystemVoiceBieMsg::class.java.simpleName).e(e.message.toString())
        }

    }

    override fun encode(): ByteArray? {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("localPath", localPath)
            jsonObj.put("remoteUrl", remoteUrl)
            jsonObj.put("duration", duration)
            jsonObj.put("extra", extra)
            // The user key is added only when the inherited jsonUserInfo is non-null, matching the
            // optional "user" read in the ByteArray constructor.
            if (jsonUserInfo != null) {
                jsonObj.putOpt("user", jsonUserInfo);
            }
        } catch (e: JSONException) {
            Logger.t(SystemVoiceBieMsg::class.java.simpleName).e(e.message.toString())
        }

        try {
            return jsonObj.toString().toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Logger.t(SystemVoiceBieMsg::class.java.simpleName).e(e.message.toString())
        }

        // Reached only when the UTF-8 conversion throws.
        return null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localPath)
        parcel.writeString(remoteUrl)
        parcel.writeInt(duration)
        parcel.writeString(extra)
        ParcelUtils.writeToParcel(parcel, userInfo)
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun toString(): String {
        return "SystemVoiceMessage(localPath='$localPath', remoteUrl='$remoteUrl', duration=$duration, extra='$extra')"
    }

    companion object CREATOR : Parcelable.Creator<SystemVoiceBieMsg> {
        override fun createFromParcel(parcel: Parcel): SystemVoiceBieMsg {
            return SystemVoiceBieMsg(parcel)
        }

        override fun newArray(size: Int): Array<SystemVoiceBieMsg?> {
            return arrayOfNulls(size)
        }
    }
}
