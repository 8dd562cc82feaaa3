// Stand-in for the obfuscated media picker (l.a.a.d): b(activity, requestCode) opens PickerActivity with the
// options in g; d(resultCode, data) returns the picked files, or null when the picker was cancelled.
package l.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import l.a.a.f.e_2;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public static String a;
    public static Context b;

    public l.a.a.f.d_2 g;

    public d_2(Context context) {
        b = context;
    }

    public void b(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, PickerActivity.class);
        intent.putExtra(PickerActivity.EXTRA_TYPE, g.e);
        intent.putExtra(PickerActivity.EXTRA_MAX, g.d);
        activity.startActivityForResult(intent, requestCode);
    }

    public List<e_2> d(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        List<e_2> items = new ArrayList<>();
        for (String path : data.getStringArrayListExtra(PickerActivity.EXTRA_PATHS)) {
            items.add(new e_2(path));
        }
        return items;
    }
}
