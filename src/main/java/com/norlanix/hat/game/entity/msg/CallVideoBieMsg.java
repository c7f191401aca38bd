/*
 * RongCloud message content registered under the tag "YM:VideoMessage", with flags that make it
 * persisted and counted. It carries a resource URL, an int type, an extra string and optional
 * sender user info. It has two serializations. encode and the byte[] constructor turn these into
 * UTF-8 JSON and back. writeToParcel and the Parcel constructor, reached through CREATOR, copy
 * them across an Android Parcel. The two parcel methods depend on the same field order. The JSON
 * path tolerates missing keys and swallows parse errors, leaving defaults of "" and 0 in place.
 */
package com.norlanix.hat.game.entity.msg;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频消息
 */
@MessageTag(value = "YM:VideoMessage", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class CallVideoBieMsg extends MessageContent {

    /**
     * Parcelable requires this static CREATOR to rebuild messages from a Parcel.
     */
    public static final Parcelable.Creator<CallVideoBieMsg> CREATOR = new Parcelable.Creator<CallVideoBieMsg>() {
        @Override
        public CallVideoBieMsg createFromParcel(Parcel source) {
            return new CallVideoBieMsg(source);
        }

        @Override
        public CallVideoBieMsg[] newArray(int size) {
            return new CallVideoBieMsg[size];
        }
    };

    String resUrl = "";
    int type = 0;
    String extra = "";

    public CallVideoBieMsg() {
    }

    /**
     * The read order (resUrl, extra, type, user) must match writeToParcel exactly, or the fields
     * land in the wrong places.
     */
    public CallVideoBieMsg(Parcel in) {
        resUrl = in.readString();
        extra = in.readString();
        type = in.readInt();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Null data leaves all fields at their defaults.
     */
    public CallVideoBieMsg(byte[] data) {
        if (data != null) {
            String jsonStr = null;
            try {
                // UTF-8 is a charset every Java platform must support. If the catch did run,
                // jsonStr would stay null and parsing would be skipped.
                jsonStr = new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e1) {
            }
            if (jsonStr != null) {

                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    // Each key is read only if present, so {"resUrl":"a"} gives resUrl "a", extra
                    // "" and type 0.
                    if (jsonObj.has("resUrl"))
                        resUrl = jsonObj.optString("resUrl");
                    if (jsonObj.has("extra"))
                        extra = jsonObj.optString("extra");
                    if (jsonObj.has("type"))
                        type = jsonObj.optInt("type");
                    // getJSONObject throws if "user" is not an object. The catch below then keeps
                    // the fields already parsed and leaves the user info unset.
                    if (jsonObj.has("user"))
                        setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

                } catch (JSONException e) {
                }
            }

        }
    }

    public void setResUrl(String resUrl){
        this.resUrl = resUrl;
    }

    /**
     * Keeps extra in this class's own field, which encode and the parcel methods carry.
     */
    @Override
    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    public void setType(int type){
        this.type = type;
    }



    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("resUrl", resUrl);
            jsonObj.put("extra", extra);
            jsonObj.put("type", type);
            // The "user" key is written only when user info exists, which the byte[] constructor
            // allows for with its has check.
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {

        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // On an encoding failure the caller receives null, not an empty array.
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resUrl);
        dest.writeString(extra);
        // Written in the same order the Parcel constructor reads back.
        dest.writeInt(type);
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public int getType() {
        return type;
    }

    public String getResUrl() {
        return resUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
