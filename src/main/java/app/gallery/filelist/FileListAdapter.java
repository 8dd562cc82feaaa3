/*
 * Shows files as list rows with name, size and modified date, and lets each row share its file,
 * open it in a viewer, or move it into a hidden folder under the app's files directory. Tapping
 * the lock icon asks for confirmation. Confirm posts DeleteRunnable, which starts an interstitial
 * load and either moves the file at once or, on the turn counted in SplashScreen.launchCount,
 * shows an ad and moves the file when it is dismissed. A move copies with copyRecursive, removes
 * the MediaStore row, deletes the original and drops the list entry. All rows share the
 * interstitialAd and loadedAd fields.
 */
package app.gallery.filelist;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.veldaren.galleryvault.applocker.config.AppConfig;
import app.gallery.ads.photo.VaultSyncHelper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.FullScreenContentCallback;
import c.j.b.b.a.z.a_2;
import com.sdsmdg.tastytoast.TastyToast;

import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.activites.SplashScreen;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import com.google.android.gms.ads.AdRequest;
import app.util.FileNames;

public class FileListAdapter extends ArrayAdapter<File> {
    public static final int INITIAL_INDEX = 0;
    /**
     * The same list passed to the ArrayAdapter superclass, so removing from it and then calling
     * notifyDataSetChanged shrinks the row count the list shows.
     */
    public ArrayList<File> files;
    /**
     * Replaced each time a row is inflated, so it holds the object made for the most recently
     * inflated row. DeleteRunnable loads it and ShowAdRunnable shows it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Fallback interstitial, null until AdLoadCallback stores the ad from the load that
     * DeleteAdListener.onError starts.
     */
    public a_2 loadedAd;
    public Context context;
    /**
     * Holder of the row getView is binding right now. It is reassigned on every call and only read
     * inside getView.
     */
    public ViewHolder holder;

    public String shareText;

    public class ViewHolder {
        public ImageView iconView,shareButton;
        public TextView nameView, sizeView, dateView;

        public ViewHolder() {
        }
    }

    public FileListAdapter(Context context, ArrayList<File> files) {
        super(context, R.layout.allfiles_listitems, files);
        this.context = context;
        this.files = files;
        new ArrayList();
    }

    /**
     * Creates missing parent directories and an empty destination, then copies the whole source in
     * one transferFrom. FileOutputStream truncates an existing destination first. Both channels
     * are closed in finally even when the transfer throws, and the exception then reaches the
     * caller.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        if (!destFile.getParentFile().exists()) {
            destFile.getParentFile().mkdirs();
        }
        if (!destFile.exists()) {
            destFile.createNewFile();
        }
        FileChannel source = null;
        FileChannel destination = null;
        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            destination.transferFrom(source, 0, source.size());
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

    /**
     * Copies a file or a whole directory tree into targetDirectory under its own name (numbered
     * when a file of that name is there). For
     * example, /a/b with target /t gives /t/b, and child x becomes /t/b/x. Any failure, including
     * an unreadable directory whose list() is null, is printed and returns false, so the caller
     * keeps the original.
     */
    public static boolean copyRecursive(String sourceFilePath, String targetDirectory) {
        try {
            File sourceFile = new File(sourceFilePath);
            File destFile = new File(targetDirectory, sourceFile.getName());
            // A directory is copied by recursing into destFile's path. The first failing child
            // stops the loop, and the children copied before it stay in place. An empty directory
            // returns true with nothing written, since only copyFile creates directories.
            if (sourceFile.isDirectory()) {
                String[] children = sourceFile.list();
                int length = children.length;
                for (int i = INITIAL_INDEX; i < length; i++) {
                    if (!copyRecursive(new File(sourceFile, children[i]).getPath(), destFile.getPath())) {
                        return false;
                    }
                }
                return true;
            }
            // The folder is flat: an earlier file of the same name is kept.
            destFile = FileNames.firstFree(destFile);
            copyFile(sourceFile, destFile);
            return true;
        } catch (Exception e1) {
            e1.printStackTrace();
            return false;
        }
    }

    /**
     * Builds or reuses a row and fills it from files.get(position). Because getItemViewType gives
     * each position its own type, ListView hands back only a recycled row that was first inflated
     * for this same position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        File myFile;

        // Listeners are bound only when a row is inflated. They read files.get(position) when
        // clicked, so a reused row acts on the file that now stands at its position.
        if (convertView == null) {

            convertView = LayoutInflater.from(getContext()).inflate(R.layout.allfiles_listitems, parent, false);
            this.holder = new ViewHolder();

            File myFile1 = Environment.getExternalStorageDirectory();
            String sdCardPath = myFile1.getAbsolutePath();
            this.holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            this.holder.shareButton = (ImageView) convertView.findViewById(R.id.share);

            this.holder.iconView = (ImageView) convertView.findViewById(R.id.iconnn);
            this.holder.sizeView = (TextView) convertView.findViewById(R.id.tv_sizee);
            this.holder.dateView = (TextView) convertView.findViewById(R.id.tv_date);

            new VaultSyncHelper(this.context);
            this.holder.iconView.setImageResource(R.drawable.lock);
            this.holder.iconView.setContentDescription(this.context.getString(R.string.movein));
            this.interstitialAd = new InterstitialAd(this.context,AppConfig.fbMainInterstitialAdId);
            new InterstitialAd(this.context, AppConfig.fbMainInterstitialAdId);
            // Hidden folder inside the app files directory that receives moved files
            myFile =  new File(this.context.getFilesDir().getAbsolutePath(), ".ms/amp/ajk/new/system/cs/lms/obbb/file/pics/files/");
            String path = myFile.getAbsolutePath();
           // The listener keeps this row's position and the hidden folder path. The move copies
           // the file into that folder, so it lands at path/name.
           this.holder.iconView.setOnClickListener(new DeleteClickListener(this,position,path));
            this.holder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // FileProvider turns the file into a content URI under the
                    // packageName.fileprovider authority. The content resolver then reports a MIME
                    // type, which FileProvider derives from the file extension.
                    String path = FileListAdapter.this.files.get(position).getAbsolutePath();
                    File fileWithinMyDir = new File(path);
                    Uri shareData = FileProvider.getUriForFile(FileListAdapter.this.context, FileListAdapter.this.context.getPackageName() + ".fileprovider", fileWithinMyDir);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType(FileListAdapter.this.context.getContentResolver().getType(shareData));

                    intent.putExtra("android.intent.extra.STREAM", shareData);
                        FileListAdapter.this.shareText = "Use this Calculator Lock to hide photos, videos, documents and lock apps on your phone.\n\nhttps://play.google.com/store/apps/details?id=com.veldaren.galleryvault.applocker";
                        intent.putExtra("android.intent.extra.TEXT", FileListAdapter.this.shareText);
                    intent.putExtra("android.intent.extra.SUBJECT", "Calculator Lock");
                    // NEW_TASK is needed because the adapter's context may not be an Activity, and
                    // starting an activity from a non-Activity context requires it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    FileListAdapter.this.context.startActivity(intent);
                }
            });

            this.holder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String filePath = FileListAdapter.this.files.get(position).getAbsolutePath();

                    Uri fileUri = FileProvider.getUriForFile(FileListAdapter.this.context, FileListAdapter.this.context.getApplicationContext().getPackageName() + ".fileprovider", new File(filePath));



                    Intent intentView = new Intent("android.intent.action.VIEW");
                    // The read grant lets the viewer open the
                    // content URI.
                    intentView.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intentView.setDataAndType(fileUri,
                            (fileUri.toString().contains(".doc") || fileUri.toString().contains(".docx")) ? "application/msword" : (fileUri.toString().contains(".pdf")) ? "application/pdf" : (fileUri.toString().contains(".ppt") || fileUri.toString().contains(".pptx")) ? "application/vnd.ms-powerpoint" : (fileUri.toString().contains(".xls") || fileUri.toString().contains(".xlsx")) ? "application/vnd.ms-excel" : (fileUri.toString().contains(".rtf")) ? "application/rtf" : (fileUri.toString().contains(".gif")) ? "image/gif" : (fileUri.toString().contains(".jpg") || fileUri.toString().contains(".jpeg") || fileUri.toString().contains(".png")) ? "image/jpeg" : (fileUri.toString().contains(".txt")) ? "text/plain" : (fileUri.toString().contains(".3gp") || fileUri.toString().contains(".mpg") || fileUri.toString().contains(".mpeg") || fileUri.toString().contains(".mpe") || fileUri.toString().contains(".mp4") || fileUri.toString().contains(".avi")) ? "video/*" : "*/*");

                    intentView.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    FileListAdapter.this.context.startActivity(intentView);
                }
            });

            convertView.setTag(this.holder);
        } else {
            // Reused row: name, size and date are refreshed below, and the listeners kept.
            this.holder = (ViewHolder) convertView.getTag();
        }




        this.holder.nameView.setText(this.files.get(position).getName());
        Date date = new Date(this.files.get(position).lastModified());
        // SimpleDateFormat uses the default locale and time zone. A missing file has lastModified
        // 0, which formats as the epoch start.
        String formattedDate = new SimpleDateFormat("dd/MM/yyyy").format(date);
        TextView textView = this.holder.sizeView;
        long fileSize = this.files.get(position).length();
        DecimalFormat twoDPlaces = new DecimalFormat("0.00");
        StringBuilder sb;
        // The thresholds are powers of 1024 held as floats: below 1024² shows Kb, below 1024³ Mb,
        // below 1024⁴ Gb. For example 1536 bytes gives 1.50 Kb, 5242880 gives 5.00 Mb, and an
        // empty file gives 0.00 Kb. Sizes of 1024⁴ bytes or more leave the text empty.
        if (((float) fileSize) < 1048576.0f) {
            sb = new StringBuilder();
            sb.append(twoDPlaces.format(((float) fileSize) / 1024.0f));
            sb.append(" Kb");
            textView.setText(sb.toString());
        } else if (((float) fileSize) < 1.07374182E9f) {
            textView.setText((twoDPlaces.format(((float) fileSize) / 1048576.0f) + " Mb"));
        } else if (((float) fileSize) < 1.09951162E12f) {
            sb = new StringBuilder();
            sb.append(twoDPlaces.format(((float) fileSize) / 1.07374182E9f));
            sb.append(" Gb");
            textView.setText(sb.toString());
        } else {
            textView.setText("");
        }
        this.holder.dateView.setText(formattedDate);
        return convertView;


    }


    /**
     * Handles a tap on the lock icon by asking for confirmation. The inner classes below then
     * carry out the move for the file at position, reading that entry from the list only when the
     * move runs.
     */
    public class DeleteClickListener implements View.OnClickListener {
        /**
         * position is fixed when the row is inflated. path is the hidden target folder passed to
         * copyRecursive.
         */
        public final int position;
        public final FileListAdapter adapter;
        public final String path;


        public DeleteClickListener(FileListAdapter fileListAdapter, int position, String path) {
            this.adapter = fileListAdapter;
            this.position = position;
            this.path = path;

        }

        @Override
        public void onClick(View v) {



            AlertDialog dialog = new AlertDialog.Builder(this.adapter.context).create();
            dialog.setTitle(this.adapter.context.getString(R.string.movein));
            dialog.setMessage(this.adapter.context.getString(R.string.are_you_sure_you_want_to_delete_this_fileff));
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
            dialog.setButton(-1, "Confirm", new ConfirmClickListener(this));
            dialog.setButton(-2, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, int which) {
                    // Cancel dismisses 300 ms later on a Handler bound to the calling thread's
                    // looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                        }
                    }, 300);
                }
            });
            dialog.show();
        }

        /**
         * Confirm handler. onClick posts DeleteRunnable 300 ms later together with the dialog.
         * Every move path dismisses that dialog when it finishes or when the copy fails.
         */
        public class ConfirmClickListener implements DialogInterface.OnClickListener {

            public final DeleteClickListener deleteListener;

            /**
             * Listens to the interstitialAd load started in DeleteRunnable.run. A dismissal after
             * ShowAdRunnable showed the ad performs the move.
             */
            public class DeleteAdListener extends AbstractAdListener {
                public final DeleteRunnable deleteRunnable;

                @Override
                public void onError(Ad ad, AdError adError) {
                    super.onError(ad, adError);
                    FileListAdapter adapter2 = this.deleteRunnable.confirmListener.deleteListener.adapter;
                    AdRequest request = new AdRequest.Builder().build();
                    // On a load error a second interstitial load starts. AdLoadCallback stores its
                    // result in adapter2.loadedAd, where a later ShowAdRunnable finds it.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(adapter2.context, AppConfig.admobMainInterstitialAdId, request, new AdLoadCallback(adapter2));
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    super.onInterstitialDismissed(ad);
                    DeleteClickListener deleteListener2 = this.deleteRunnable.confirmListener.deleteListener;
                    String str = deleteListener2.adapter.files.get(deleteListener2.position).getAbsolutePath();
                    File child1 = new File(str);
                    Uri.fromFile(child1);
                    File file = new File(String.valueOf(child1));

                    Log.d(" mypathh", "" + file);

                    // Copy runs before the delete so the content is in the vault before the
                    // original is removed. The list entry is dropped last. A failed copy keeps the
                    // original and its row, and no success is shown.
                    if (!FileListAdapter.copyRecursive(String.valueOf(file),deleteListener2.path)) {
                        this.deleteRunnable.dialog.dismiss();
                        return;
                    }
                    TastyToast.makeText(this.deleteRunnable.confirmListener.deleteListener.adapter.context, "Operation Successful", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                    deleteListener2.adapter.removeFromMediaStore(deleteListener2.adapter.context.getContentResolver(), new File(String.valueOf(file)));

                    new File(String.valueOf(file));
                    boolean delete = new File(String.valueOf(file)).delete();
                    // Removing by index shifts every later entry up by one, and
                    // notifyDataSetChanged redraws the rows.
                    deleteListener2.adapter.files.remove(deleteListener2.position);
                    deleteListener2.adapter.notifyDataSetChanged();
                    this.deleteRunnable.dialog.dismiss();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    super.onAdLoaded(ad);
                    // isLaunchPending is set true here when the ad loads. In this file only
                    // AdDismissCallback sets it back to false.
                    SplashScreen.isLaunchPending = true;
                }

                public DeleteAdListener(DeleteRunnable Runnable) {
                    this.deleteRunnable = Runnable;
                }
            }

            /**
             * Starts the move for the confirmed row. It and three ad callbacks each hold an
             * identical copy of the move: read the entry, copy, toast, MediaStore removal, delete,
             * list removal, dismiss. A change to the move must be made in all four.
             */
            public class DeleteRunnable implements Runnable {

                public final ConfirmClickListener confirmListener;
                public final DialogInterface dialog;

                public class ShowAdRunnable implements Runnable {
                    public final DeleteRunnable deleteRunnable;

                    @Override
                    public void run() {
                        // The com.facebook.ads interstitial wins if its load has finished, and the
                        // move then waits for DeleteAdListener.onInterstitialDismissed. Otherwise
                        // a non-null loadedAd gets AdDismissCallback, which does the move on
                        // dismissal.
                        if (this.deleteRunnable.confirmListener.deleteListener.adapter.interstitialAd.isAdLoaded()) {
                            this.deleteRunnable.confirmListener.deleteListener.adapter.interstitialAd.show();
                            return;
                        }
                        a_2 loadedAd = this.deleteRunnable.confirmListener.deleteListener.adapter.loadedAd;
                        if (loadedAd != null) {
                            loadedAd.b(new AdDismissCallback(this));
                            // The cast requires the adapter's context to be an Activity; any other
                            // context throws ClassCastException here.
                            this.deleteRunnable.confirmListener.deleteListener.adapter.loadedAd.d((Activity) this.deleteRunnable.confirmListener.deleteListener.adapter.context);
                            return;
                        }
                        DeleteClickListener deleteListener2 = this.deleteRunnable.confirmListener.deleteListener;
                        String str = deleteListener2.adapter.files.get(deleteListener2.position).getAbsolutePath();
                        File child1 = new File(str);
                        Uri.fromFile(child1);
                        File file = new File(String.valueOf(child1));

                        Log.d(" mypathh", "" + file);

                        // With no ad ready, the move runs at once, so a counted turn still moves
                        // the file.
                        if (!FileListAdapter.copyRecursive(String.valueOf(file),deleteListener2.path)) {
                            this.deleteRunnable.dialog.dismiss();
                            return;
                        }
                        TastyToast.makeText(this.deleteRunnable.confirmListener.deleteListener.adapter.context, "Operation Successful", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                        deleteListener2.adapter.removeFromMediaStore(deleteListener2.adapter.context.getContentResolver(), new File(String.valueOf(file)));

                        new File(String.valueOf(file));
                        boolean delete = new File(String.valueOf(file)).delete();
                        deleteListener2.adapter.files.remove(deleteListener2.position);
                        deleteListener2.adapter.notifyDataSetChanged();
                        this.deleteRunnable.dialog.dismiss();
                    }

                    /**
                     * Finishes the loadedAd path. On dismissal it clears isLaunchPending, then
                     * moves the file the same way DeleteRunnable does.
                     */
                    public class AdDismissCallback extends FullScreenContentCallback {
                        public final ShowAdRunnable showAdRunnable;

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            SplashScreen.isLaunchPending = false;
                            DeleteClickListener deleteListener2 = this.showAdRunnable.deleteRunnable.confirmListener.deleteListener;
                           String str = deleteListener2.adapter.files.get(deleteListener2.position).getAbsolutePath();
                            File child1 = new File(str);
                            Uri.fromFile(child1);
                            File file = new File(String.valueOf(child1));


                            Log.d(" mypathh", "" + file);

                            if (!FileListAdapter.copyRecursive(String.valueOf(file),deleteListener2.path)) {
                                this.showAdRunnable.deleteRunnable.dialog.dismiss();
                                return;
                            }
                            TastyToast.makeText(this.showAdRunnable.deleteRunnable.confirmListener.deleteListener.adapter.context, "Operation Successful", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                            deleteListener2.adapter.removeFromMediaStore(deleteListener2.adapter.context.getContentResolver(), new File(String.valueOf(file)));

                            new File(String.valueOf(file));
                             boolean delete = new File(String.valueOf(file)).delete();
                            deleteListener2.adapter.files.remove(deleteListener2.position);
                            deleteListener2.adapter.notifyDataSetChanged();
                            this.showAdRunnable.deleteRunnable.dialog.dismiss();
                        }

                        public AdDismissCallback(ShowAdRunnable ShowRunnable) {
                            this.showAdRunnable = ShowRunnable;
                        }
                    }




                    public ShowAdRunnable(DeleteRunnable Runnable) {
                        this.deleteRunnable = Runnable;
                    }
                }

                @Override
                public void run() {
                            DeleteAdListener adlistener = new DeleteAdListener(this);
                            // A fresh load starts on every confirmation, whether or not this turn
                            // shows an ad.
                            this.confirmListener.deleteListener.adapter.interstitialAd.loadAd(this.confirmListener.deleteListener.adapter.interstitialAd.buildLoadAdConfig().withAdListener(adlistener).build());
                            // Every third confirmation tries to show an interstitial before the file is moved
                            if (SplashScreen.launchCount == 2) {
                                SplashScreen.launchCount = 0;
                                // ShowAdRunnable checks readiness 200 ms after the load call
                                // above, and a load still running then counts as not ready.
                                new Handler().postDelayed(new ShowAdRunnable(this), 200);
                                return;
                            }


                            SplashScreen.launchCount = SplashScreen.launchCount + 1;
                            DeleteClickListener deleteListener2 = this.confirmListener.deleteListener;
                            String str = deleteListener2.adapter.files.get(deleteListener2.position).getAbsolutePath();
                            File child1 = new File(str);
                            Uri.fromFile(child1);
                            File file = new File(String.valueOf(child1));


                            Log.d(" mypathh", "" + file);

                            if (!FileListAdapter.copyRecursive(String.valueOf(file),deleteListener2.path)) {
                                this.dialog.dismiss();
                                return;
                            }
                            TastyToast.makeText(this.confirmListener.deleteListener.adapter.context, "Operation Successful", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                            deleteListener2.adapter.removeFromMediaStore(deleteListener2.adapter.context.getContentResolver(), new File(String.valueOf(file)));

                            new File(String.valueOf(file));
                            boolean delete = new File(String.valueOf(file)).delete();
                            deleteListener2.adapter.files.remove(deleteListener2.position);
                            deleteListener2.adapter.notifyDataSetChanged();
                            this.dialog.dismiss();
                }

                public DeleteRunnable(ConfirmClickListener ConfirmListener, DialogInterface dialog) {
                    this.confirmListener = ConfirmListener;
                    this.dialog = dialog;
                }
            }

            @Override
            public void onClick(final DialogInterface dialog, int which) {
                new Handler().postDelayed(new DeleteRunnable(ConfirmClickListener.this, dialog), 300);
            }

            public ConfirmClickListener(DeleteClickListener deleteListener) {
                this.deleteListener = deleteListener;
            }
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so ListView recycles a row only into the position it
        // was built for.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView does not accept a view type count below 1, so an empty list reports 1.
        if (this.files.size() > 0) {
            return this.files.size();
        }
        return 1;
    }

    /**
     * Deletes the file's row from the external Files collection by matching its _data path. The
     * canonical path is tried first, with the absolute path used if canonicalising throws. When no
     * row matched and the absolute path differs, as with a path through a symbolic link, the
     * absolute path is tried as well.
     */
    public void removeFromMediaStore(ContentResolver contentResolver, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            path = file.getAbsolutePath();
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        if (contentResolver.delete(uri, "_data=?", new String[]{path}) == 0 && !file.getAbsolutePath().equals(path)) {
            contentResolver.delete(uri, "_data=?", new String[]{file.getAbsolutePath()});
        }
    }

}
