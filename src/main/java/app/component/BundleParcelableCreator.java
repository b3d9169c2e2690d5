package app.component;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class BundleParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object's size header and returns the position where this object's data ends,
        // which bounds the field loop.
        int objectEnd = ParcelReader.readObjectEnd(parcel);
        Bundle bundleValue = null;
        while (parcel.dataPosition() < objectEnd) {
            int fieldHeader = parcel.readInt();
            // Only the low 16 bits of the header carry the field id; the id 2 field holds the
            // bundle, and any other field is skipped so newer writers stay readable.
            if ((char) fieldHeader != 0x2) {
                ParcelReader.skipUnknownField(parcel, fieldHeader);
            } else {
                bundleValue = ParcelReader.readBundle(parcel, fieldHeader);
            }
        }
        // Checks the loop stopped exactly at objectEnd, so a field that overran the object is
        // caught here.
        ParcelReader.validateObjectEnd(parcel, objectEnd);

        // bundleValue stays null when no id 2 field was present.
        return new BundleHolder(bundleValue);
    }

    @Override
    public final Object[] newArray(int paramInt) {
        return new BundleHolder[paramInt];
    }
}
