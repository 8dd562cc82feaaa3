package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of a label and a Bundle, read back by BundleParcelCreator.
 */
public final class BundleHolder extends c.j.b.b.d.m.t.a_2 {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new BundleParcelCreator();
    public final Bundle extras;
    public final String label;

    public BundleHolder(String label, Bundle extras) {
        this.label = label;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int label = c.g.a.a.a_2.c0(dest, 20293);
        // Field ids 1 (label) and 2 (extras) must match what BundleParcelCreator reads, since
        // other ids are skipped there.
        c.g.a.a.a_2.Y(dest, 1, this.label, false);
        c.g.a.a.a_2.U(dest, 2, this.extras, false);
        c.g.a.a.a_2.e0(dest, label);
    }
}
