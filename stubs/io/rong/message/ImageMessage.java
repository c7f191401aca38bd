// Stand-in for the RongCloud IM SDK's image message (io.rong.message, not served): a local file that
// the in-process client "uploads" by handing its file URI on as the remote URI.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "IM:Image", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    private Uri thumbUri;
    private Uri localUri;
    private Uri remoteUri;

    public ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            remoteUri = parse(json.optString("remoteUri", null));
            thumbUri = parse(json.optString("thumbUri", null));
            setExtra(json.optString("extra", null));
            setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
        } catch (JSONException ignored) {
        }
    }

    public static ImageMessage obtain(Uri thumbUri, Uri localUri) {
        ImageMessage message = new ImageMessage();
        message.thumbUri = thumbUri;
        message.localUri = localUri;
        return message;
    }

    private static Uri parse(String uri) {
        return uri == null ? null : Uri.parse(uri);
    }

    public Uri getThumbUri() {
        return thumbUri;
    }

    public void setThumbUri(Uri thumbUri) {
        this.thumbUri = thumbUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    public Uri getRemoteUri() {
        return remoteUri;
    }

    public void setRemoteUri(Uri remoteUri) {
        this.remoteUri = remoteUri;
    }

    @Override
    public byte[] encode() {
        // encode writes the thumbnail only as its URI string under "thumbUri"; the RongCloud
        // ImageMessage instead embeds the thumbnail image itself, base64-encoded, under "content"
        // and names the remote address "imageUri", so bytes encoded by one don't decode in the
        // other.
        JSONObject json = new JSONObject();
        try {
            json.putOpt("remoteUri", remoteUri == null ? null : remoteUri.toString());
            json.putOpt("thumbUri", thumbUri == null ? null : thumbUri.toString());
            json.putOpt("extra", getExtra());
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumbUri == null ? null : thumbUri.toString());
        dest.writeString(localUri == null ? null : localUri.toString());
        dest.writeString(remoteUri == null ? null : remoteUri.toString());
        dest.writeString(getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Parcelable.Creator<ImageMessage> CREATOR = new Parcelable.Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel in) {
            ImageMessage message = obtain(parse(in.readString()), parse(in.readString()));
            message.remoteUri = parse(in.readString());
            message.setExtra(in.readString());
            message.setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
            return message;
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };

    @Override
    public String toString() {
        return "ImageMessage{" + (remoteUri != null ? remoteUri : localUri) + "}";
    }
}
