// Stand-in for the RongCloud IM SDK's parcel helper (io.rong.common, not served): writes and reads one
// optional Parcelable, as the project's message classes use it.
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the Parcelable pair; the SDK's ParcelUtils also writes and reads strings, numbers, lists
 * and maps.
 */
public class ParcelUtils {

    public static void writeToParcel(Parcel dest, Parcelable value) {
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            value.writeToParcel(dest, 0);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> type) {
        if (in.readInt() == 0) {
            return null;
        }
        try {
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) type.getField("CREATOR").get(null);
            return creator.createFromParcel(in);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no CREATOR in " + type.getName(), e);
        }
    }
}
