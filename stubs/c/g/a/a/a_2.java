// Stand-in for the obfuscated Google Play services static helpers (c.g.a.a.a_2):
// Preconditions.checkNotNull (h), and the SafeParcel writer (c0, e0, U, V, X, Y) and reader (J, K,
// Q, S, m, o, p, w). A field header is (size << 16) | id; a size of 0xFFFF means
// the real size follows as an int.
package c.g.a.a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 {

    private a_2() {
    }

    /**
     * checkNotNull.
     */
    public static <T> T h(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    // ---- writer ----

    /**
     * Writes a header with a size to be filled in by e0 and returns the start of the body.
     */
    public static int c0(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Fills in the size of the field or object begun at start.
     */
    public static void e0(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void writeNull(Parcel parcel, int id, boolean writeNull) {
        if (writeNull) {
            parcel.writeInt(id);
        }
    }

    public static void Y(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = c0(parcel, id);
        parcel.writeString(value);
        e0(parcel, start);
    }

    public static void U(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = c0(parcel, id);
        parcel.writeBundle(value);
        e0(parcel, start);
    }

    public static void X(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = c0(parcel, id);
        value.writeToParcel(parcel, flags);
        e0(parcel, start);
    }

    public static void V(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (value == null) {
            writeNull(parcel, id, writeNull);
            return;
        }
        int start = c0(parcel, id);
        parcel.writeStrongBinder(value);
        e0(parcel, start);
    }

    // ---- reader ----

    private static int size(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return header >>> 16;
        }
        return parcel.readInt();
    }

    /**
     * Reads the object header (id 20293) and returns the position where the object ends.
     */
    public static int S(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        if ((char) header != 20293) {
            throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        return parcel.dataPosition() + size;
    }

    /**
     * Skips the field.
     */
    public static void Q(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + size(parcel, header));
    }

    public static String p(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle m(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static int K(Parcel parcel, int header) {
        size(parcel, header);
        return parcel.readInt();
    }

    public static IBinder J(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T extends Parcelable> T o(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /**
     * Checks that reading stopped exactly at the end of the object.
     */
    public static void w(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }
}
