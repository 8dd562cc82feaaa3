package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringParcelCreator implements Parcelable.Creator {
    @Override
    public final  Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            if ((char) readInt != '\u000f') {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                text = SafeParcelReader.createString(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, s);
        return new StringParcel(text);
    }

    @Override
    public final  Object[] newArray(int i) {
        return new StringParcel[i];
    }
}
