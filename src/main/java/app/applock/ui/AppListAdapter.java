/*
 * Feeds a ListView with AppInfo rows. Each row is inflated from custom_apps and shows the app's
 * label, a 150x150 icon loaded through Glide, and a lock state. The lock state comes from
 * app.order. When it equals the ic_lock drawable id, the row reads "locked" in blue; otherwise it
 * shows a tap hint in black. The same id is set as the lock image's background. The list lives in
 * a static field, so every instance and AppListSetup's click handler read and change the list from
 * the latest constructor call.
 */
package app.applock.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.veldaren.galleryvault.applocker.R;

import java.util.List;

public class AppListAdapter extends ArrayAdapter {

    public final Context context;
    public static List<AppInfo> apps;


    public AppListAdapter(Context context, List<AppInfo> apps) {

        super(context, R.layout.custom_apps, apps);
        this.context = context;
        context.getPackageManager();
        // getCount, getItem and getView all read this shared static list. A second adapter
        // replaces the data that earlier instances show.
        AppListAdapter.apps = apps;
    }


    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is. Only a missing one is inflated.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.custom_apps, null);
        }
        AppInfo app = apps.get(position);
        // A null entry returns the row untouched, so a recycled row keeps the previous item's text
        // and icon.
        if (app != null) {
            TextView appName = convertView.findViewById(R.id.app_name);

            ImageView appIcon = convertView.findViewById(R.id.app_icon);
            ImageView appLocked = convertView.findViewById(R.id.imgLocked);

            TextView appPackage = convertView.findViewById(R.id.app_package);

            appName.setText(app.label);



            // The icon is cropped into a 150x150 target, and a 10% thumbnail shows while the full
            // image loads.
            Glide.with(context).asDrawable().load(app.icon).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).centerCrop().skipMemoryCache(true).thumbnail(0.1f).skipMemoryCache(true).apply(new RequestOptions().override(150, 150)).diskCacheStrategy(DiskCacheStrategy.ALL).into(appIcon);
            // order holds a drawable resource id, and that id doubles as the lock flag: ic_lock
            // means locked, any other id means unlocked.
            if ((R.drawable.ic_lock) == app.order) {
                appPackage.setText("locked");
                appPackage.setTextColor(context.getResources().getColor(R.color.blue));
            } else {
                appPackage.setText("Tap to lock/unlock");
                appPackage.setTextColor(context.getResources().getColor(R.color.black));
            }
            appLocked.setBackgroundResource(app.order);


        }
        return convertView;
    }

    @Override
    public int getCount() {

        // A null list shows zero rows instead of throwing.
        return apps != null ? apps.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (apps != null) {
            return apps.get(position);
        } else return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

}
