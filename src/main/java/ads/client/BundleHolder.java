/*
 * A safe-parcelable pair of a label and a Bundle, read back by BundleParcelCreator through
 * CREATOR. Writing puts the label in field 1 and the bundle in field 2.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BundleHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new BundleParcelCreator();
    public final Bundle extras;
    public final String label;

    public BundleHolder(String label, Bundle extras) {
        this.label = label;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position lets finishObjectHeader fill in the object's total size. The
        // reader uses that size to know where to stop.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.label, false);
        SafeParcelWriter.writeBundle(dest, 2, this.extras, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
