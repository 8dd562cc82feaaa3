/*
 * Shows a list of files, one row each with name, date and size, and lets the user open, share,
 * tick or move out a file. Tapping the name opens the file through a FileProvider URI and the
 * share icon sends it. A long press toggles the file in FilesShowwww.filesList and the database
 * helper, and reports the count to the StateListener. The icon starts a chain of nested listeners
 * and runnables: a delayed confirm dialog, then on Confirm a delayed step that loads an
 * interstitial and, on some confirmations counted through SplashScreen.launchCount, shows an ad
 * before the move. The move copies the file into the Vault Calculator folder, removes its
 * MediaStore row, deletes the original and drops it from files; an emptied list restarts the
 * activity.
 */
package app.files.worker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.ui.common.StateListener;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.fileshide.FilesShowwww;
import com.veldaren.galleryvault.applocker.config.AppConfig;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.FullScreenContentCallback;
import c.j.b.b.a.z.a_2;

import com.veldaren.galleryvault.applocker.R;
import com.sdsmdg.tastytoast.TastyToast;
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

public class FileListAdapter extends ArrayAdapter<File> {
    /**
     * Must be an Activity: restartActivity and the interstitialHelper branch cast it, and the
     * confirm dialog is shown on it.
     */
    public Context context;
    /**
     * This is the same list handed to the ArrayAdapter base, so a removal here changes getCount
     * and getViewTypeCount alike; the move-out steps remove by index and then call
     * notifyDataSetChanged.
     */
    public ArrayList<File> files;
    /**
     * A fresh ad object is stored here each time getView inflates a row, so the move-out chain
     * loads and shows whichever one was set last, not one tied to the clicked row.
     */
    public InterstitialAd interstitialAd;
    /**
     * May be null; ShowAdRunnable uses it only when it is set and the ad above is not loaded.
     */
    public a_2 interstitialHelper;
    public static final int DEFAULT_POSITION = 0;
    public ProgressDialog progressDialog;
    /**
     * Receives the number of ticked files after each long press.
     */
    public StateListener listener;

    public class ViewHolder {
        public TextView nameView;
        public ImageView shareButton;
        public ImageView iconView;
        public TextView sizeView;
        public TextView dateView;
    }

    /**
     * A single shared holder, reassigned on every getView call and read only within that call;
     * each row keeps its own holder as its view tag.
     */
    public ViewHolder holder;

    public FileListAdapter(Context context, ArrayList<File> files, StateListener adListener, String placement) {
        super(context, R.layout.allfiles_locked_files, files);
        this.files = files;
        this.context = context;
        this.listener = adListener;
        new ArrayList<>();
        context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit();
    }

    /**
     * Throws ClassCastException unless adapter.context is an Activity. It finishes the activity
     * and starts it again with its own intent, and the zero-resource transitions around both steps
     * suppress the animations.
     */
    public static void restartActivity(FileListAdapter adapter) {
        Activity activity = (Activity) adapter.context;
        activity.overridePendingTransition(0, 0);
        activity.finish();
        activity.startActivity(activity.getIntent());
        activity.overridePendingTransition(0, 0);
    }



    /**
     * Listeners are bound only when a row is first inflated, while name, date and size are filled
     * on every call.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.allfiles_listitems, parent, false);
            holder = new ViewHolder();
            holder.nameView = convertView.findViewById(R.id.tv_name);
            holder.shareButton = convertView.findViewById(R.id.share);
            holder.iconView = convertView.findViewById(R.id.iconnn);
            holder.sizeView = convertView.findViewById(R.id.tv_sizee);
            holder.dateView = convertView.findViewById(R.id.tv_date);
            holder.nameView.setSelected(true);

            interstitialAd = new InterstitialAd(context, AppConfig.fbMainInterstitialAdId);
            InterstitialAd interstitialAd2 = new InterstitialAd(context, AppConfig.fbMainInterstitialAdId);
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setTitle(Html.fromHtml(context.getString(R.string.pleasewait)));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

            // The click carries this row's position down the whole confirm and move-out chain.
            holder.iconView.setOnClickListener(new DeleteClickListener(this, position));

            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
            // Activity.
            holder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String pathToFile = files.get(position).getAbsolutePath();
                    File shareFile = new File(pathToFile);
                    // The authority must match a provider declared in the manifest, and
                    // getUriForFile throws IllegalArgumentException for a file outside that
                    // provider's configured paths.
                    Uri fileURI = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", shareFile);
                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    // The type follows the file's extension, as the FileProvider reports it.
                    share.setType(context.getContentResolver().getType(fileURI));
                    share.putExtra(Intent.EXTRA_STREAM, fileURI);
                    share.putExtra(Intent.EXTRA_SUBJECT, "Calculator Lock");
                    share.putExtra(Intent.EXTRA_TEXT, "Use this Calculator Lock to hide photos, videos, documents and lock apps on your phone.\n\n" + "https://play.google.com/store/apps/details?id=com.veldaren.galleryvault.applocker" + "\n\n");
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(share);

                }
            });



            // Created once per inflated row; the long-press listener below records ticked paths
            // through it.
            FileDatabaseHelper helper = new FileDatabaseHelper(this.context);


            String path = this.files.get(position).getAbsolutePath();

            // A long press ticks or unticks the row for the screen's delete button: the path goes
            // into myfiles, which the delete reads, and the file into FilesShowwww.filesList,
            // whose size the screen is told.
            final View row = convertView;
            View.OnLongClickListener selectListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    File file = files.get(position);
                    // remove(Object) returns true only when the file was already ticked, so one
                    // call both tests and unticks; File.equals compares paths.
                    if (FilesShowwww.filesList.remove(file)) {
                        helper.removeFilePath(file.getAbsolutePath());
                    } else {
                        FilesShowwww.filesList.add(file);
                        helper.addFilePath(file.getAbsolutePath());
                    }
                    // The activated state is read from the list after the change, not from the
                    // branch taken.
                    row.setActivated(FilesShowwww.filesList.contains(file));
                    listener.onValueChanged(FilesShowwww.filesList.size());
                    // Returning true consumes the long press, so the name's click listener does
                    // not also open the file on release.
                    return true;
                }
            };
            convertView.setOnLongClickListener(selectListener);
            holder.nameView.setOnLongClickListener(selectListener);

            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI.
            holder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String pathToFile = files.get(position).getAbsolutePath();
                    File file = new File(pathToFile);
                    Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", file);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(uri,""+(uri.toString().contains(".doc") || uri.toString().contains(".docx") ? "application/msword"
                            : uri.toString().contains(".pdf") ? "application/pdf"
                            : uri.toString().contains(".ppt") || uri.toString().contains(".pptx") ? "application/vnd.ms-powerpoint"
                            : uri.toString().contains(".xls") || uri.toString().contains(".xlsx") ? "application/vnd.ms-excel"
                            : uri.toString().contains(".rtf") ? "application/rtf"
                            : uri.toString().contains(".gif") ? "image/gif"
                            : uri.toString().contains(".jpg") || uri.toString().contains(".jpeg") || uri.toString().contains(".png") ? "image/jpeg"
                            : uri.toString().contains(".txt") ? "text/plain"
                            : uri.toString().contains(".3gp") || uri.toString().contains(".mpg") || uri.toString().contains(".mpeg") || uri.toString().contains(".mpe") || uri.toString().contains(".mp4") || uri.toString().contains(".avi") ? "video/*"
                            : "*/*"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
            // The else branch reads this tag back when the view is reused.
            convertView.setTag(holder);


        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Name, date and size are set on every call: after a row leaves the list, a reused view
        // shows the file that now stands at its position.
        holder.nameView.setText(this.files.get(position).getName());
        // lastModified() returns 0 for a file that no longer exists, which formats as the epoch in
        // the device's time zone.
        SimpleDateFormat dateObj = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date(files.get(position).lastModified());
        String dateStr = dateObj.format(date);
        holder.dateView.setText(dateStr);

        TextView textView = holder.sizeView;
        String sizeText;
        // length() gives 0 for a missing file, which shows as "0.00 Kb".
        long fileSize = this.files.get(position).length();
        DecimalFormat df = new DecimalFormat("0.00");
        float sizeKb = 1024.0f;
        float sizeMg = sizeKb * sizeKb;
        float sizeGb = sizeMg * sizeKb;
        float sizeTb = sizeGb * sizeKb;
        // Worked sizes: 512 bytes is below 1024² and shows "0.50 Kb"; 1,572,864 bytes is 1.5 ×
        // 1024² and shows "1.50 Mb"; 1024⁴ bytes or more leaves the text empty.
        if (((float) fileSize) < sizeMg) {
            sizeText = df.format(((float) fileSize) / sizeKb) + " Kb";
        } else if (((float) fileSize) < sizeGb) {
            sizeText = df.format(((float) fileSize) / sizeMg) + " Mb";
        } else if (((float) fileSize) < sizeTb) {
            sizeText = df.format(((float) fileSize) / sizeGb) + " Gb";
        } else {
            sizeText = "";
        }
        textView.setText(sizeText);
        return convertView;
    }

    /**
     * Copies a file or a whole tree into desDirectoryPath, keeping its name. For example, copying
     * /a/b into /x gives /x/b, and its child c lands in /x/b/c. Errors are printed, not thrown, and
     * return false, so the caller keeps the original.
     */
    public static boolean copyFiles(String srcPath, String desDirectoryPath) {
        try {
            File srcFile = new File(srcPath);
            // For a plain file this is the copy target. For a directory it is the destination
            // directory passed down to the children.
            File desFile = new File(desDirectoryPath, srcFile.getName());
            if (srcFile.isDirectory()) {
                // list() returns null when the directory can't be read. The loop then throws a
                // NullPointerException, which the catch below turns into false.
                for (String srcFileChild : srcFile.list()) {
                    // The first child that fails stops the walk and returns false, and children
                    // already copied stay in place. An empty directory returns true without
                    // creating anything at the destination.
                    if (!copyFiles(new File(srcFile, srcFileChild).getPath(), desFile.getPath())) {
                        return false;
                    }
                }
                return true;
            }
            copyFile(srcFile, desFile);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Creates missing parent directories and the target file, then asks transferFrom for the
     * source's full size in one call. FileOutputStream truncates an existing target, so a file of
     * the same name is overwritten. Each channel is closed in finally only if it was opened, and
     * IOExceptions reach copyFiles.
     */
    public static void copyFile(File fromFile, File toFile) throws IOException {
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;

        try {
            if (!toFile.getParentFile().exists()) {
                toFile.getParentFile().mkdirs();
            }
            if (!toFile.exists()) {
                toFile.createNewFile();
            }

            inputChannel = new FileInputStream(fromFile).getChannel();
            outputChannel = new FileOutputStream(toFile).getChannel();
            outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
        } finally {
            if (inputChannel != null) {
                inputChannel.close();
            }
            if (outputChannel != null) {
                outputChannel.close();
            }
        }
    }

    /**
     * Matches rows of the external MediaStore files table on the _data column and tries the
     * canonical path first. If no row was deleted and the absolute path differs, for example
     * /a/b/../c.jpg against canonical /a/c.jpg, the absolute path is tried too. The absolute path
     * also serves when getCanonicalPath throws.
     */
    public void removeFromMediaStore(ContentResolver resolver, File file) {
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            canonicalPath = file.getAbsolutePath();
        }

        Uri uri = MediaStore.Files.getContentUri("external");
        if (resolver.delete(uri, "_data=?", new String[]{canonicalPath}) != 0) {
            return;
        }

        String absolutePath = file.getAbsolutePath();
        if (!absolutePath.equals(canonicalPath)) {
            resolver.delete(uri, "_data=?", new String[]{absolutePath});
        }
    }

     /**
      * Each nested class keeps a reference to the object that created it, so every step reaches
      * the adapter and the clicked position through deleteListener.adapter and
      * deleteListener.position.
      */
     static class DeleteClickListener implements View.OnClickListener {
        final FileListAdapter adapter;
        private final int position;

        DeleteClickListener(FileListAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        public void onClick(View v) {
            // Handler() binds to the calling thread's Looper; clicks arrive on the main thread, so
            // the dialog is built there 100 ms later.
            new Handler().postDelayed(new ConfirmDialogRunnable(this), 100);
        }

        private static class ConfirmDialogRunnable implements Runnable {
            final DeleteClickListener deleteListener;

            ConfirmDialogRunnable(DeleteClickListener deleteListener) {
                this.deleteListener = deleteListener;
            }

            public void run() {
                // show() needs an Activity context to get a window.
                AlertDialog dialog = new AlertDialog.Builder(this.deleteListener.adapter.context).create();
                dialog.setTitle(this.deleteListener.adapter.context.getString(R.string.moveout));
                dialog.setMessage(this.deleteListener.adapter.context.getString(R.string.are_you_sure_you_want_to_delete_this_filef));

                // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
                dialog.setButton(-1, "Confirm", new ConfirmClickListener(this));

                dialog.setButton(-2, "Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                dialogInterface.dismiss();
                            }
                        }, 300);
                    }
                });
                dialog.show();
            }

            private static class ConfirmClickListener implements DialogInterface.OnClickListener {
                final ConfirmDialogRunnable dialogRunnable;

                ConfirmClickListener(ConfirmDialogRunnable dialogRunnable) {
                    this.dialogRunnable = dialogRunnable;
                }

                public void onClick(DialogInterface dialog, int which) {
                    // The dialog is passed along so each way the move-out can end is able to
                    // dismiss it.
                    new Handler().postDelayed(new DelayedDeleteRunnable(this, dialog), 300);
                }

                private static class DelayedDeleteRunnable implements Runnable {
                    private final ConfirmClickListener confirmListener;
                    private final DialogInterface dialog;

                    DelayedDeleteRunnable(ConfirmClickListener confirmListener, DialogInterface dialog) {
                        this.confirmListener = confirmListener;
                        this.dialog = dialog;
                    }

                    /**
                     * Runs once per confirmation. It starts an interstitial load whose listener
                     * may move the file when the ad is dismissed, or start another load on error.
                     * It then either moves the file now or schedules the ad step.
                     */
                    public void run() {
                        DeleteAdListener adListener = new DeleteAdListener(this);
                        InterstitialAd interstitialAd = this.confirmListener.dialogRunnable.deleteListener.adapter.interstitialAd;
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());

                        // Every third confirmation goes through an ad before the file is moved out
                        if (SplashScreen.launchCount == 2) {
                            // launchCount is a static field of SplashScreen. At 0 or 1 it is
                            // increased and the file moves at once; at 2 it resets to 0 and the ad
                            // step runs instead.
                            SplashScreen.launchCount = 0;
                            // ShowAdRunnable checks isAdLoaded 200 ms after the load above began;
                            // if that load has not finished, it takes one of its other cases.
                            new Handler().postDelayed(new ShowAdRunnable(this), 200);
                        } else {
                            SplashScreen.launchCount++;

                            // Move-out order: copy into the Vault Calculator folder, drop the
                            // MediaStore row, delete the original, then update the list. The copy
                            // reads the original, so it must run before the delete. A failed copy
                            // keeps the original and its row, and no success is shown.
                            String pathToFile = this.confirmListener.dialogRunnable.deleteListener.adapter.files.get(this.confirmListener.dialogRunnable.deleteListener.position).getAbsolutePath();
                            File file = new File(pathToFile);
                            Uri.fromFile(file);
                            File myfile = new File(String.valueOf(file));


                            Log.d(" mypathh", "" + (myfile));
                            // The file keeps its name in the new folder: .../photos/a.jpg lands at
                            // the external storage root under Vault Calculator/a.jpg, replacing
                            // any file of that name there.
                            if (!copyFiles("" + (myfile), "" + (Environment.getExternalStorageDirectory() + "/Vault Calculator/"))) {
                                this.dialog.dismiss();
                                return;
                            }
                            TastyToast.makeText(this.confirmListener.dialogRunnable.deleteListener.adapter.context, "Operation Successful", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                            this.confirmListener.dialogRunnable.deleteListener.adapter.removeFromMediaStore(this.confirmListener.dialogRunnable.deleteListener.adapter.context.getContentResolver(), myfile);

                            File file1 = new File(String.valueOf(myfile));
                            file1.delete();
                            // remove(int) drops the entry at the captured index, and
                            // notifyDataSetChanged redraws from the shared list.
                            this.confirmListener.dialogRunnable.deleteListener.adapter.files.remove(this.confirmListener.dialogRunnable.deleteListener.position);
                            this.confirmListener.dialogRunnable.deleteListener.adapter.notifyDataSetChanged();
                            this.dialog.dismiss();
                            // Once the last file has moved, the screen is recreated through
                            // restartActivity.
                            if (this.confirmListener.dialogRunnable.deleteListener.adapter.files.size() == 0) {
                                FileListAdapter.restartActivity(this.confirmListener.dialogRunnable.deleteListener.adapter);
                            }
                        }
                    }

                    /**
                     * Listens to the load started in DelayedDeleteRunnable.run, whichever branch
                     * that run took afterwards.
                     */
                    private static class DeleteAdListener extends AbstractAdListener {
                        private final DelayedDeleteRunnable delayedRunnable;

                        DeleteAdListener(DelayedDeleteRunnable delayedRunnable) {
                            this.delayedRunnable = delayedRunnable;
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            super.onError(ad, adError);
                            FileListAdapter adapter = this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter;
                            int defaultPosition = FileListAdapter.DEFAULT_POSITION;
                            AdRequest adRequest = new AdRequest.Builder().build();
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(adapter.context, AppConfig.admobMainInterstitialAdId, adRequest, new AdLoadCallback(adapter));
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            super.onInterstitialDismissed(ad);
                            String pathToFile = this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.files.get(this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.position).getAbsolutePath();
                            File file = new File(pathToFile);
                            Uri.fromFile(file);
                            File myfile = new File(String.valueOf(file));


                            Log.d(" mypathh", "" + (myfile));
                            if (!copyFiles("" + (myfile), "" + (Environment.getExternalStorageDirectory() + "/Vault Calculator/"))) {
                                this.delayedRunnable.dialog.dismiss();
                                return;
                            }
                            TastyToast.makeText(this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.context, "Operation Successful", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                            this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.removeFromMediaStore(this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.context.getContentResolver(), myfile);

                            File file1 = new File(String.valueOf(myfile));
                            file1.delete();
                            this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.files.remove(this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.position);
                            this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.notifyDataSetChanged();
                            this.delayedRunnable.dialog.dismiss();
                            if (this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.files.size() == 0) {
                                FileListAdapter.restartActivity(this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter);
                            }
                        }
                    }

                    private static class ShowAdRunnable implements Runnable {
                        private final DelayedDeleteRunnable delayedRunnable;

                        ShowAdRunnable(DelayedDeleteRunnable delayedRunnable) {
                            this.delayedRunnable = delayedRunnable;
                        }

                        /**
                         * Three cases, in order. A loaded ad in the adapter's field is shown, and
                         * the move waits for onInterstitialDismissed. Otherwise, when
                         * interstitialHelper is set, a DeleteAdCallback is passed to b and d is
                         * called with the activity, and the move waits for that callback.
                         * Otherwise the file moves at once.
                         */
                        public void run() {
                            if (this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.interstitialAd.isAdLoaded()) {
                                this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.interstitialAd.show();
                            } else if (this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.interstitialHelper != null) {
                                this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.interstitialHelper.b(new DeleteAdCallback(this));
                                this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.interstitialHelper.d((Activity) this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.context);
                            } else {

                                String pathToFile = this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.files.get(this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.position).getAbsolutePath();
                                File file = new File(pathToFile);
                                Uri.fromFile(file);
                                File myfile = new File(String.valueOf(file));

                                Log.d(" mypathh", "" + (myfile));
                                if (!copyFiles("" + (myfile), "" + (Environment.getExternalStorageDirectory() + "/Vault Calculator/"))) {
                                    this.delayedRunnable.dialog.dismiss();
                                    return;
                                }
                                TastyToast.makeText(this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.context, "Operation Successful", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                                this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.removeFromMediaStore(this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.context.getContentResolver(), myfile);

                                File file1 = new File(String.valueOf(myfile));
                                file1.delete();

                                this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.files.remove(this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.position);
                                this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.notifyDataSetChanged();
                                this.delayedRunnable.dialog.dismiss();
                                if (this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.files.size() == 0) {
                                    FileListAdapter.restartActivity(this.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter);
                                }
                            }
                        }

                        /**
                         * Moves the file once the full-screen ad closes, and keeps
                         * SplashScreen.isLaunchPending raised only while that ad is on screen.
                         */
                        private static class DeleteAdCallback extends FullScreenContentCallback {
                            private final ShowAdRunnable showAdRunnable;

                            DeleteAdCallback(ShowAdRunnable showAdRunnable) {
                                this.showAdRunnable = showAdRunnable;
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Cleared before the move, so the flag is already down even if the
                                // copy fails and the method returns early.
                                SplashScreen.isLaunchPending = false;

                                String pathToFile = this.showAdRunnable.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.files.get(this.showAdRunnable.delayedRunnable.confirmListener.dialogRunnable.deleteListener.position).getAbsolutePath();
                                File file = new File(pathToFile);
                                Uri.fromFile(file);
                                File myfile = new File(String.valueOf(file));


                                Log.d(" mypathh", "" + (myfile));
                                if (!copyFiles("" + (myfile), "" + (Environment.getExternalStorageDirectory() + "/Vault Calculator/"))) {
                                    this.showAdRunnable.delayedRunnable.dialog.dismiss();
                                    return;
                                }
                                TastyToast.makeText(this.showAdRunnable.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.context, "Operation Successful", TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                                this.showAdRunnable.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.removeFromMediaStore(this.showAdRunnable.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.context.getContentResolver(), myfile);

                                File file1 = new File(String.valueOf(myfile));
                                file1.delete();

                                this.showAdRunnable.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.files.remove(this.showAdRunnable.delayedRunnable.confirmListener.dialogRunnable.deleteListener.position);
                                this.showAdRunnable.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.notifyDataSetChanged();
                                this.showAdRunnable.delayedRunnable.dialog.dismiss();
                                if (this.showAdRunnable.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter.files.size() == 0) {
                                    FileListAdapter.restartActivity(this.showAdRunnable.delayedRunnable.confirmListener.dialogRunnable.deleteListener.adapter);
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Raised while the ad covers the screen;
                                // onAdDismissedFullScreenContent lowers it.
                                SplashScreen.isLaunchPending = true;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every row gets its own view type, so a recycled view is only handed back for the same
     * position. getView() binds the listeners once, when the row is first inflated; they read
     * files.get(position) when clicked.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Three files give three view types, one for each of positions 0 to 2. An empty list still
        // reports 1, because ListView rejects a count below 1.
        return files.size() > 0 ? files.size() : 1;
    }
}
