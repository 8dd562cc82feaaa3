/*
 * A safe-parcelable error record with a code, message, details, an optional nested cause and an
 * optional response-info binder. It converts into the ads SDK's LoadAdError or a_2 error types.
 * Fields 1 to 5 are written in the numbering ResponseInfoParcelCreator reads.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResponseInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResponseInfoParcel> CREATOR = new ResponseInfoParcelCreator();
    public final int code;
    public ResponseInfoParcel cause;
    public final String details;
    public IBinder binder;
    public final String message;

    public ResponseInfoParcel(int code, String message, String details, ResponseInfoParcel responseInfo, IBinder binder) {
        this.code = code;
        this.message = message;
        this.details = details;
        this.cause = responseInfo;
        this.binder = binder;
    }

    /**
     * Only one level of cause is kept: the cause's own code, message and details become an a_2,
     * and any deeper cause is dropped.
     */
    public final LoadAdError toLoadAdError() {
        ResponseInfoParcel cause = this.cause;
        c.j.b.b.a.a_2 adapterResponseInfo;
        if (cause == null) {
            adapterResponseInfo = null;
        } else {
            adapterResponseInfo = new c.j.b.b.a.a_2(cause.code, cause.message, cause.details);
        }
        int code = this.code;
        String message = this.message;
        String details = this.details;
        IBinder binder = this.binder;
        ResponseInfoInterface responseInfo;
        if (binder == null) {
            responseInfo = null;
        } else {
            // A local object under this descriptor is used directly, otherwise the binder is
            // wrapped in a ResponseInfoProxy. Either way the result is wrapped in a ResponseInfo,
            // or stays null when there is no binder.
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if (iInterface instanceof ResponseInfoInterface) {
                responseInfo = (ResponseInfoInterface) iInterface;
            } else {
                responseInfo = new ResponseInfoProxy(binder);
            }
        }
        ResponseInfo info = responseInfo != null ? new ResponseInfo(responseInfo) : null;
        return new LoadAdError(code, message, details, adapterResponseInfo, info);
    }

    /**
     * Like toLoadAdError but with no response info, and the cause is again flattened to one level.
     */
    public final c.j.b.b.a.a_2 toAdError() {
        c.j.b.b.a.a_2 cause = null;
        if (this.cause != null) {
            ResponseInfoParcel cause2 = this.cause;
            cause = new c.j.b.b.a.a_2(cause2.code, cause2.message, cause2.details);
        }
        return new c.j.b.b.a.a_2(this.code, this.message, this.details, cause);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // header of field 1: an int of four bytes
        dest.writeInt(262145);
        dest.writeInt(this.code);
        SafeParcelWriter.writeString(dest, 2, this.message, false);
        SafeParcelWriter.writeString(dest, 3, this.details, false);
        // The cause is written as a nested ResponseInfoParcel, so a chain of causes recurses
        // through this same method.
        SafeParcelWriter.writeParcelable(dest, 4, this.cause, flags, false);
        SafeParcelWriter.writeIBinder(dest, 5, this.binder, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
