package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntPairParcelCreator implements Parcelable.Creator {
    @Override
    public final  Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.validateObjectHeader(parcel);
        int i1 = 0;
        int i2 = 0;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            char ch = (char) readInt;
            if (ch == '\u0001') {
                i1 = SafeParcelReader.readInt(parcel, readInt);
            } else if (ch != '\u0002') {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                i2 = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, s);
        return new IntPairParcel(i1, i2);
    }

    @Override
    public final  Object[] newArray(int i) {
        return new IntPairParcel[i];
    }
}
