package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator implements Parcelable.Creator {
    @Override
    public final  Object createFromParcel(Parcel parcel) {
        int s = c.g.a.a.a_2.S(parcel);
        String text = null;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            if ((char) readInt != '\u000f') {
                c.g.a.a.a_2.Q(parcel, readInt);
            } else {
                text = c.g.a.a.a_2.p(parcel, readInt);
            }
        }
        c.g.a.a.a_2.w(parcel, s);
        return new StringParcel(text);
    }

    @Override
    public final  Object[] newArray(int i) {
        return new StringParcel[i];
    }
}
