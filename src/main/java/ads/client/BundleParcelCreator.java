package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleParcelCreator implements Parcelable.Creator {
    @Override
    public final  Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        Bundle extras = null;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            char ch = (char) readInt;
            if (ch == '\u0001') {
                label = SafeParcelReader.createString(parcel, readInt);
            } else if (ch != '\u0002') {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                extras = SafeParcelReader.createBundle(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, s);
        return new BundleHolder(label, extras);
    }

    @Override
    public final  Object[] newArray(int i) {
        return new BundleHolder[i];
    }
}
