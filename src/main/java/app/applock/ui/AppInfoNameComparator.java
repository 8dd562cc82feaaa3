/*
 * Orders AppInfo entries alphabetically by label, ignoring case by lowercasing both labels before
 * compareTo, so "apple" sorts before "Banana". The MainActivity constructor argument is not kept.
 */
package app.applock.ui;

import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;

import java.util.Comparator;

public class AppInfoNameComparator implements Comparator {
    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        AppInfo appInfo = (AppInfo) obj;
        AppInfo appInfo2 = (AppInfo) obj2;
        return appInfo.label.toLowerCase().compareTo(appInfo2.label.toLowerCase());
    }

    public AppInfoNameComparator(MainActivity activity) {
    }
}
