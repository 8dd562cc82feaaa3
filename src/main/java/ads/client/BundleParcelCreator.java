package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelCreator implements Parcelable.Creator {
    @Override
    public final  Object createFromParcel(Parcel parcel) {
        int s = c.g.a.a.a_2.S(parcel);
        String label = null;
        Bundle extras = null;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            char ch = (char) readInt;
            if (ch == '\u0001') {
                label = c.g.a.a.a_2.p(parcel, readInt);
            } else if (ch != '\u0002') {
                c.g.a.a.a_2.Q(parcel, readInt);
            } else {
                extras = c.g.a.a.a_2.m(parcel, readInt);
            }
        }
        c.g.a.a.a_2.w(parcel, s);
        return new BundleHolder(label, extras);
    }

    @Override
    public final  Object[] newArray(int i) {
        return new BundleHolder[i];
    }
}
