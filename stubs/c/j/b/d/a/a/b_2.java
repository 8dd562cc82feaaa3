// Stand-in for the obfuscated Play Core AppUpdateManager (c.j.b.d.a.a.b). The Play Store is reported absent:
// b() = getAppUpdateInfo returns a failed task; c/e = register/unregisterListener keep the install
// state listeners; d() = startUpdateFlowForResult has no flow to start; a() = completeUpdate has no
// downloaded update to install.
package c.j.b.d.a.a;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class b_2 {
    public final Context a;
    public final List<c.j.b.d.a.b.b_2> listeners = new ArrayList<>();

    public b_2(Context context) {
        this.a = context;
    }

    public Task b() {
        return Tasks.forException(new Exception("Play Store app is either not installed or not the official version"));
    }

    public void c(c.j.b.d.a.b.b_2 listener) {
        listeners.add(listener);
    }

    public void e(c.j.b.d.a.b.b_2 listener) {
        listeners.remove(listener);
    }

    public boolean d(a_2 info, int updateType, Activity activity, int requestCode) {
        return false;
    }

    public void a() {
    }
}
