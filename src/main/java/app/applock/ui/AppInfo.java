/*
 * Holds an app entry's label, package name, icon and integer order in public fields set by the
 * constructor; AppInfoNameComparator sorts these entries by label.
 */
package app.applock.ui;

import android.graphics.drawable.Drawable;

public class AppInfo {
    public Drawable icon;
    public String label;
    public int order;
    public String packageName;

    public AppInfo(String label, String packageName, Drawable icon, int order) {
        this.label = label;
        this.packageName = packageName;
        this.icon = icon;
        this.order = order;
    }
}
