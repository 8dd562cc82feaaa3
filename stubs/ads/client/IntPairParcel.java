// Stand-in for the Google Mobile Ads SDK internal parcel of two ints (fields 1 and 2, read back by
// IntPairParcelCreator).
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public class IntPairParcel extends c.j.b.b.d.m.t.a_2 {
    public static final Parcelable.Creator<IntPairParcel> CREATOR = new IntPairParcelCreator();
    public final int first;
    public final int second;

    public IntPairParcel(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int size = c.g.a.a.a_2.c0(dest, 20293);
        // headers of fields 1 and 2: an int of four bytes each
        dest.writeInt(262145);
        dest.writeInt(first);
        dest.writeInt(262146);
        dest.writeInt(second);
        c.g.a.a.a_2.e0(dest, size);
    }
}
