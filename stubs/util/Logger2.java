package util;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the AIDL parcel helper used by androidx.browser's callback stub: readParcelable = readTypedObject. */
public final class Logger2 {
    private Logger2() {
    }

    /** Reads a presence int, then the object with creator when it is non-zero; null otherwise. */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator<?> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
