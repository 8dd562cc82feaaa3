package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding one string, written under field id 15.
 */
public final class StringParcel extends c.j.b.b.d.m.t.a_2 {
    public static final Parcelable.Creator<StringParcel> CREATOR = new StringParcelCreator();
    public final String text;

    /**
     * Always throws NullPointerException; build with the text constructor.
     */
    public StringParcel() {
        throw null;
    }

    public StringParcel(String text) {
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int size = c.g.a.a.a_2.c0(dest, 20293);
        c.g.a.a.a_2.Y(dest, 15, this.text, false);
        c.g.a.a.a_2.e0(dest, size);
    }
}
