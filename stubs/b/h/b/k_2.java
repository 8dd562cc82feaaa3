// Stand-in for the obfuscated androidx NotificationCompat.Builder (b.h.b.k); delegates to the real core class.
package b.h.b;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class k_2 extends NotificationCompat.Builder {

    public k_2(Context context, String channelId) {
        super(context, channelId);
    }

    // setContentTitle
    public k_2 e(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    // setContentText
    public k_2 d(CharSequence text) {
        setContentText(text);
        return this;
    }

    // build
    public Notification a() {
        return build();
    }
}
