/*
 * Wires MainActivity's app list when run: a scroll listener that hides or shows the action bar,
 * the adapter, and a click listener that toggles an app's lock. A click acts only when usage
 * access, overlay permission and the accessibility service are all granted. Then it starts that
 * service if it isn't running, flips the app in the "packages" table, in LockedAppStore's JSON
 * list and in the concatenated "name" string of the "locked" preferences, and redraws the list.
 * Otherwise it builds a permission dialog and shows it. appListView, appListAdapter, dbHelper and
 * lockedAppStore must be set on the activity before run.
 */
package app.applock.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;
import com.veldaren.galleryvault.applocker.applicationlocker.Service.MyAccessibilityService;
import com.veldaren.galleryvault.applocker.applicationlocker.Service.ServiceChecker;

import app.prefs.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppListSetup implements Runnable {
    public final  MainActivity activity;

    public AppListSetup(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        // Hide the action bar when scrolling down the list, show it again when scrolling up
        activity.appListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // The first visible position from the previous scroll event; the next event compares
            // against it to find the direction.
            public int lastFirstVisible = 0;
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (view.getId() == activity.appListView.getId()) {
                    final int currentFirstVisibleItem = activity.appListView.getFirstVisiblePosition();

                    // For example, 3 to 5 hides the bar after 300 ms, 5 to 2 shows it, and an
                    // unchanged position does nothing.
                    if (currentFirstVisibleItem > lastFirstVisible) {
                        // Each direction change posts its own delayed task on the current thread's
                        // looper. Quick back-and-forth scrolling can queue several hide and show
                        // calls, and they run in the order posted.
                        Handler handler = new Handler();

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.getSupportActionBar().hide();
                            }
                        }, 300);


                    } else if (currentFirstVisibleItem < lastFirstVisible) {
                        Handler handler = new Handler();

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.getSupportActionBar().show();
                            }
                        }, 300);

                    }

                    // Updated on every event so the next comparison uses the latest position.
                    lastFirstVisible = currentFirstVisibleItem;

                }
            }
        });
        // A single editor is shared by every click. Each toggle overwrites "name" through it and
        // then applies.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("locked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The adapter is set after the scroll listener. Rows and clicks both use the static
        // AppListAdapter.apps list, so a toggle here changes what getView draws.
        activity.appListView.setAdapter(activity.appListAdapter);
        activity.appListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                if(activity.isUsageAccessGranted() && Settings.canDrawOverlays(activity) && MainActivity.isAccessibilityServiceEnabled(activity,MyAccessibilityService.class)) {
                    if (MainActivity.isAccessibilityServiceEnabled(activity,
                            MyAccessibilityService.class)) {
                        // The service is started in the foreground only when it isn't already
                        // running, so repeated taps don't start it again.
                        if (!ServiceChecker.isServiceRunning(activity,
                                MyAccessibilityService.class)) {
                            ContextCompat.startForegroundService(activity, new Intent(activity, MyAccessibilityService.class));
                        }
                        Objects.requireNonNull(activity.appListAdapter);
                          AppInfo app = null;
                        if (AppListAdapter.apps != null) {
                            // The tapped entry is looked up by the clicked position in the
                            // adapter's shared list.
                            app = AppListAdapter.apps.get(position);
                        }
                        // Already locked, so this branch unlocks.
                        if (R.drawable.ic_lock == app.order) {


                            // Deletes every "packages" row whose name matches the package.
                            activity.dbHelper.getWritableDatabase().delete("packages", "name=?", new String[]{app.packageName});
                            LockedAppStore storagehelper = activity.lockedAppStore;
                            String appname =  app.packageName;

                            // A null result means nothing was saved yet, and then the JSON list is
                            // left as it is. remove drops only the first match, so a duplicated
                            // name stays once.
                            ArrayList<String> lockedapps= storagehelper.loadLockedApps(activity);

                            if(lockedapps!=null) {
                                lockedapps.remove(appname);

                                storagehelper.saveLockedApps(activity, lockedapps);
                            }
                            // Switching the marker makes getView show the unlock icon and the tap
                            // hint after notifyDataSetChanged.
                            app.order = R.drawable.ic_unlock;
                            // The names string is rebuilt from scratch on each toggle and never
                            // appended to the old value.
                            activity.lockedAppNames = "";
                            if (activity.lockedAppStore == null) {
                                editor.putString("name", "");
                            } else {

                                activity.lockedApps = activity.lockedAppStore.loadLockedApps(activity);
                                // Nothing saved yet gives null, the same as no locked app.
                                if (activity.lockedApps == null) {
                                    activity.lockedApps = new ArrayList<>();
                                }
                                // Names are joined with no separator. For example,
                                // ["com.a","com.b"] gives "com.acom.b".
                                for (int i = 0; i < activity.lockedApps.size(); i++) {
                                    activity.lockedAppNames += activity.lockedApps.get(i);
                                }
                                Log.v("applocker:", activity.lockedAppNames);
                                editor.putString("name", activity.lockedAppNames);
                            }
                            // apply writes asynchronously. Nothing in this handler reads "name"
                            // back.
                            editor.apply();



                        } else {
                            // Not locked, so this branch locks.
                            LockedAppStore storagehelper = activity.lockedAppStore;
                            String appname =  app.packageName;
                            List<String> lockedapps = storagehelper.loadLockedApps(activity);
                            // A store that has never been written returns null, and null is
                            // treated as an empty list.
                            if (lockedapps == null) {
                                lockedapps = new ArrayList<>();
                            }

                            // add doesn't check for duplicates, so a name already present is
                            // stored twice.
                            lockedapps.add(appname);

                            // saveLockedApps commits synchronously, so the reload below sees the
                            // new entry.
                            storagehelper.saveLockedApps(activity, lockedapps);

                            ContentValues values = new ContentValues();
                            values.put("name", app.packageName);
                            // Inserts one row carrying the package into "packages", mirroring the
                            // JSON list.
                            activity.dbHelper.getWritableDatabase().insert("packages", null, values);
                            // Setting the marker to ic_lock makes the row show "locked" in blue
                            // after the refresh.
                            app.order = R.drawable.ic_lock;
                            activity.lockedAppNames = "";
                            if (activity.lockedAppStore != null) {
                                // The list was just saved, so this reload returns it and not null.
                                activity.lockedApps = activity.lockedAppStore.loadLockedApps(activity);
                                for (int i = 0; i < activity.lockedApps.size(); i++) {
                                    activity.lockedAppNames += activity.lockedApps.get(i);
                                }
                                Log.v("applocker:", activity.lockedAppNames);
                                editor.putString("name", activity.lockedAppNames);
                                editor.apply();
                            }
                        }

                        // Redraws every row so the changed order marker shows up.
                        activity.appListAdapter.notifyDataSetChanged();
                    }
                }else {
                    // A new dialog is built on each click that lacks a permission. The activity's
                    // dialog and view fields are replaced with its views, and other listener
                    // classes work with those fields.
                    activity.permissionDialog = new Dialog(activity);
                    activity.permissionDialog.setContentView(R.layout.dialog_permission);
                    Window window = activity.permissionDialog.getWindow();
                    activity.overlayPermissionButton = activity.permissionDialog.findViewById(R.id.setDrawPermis);
                    activity.accessibilityLayout = activity.permissionDialog.findViewById(R.id.layout_accessibility);
                    activity.usageAccessButton = activity.permissionDialog.findViewById(R.id.setCallScreening);
                    activity.usageAccessCheckBox = activity.permissionDialog.findViewById(R.id.setCallScreeningCheckBox);
                    activity.overlayCheckBox = activity.permissionDialog.findViewById(R.id.setDrawCheckBox);
                    activity.accessibilityButton = activity.permissionDialog.findViewById(R.id.setContactPermisaccessibility);

                    TextView cancleTv = activity.permissionDialog.findViewById(R.id.cancle);
                    TextView okContinueTv = activity.permissionDialog.findViewById(R.id.continuee);

                    // Set a click listener to the "Cancel" button
                    cancleTv.setOnClickListener(new DismissMainDialogListener(activity));
                    // Continue goes to PermissionGrantListener.
                    okContinueTv.setOnClickListener(new PermissionGrantListener(activity));
                    TextView tvheading = activity.permissionDialog.findViewById(R.id.heading);

                    TextView tvnotification_permission = activity.permissionDialog.findViewById(R.id.noti);
                    TextView tvnotification_permission2 = activity.permissionDialog.findViewById(R.id.noti2);

                    activity.usageAccessLabel = activity.permissionDialog.findViewById(R.id.setCallScreening);


                    TextView tvdraw = activity.permissionDialog.findViewById(R.id.drawPermis);
                    TextView tvdraw2 = activity.permissionDialog.findViewById(R.id.drawPermis2);


                    activity.preferencesHelper = new PreferencesHelper(activity);
                    activity.preferencesHelper.sharedPreferences.getInt("callannouncerr", 0);

                    ImageView imageViewdraw = activity.permissionDialog.findViewById(R.id.setContactCheckBoxaccessibility);

                        // A granted permission swaps its button for a check mark.
                        if (activity.isUsageAccessGranted()) {
                            activity.usageAccessLabel.setVisibility(View.GONE);
                            activity.usageAccessCheckBox.setVisibility(View.VISIBLE);
                        }

                    if (Settings.canDrawOverlays(activity)) {
                        activity.overlayPermissionButton.setVisibility(View.GONE);
                        activity.overlayCheckBox.setVisibility(View.VISIBLE);
                    }

                    if (MainActivity.isAccessibilityServiceEnabled(activity, MyAccessibilityService.class)) {
                        activity.accessibilityButton.setVisibility(View.GONE);
                        imageViewdraw.setVisibility(View.VISIBLE);
                        // Once the accessibility service is enabled, its whole row is hidden.
                        activity.accessibilityLayout.setVisibility(View.GONE);
                    }
                        // The checks run again here. This branch was entered because at least one
                        // failed, so normally it holds.
                        if(!activity.isUsageAccessGranted() || !Settings.canDrawOverlays(activity) || !MainActivity.isAccessibilityServiceEnabled(activity,MyAccessibilityService.class)){
                            // The isShowing check stops the same dialog from showing twice.
                            if (activity.permissionDialog != null && !activity.permissionDialog.isShowing()) {
                                activity.permissionDialog.show();
                                // The width is set after show so the dialog spans the screen.
                                activity.permissionDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                            activity.isUsageAccessGranted();
                            // The grant buttons get their listeners only while some permission is
                            // still missing.
                            activity.usageAccessButton.setOnClickListener(new UsageAccessClickListener(activity));

                            activity.accessibilityButton.setOnClickListener(new AccessibilityDialogClickListener(activity));
                            activity.overlayPermissionButton.setOnClickListener(new OverlayPermissionListener(activity));
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // Non-cancelable: back and outside taps don't close it, so Cancel or
                            // Continue must be used.
                            activity.permissionDialog.setCancelable(false);
                        }
                }



            }
        });
    }

}
