/*
 * Rebuilds a Firebase RemoteMessage from a safe-parcel Parcel, keeping only its Bundle field and
 * skipping all others; newArray supplies arrays of that type.
 */
package app.component;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
public final class BundleParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundleValue = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = parcel.readInt();
            // The low 16 bits of the header are the field id. Only id 2 is read as the Bundle, and
            // other fields are skipped. If id 2 never appears, the message is built from null.
            if ((char) fieldHeader != 0x2) {
                SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            } else {
                bundleValue = SafeParcelReader.createBundle(parcel, fieldHeader);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, objectEnd);

        return new com.google.firebase.messaging.RemoteMessage(bundleValue);
    }

    @Override
    public final Object[] newArray(int paramInt) {
        return new com.google.firebase.messaging.RemoteMessage[paramInt];
    }
}
