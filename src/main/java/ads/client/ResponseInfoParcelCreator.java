package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = c.g.a.a.a_2.S(parcel);
        int code = 0;
        String message = null;
        String details = null;
        ResponseInfoParcel cause = null;
        IBinder binder = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    code = c.g.a.a.a_2.K(parcel, header);
                    break;
                case '\u0002':
                    message = c.g.a.a.a_2.p(parcel, header);
                    break;
                case '\u0003':
                    details = c.g.a.a.a_2.p(parcel, header);
                    break;
                case '\u0004':
                    cause = c.g.a.a.a_2.o(parcel, header, ResponseInfoParcel.CREATOR);
                    break;
                case '\u0005':
                    binder = c.g.a.a.a_2.J(parcel, header);
                    break;
                default:
                    c.g.a.a.a_2.Q(parcel, header);
            }
        }

        c.g.a.a.a_2.w(parcel, end);
        return new ResponseInfoParcel(code, message, details, cause, binder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResponseInfoParcel[i];
    }
}
