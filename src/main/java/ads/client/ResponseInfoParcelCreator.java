package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResponseInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String message = null;
        String details = null;
        ResponseInfoParcel cause = null;
        IBinder binder = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0003':
                    details = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0004':
                    cause = SafeParcelReader.createParcelable(parcel, header, ResponseInfoParcel.CREATOR);
                    break;
                case '\u0005':
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResponseInfoParcel(code, message, details, cause, binder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResponseInfoParcel[i];
    }
}
