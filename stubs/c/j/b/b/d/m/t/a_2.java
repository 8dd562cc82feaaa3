// Stand-in for the obfuscated Google Play services class AbstractSafeParcelable
// (c.j.b.b.d.m.t.a_2).
package c.j.b.b.d.m.t;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
