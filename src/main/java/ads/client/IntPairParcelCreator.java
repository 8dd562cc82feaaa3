package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntPairParcelCreator implements Parcelable.Creator {
    @Override
    public final  Object createFromParcel(Parcel parcel) {
        int s = c.g.a.a.a_2.S(parcel);
        int i1 = 0;
        int i2 = 0;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            char ch = (char) readInt;
            if (ch == '\u0001') {
                i1 = c.g.a.a.a_2.K(parcel, readInt);
            } else if (ch != '\u0002') {
                c.g.a.a.a_2.Q(parcel, readInt);
            } else {
                i2 = c.g.a.a.a_2.K(parcel, readInt);
            }
        }
        c.g.a.a.a_2.w(parcel, s);
        return new IntPairParcel(i1, i2);
    }

    @Override
    public final  Object[] newArray(int i) {
        return new IntPairParcel[i];
    }
}
