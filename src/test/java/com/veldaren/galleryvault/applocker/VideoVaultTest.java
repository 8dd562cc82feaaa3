/*
 * Runs the hidden-video screens end to end under Robolectric: hiding from the system picker and
 * from the in-app folder browser, recording, playing, sharing, unhiding and deleting. Tests seed
 * the vault folder or fake gallery files with video(), then put MediaRows in place as the "media"
 * provider so MediaStore queries and deletes reach a list the test can inspect. Each screen is
 * started through start(), which idles the main looper for 2 s so posted work lands before the
 * assertions run. setUp must run first: AsyncTasks run inline and the FileProvider cache is
 * emptied.
 */
package com.veldaren.galleryvault.applocker;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.veldaren.galleryvault.applocker.activites.SelectDialogVideos;
import com.veldaren.galleryvault.applocker.activites.SplashScreen;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.HiddenVideoActivity;
import com.veldaren.galleryvault.applocker.secretgalleryvault.CustomVideoRecorder;
import com.veldaren.galleryvault.applocker.secretgalleryvault.displayvideos.VideoDisplay;
import com.veldaren.galleryvault.applocker.secretgalleryvault.displayvideos.VideoPlay;
import com.veldaren.galleryvault.applocker.secretgalleryvault.displayvideos.VideoPlayerOpen;
import com.veldaren.galleryvault.applocker.secretgalleryvault.displayvideos.VideoShow;
import com.veldaren.galleryvault.applocker.secretgalleryvault.showallvideos.VideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 15-19: hide, record, play/share, unhide and delete videos, all from HiddenVideoActivity. */
@RunWith(RobolectricTestRunner.class)
public class VideoVaultTest {

    /**
     * Tests compare URIs the app builds against getUriForFile with this authority, so a mismatch
     * fails the record and share checks.
     */
    private static final String AUTHORITY = "com.veldaren.galleryvault.applocker.fileprovider";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Folder where the app keeps hidden videos; tests write into it directly and read results back
     * from it.
     */
    private final File vault = new File(app.getFilesDir(), ".ms/amp/ajk/new/system/cs/lms/obbb/file/pics");
    /**
     * Robolectric's external storage root; gallery folders and the unhide destination are created
     * under it.
     */
    private final File sdcard = Environment.getExternalStorageDirectory();

    @Before
    public void setUp() throws Exception {
        // Granted up front so screens go straight to their work; the folder-browser test later
        // denies one of these permissions again.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // AsyncTasks run in place; their results still come through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A static counter read by the picker screen; starting each test at 0 means only the
        // picker test, which sets it to 2, reaches the ad wait.
        SplashScreen.launchCount = 0;
        // FileProvider keeps its roots in a static cache, and each test has a new cache dir.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The cache field is private, so reflection needs access; if the field is absent, every
        // test fails here.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void hideVideosFromPickerAndFolderBrowser() throws Exception {
        // The device's MediaStore lists Movies/clip.mp4 and another clip.mp4 in Movies/Trip.
        File clip = video(new File(sdcard, "Movies"), "clip.mp4");
        // Same file name as the first clip, so the second hide has to resolve a name clash in the
        // vault.
        File trip = video(new File(sdcard, "Movies/Trip"), "clip.mp4");
        MediaRows media = new MediaRows(clip.getPath(), trip.getPath());
        ShadowContentResolver.registerProviderInternal("media", media);
        HiddenVideoActivity list = start(HiddenVideoActivity.class, null);
        list.findViewById(R.id.fab).performClick();
        SelectDialogVideos select = start(SelectDialogVideos.class, shadowOf(list).getNextStartedActivity());
        // On the ad turn the picker waits 1 s for an interstitial, which never fills, then opens.
        SplashScreen.launchCount = 2;
        // On the ad turn the click starts nothing at once; the picker appears only after idle()
        // has run the 1 s wait.
        select.findViewById(R.id.header1).performClick();
        assertNull(shadowOf(select).getNextStartedActivity());
        idle();
        assertEquals("l.a.a.PickerActivity", shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        select.findViewById(R.id.header1).performClick();
        // Kept because receiveResult matches the result to the original request through this same
        // intent.
        Intent pick = shadowOf(select).getNextStartedActivity();
        assertEquals("l.a.a.PickerActivity", pick.getComponent().getClassName());
        // What the picker returns for the ticked clip.
        shadowOf(select).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("paths", new ArrayList<>(Arrays.asList(clip.getPath()))));
        idle();
        // The vault copy must match the source byte for byte.
        assertArrayEquals(Files.readAllBytes(clip.toPath()), Files.readAllBytes(new File(vault, "clip.mp4").toPath()));
        // Hiding deletes the gallery row by its _data path, so only the Trip clip is left.
        assertEquals(Arrays.asList(trip.getPath()), media.paths);
        assertEquals(1, start(HiddenVideoActivity.class, shadowOf(select).getNextStartedActivity()).videoAdapter.getItemCount());

        // In-app browser: VideoShow lists the Trip folder, VideoDisplay its video; tick it and confirm.
        VideoShow show = start(VideoShow.class, null);
        // Only the Trip row remains, and MediaRows gives each row its parent folder name as
        // bucket, so one folder is listed.
        assertEquals(1, show.folderRecycler.getAdapter().getItemCount());
        show.folderRecycler.getChildAt(0).findViewById(R.id.folderPic).performClick();
        VideoDisplay display = start(VideoDisplay.class, shadowOf(show).getNextStartedActivity());
        display.recyclerView.getChildAt(0).findViewById(R.id.mcard_view).performClick();
        // Done opens a confirm dialog; the positive button starts the copy.
        display.findViewById(R.id.ok_done_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        // The second clip.mp4 is kept beside the first under a numbered name.
        assertTrue(new File(vault, "clip.mp4").exists() && new File(vault, "1_clip.mp4").exists());
        assertTrue(media.paths.isEmpty());
        assertEquals(2, start(HiddenVideoActivity.class, shadowOf(display).getNextStartedActivity()).videoAdapter.getItemCount());
    }

    @Test
    public void aVideoThatCannotBeCopiedStaysInTheGallery() throws Exception {
        File gone = video(new File(sdcard, "Movies"), "gone.mp4");
        MediaRows media = new MediaRows(gone.getPath());
        ShadowContentResolver.registerProviderInternal("media", media);
        assertTrue(gone.delete()); // the gallery still lists it, but it can no longer be read
        SelectDialogVideos select = start(SelectDialogVideos.class, null);
        select.findViewById(R.id.header1).performClick();
        // The next started intent here is the picker request, which the result must be matched to.
        shadowOf(select).receiveResult(shadowOf(select).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("paths", new ArrayList<>(Arrays.asList(gone.getPath()))));
        idle();
        assertEquals(Arrays.asList(gone.getPath()), media.paths);
        assertEquals("Please Select any Video.", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // No list screen is started after a failed copy.
        assertNull(shadowOf(select).getNextStartedActivity());
        assertFalse(select.isFinishing());
    }

    @Test
    public void recordVideoIntoVault() throws Exception {
        HiddenVideoActivity list = start(HiddenVideoActivity.class, null);
        list.findViewById(R.id.fab).performClick();
        SelectDialogVideos select = start(SelectDialogVideos.class, shadowOf(list).getNextStartedActivity());
        select.findViewById(R.id.header2).performClick();
        // header2 leads to the recorder, which at once asks for a camera app.
        CustomVideoRecorder recorder = start(CustomVideoRecorder.class, shadowOf(select).getNextStartedActivity());
        Intent capture = shadowOf(recorder).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        // The camera app records into the vault file that EXTRA_OUTPUT names and reports OK.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Acts as the camera: the file is written under the last URI segment, which is the vault
        // file name the recorder chose.
        File recorded = video(vault, output.getLastPathSegment());
        // Checks that the output URI maps back to that very vault file through the app's
        // FileProvider.
        assertEquals(FileProvider.getUriForFile(app, AUTHORITY, recorded), output);
        assertTrue(recorded.getName().endsWith(".mp4"));
        // No result data is needed because the output location was fixed by EXTRA_OUTPUT.
        shadowOf(recorder).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(1, start(HiddenVideoActivity.class, shadowOf(recorder).getNextStartedActivity()).videoAdapter.getItemCount());
    }

    @Test
    public void playAndShareHiddenVideo() throws Exception {
        File clip = video(vault, "clip.mp4");
        HiddenVideoActivity list = start(HiddenVideoActivity.class, null);
        Thread.sleep(300); // taps within 300 ms (wall clock) of the grid's creation are ignored
        // Only one video is in the vault, so it sits in child 0.
        list.recyclerView.getChildAt(0).findViewById(R.id.screen_imageview).performClick();
        VideoPlayer player = start(VideoPlayer.class, shadowOf(list).getNextStartedActivity());
        assertEquals(clip.getPath(), shadowOf((VideoView) player.findViewById(R.id.VideoView)).getVideoPath());
        player.findViewById(R.id.share).performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does.
        Intent send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", send.getType());
        // The shared stream is a content URI for the vault file, not a file path.
        assertEquals(FileProvider.getUriForFile(app, AUTHORITY, clip), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The players nothing starts: VideoPlayerOpen plays imagesList[position] from the vault; VideoPlay opens.
        Intent extras = new Intent(app, VideoPlayerOpen.class).putStringArrayListExtra("imagesList", new ArrayList<>(Arrays.asList("clip.mp4")));
        VideoPlayerOpen open = start(VideoPlayerOpen.class, extras);
        assertEquals(clip.getPath(), shadowOf((VideoView) open.findViewById(R.id.VideoView)).getVideoPath());
        VideoPlay play = start(VideoPlay.class, null);
        play.findViewById(R.id.moreapps).performClick();
        assertEquals(VideoDisplay.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
        // Opened with a chosen video, VideoPlay plays it.
        VideoPlay chosen = start(VideoPlay.class, new Intent(app, VideoPlay.class).putExtra("name", clip.getPath()));
        assertEquals(clip.getPath(), shadowOf((VideoView) chosen.findViewById(R.id.VideoView)).getVideoPath());
    }

    @Test
    public void vaultListsVideosWhateverTheCaseOfTheirExtension() throws Exception {
        // An upper-case .MP4 and a .mov must both count, giving 2 items.
        video(vault, "CLIP.MP4");
        video(vault, "trip.mov");
        assertEquals(2, start(HiddenVideoActivity.class, null).videoAdapter.getItemCount());
    }

    @Test
    public void folderBrowserListsFoldersOnceStorageMayBeRead() throws Exception {
        File trip = video(new File(sdcard, "Movies/Trip"), "trip.mp4");
        // As on older systems, the media store refuses to be read before the permission is granted.
        ShadowContentResolver.registerProviderInternal("media", new MediaRows(trip.getPath()) {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // 0 is PERMISSION_GRANTED; any other value makes the query throw, as a protected
                // provider would.
                if (app.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    throw new SecurityException("READ_EXTERNAL_STORAGE");
                }
                return super.query(uri, projection, selection, args, order);
            }
        });
        shadowOf(app).denyPermissions("android.permission.READ_EXTERNAL_STORAGE");
        VideoShow show = start(VideoShow.class, null);
        // 0 is View.VISIBLE, so the empty view shows after the refused query.
        assertEquals(0, show.emptyView.getVisibility());
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        // Robolectric shows no system prompt, so the callback is called directly with request code
        // 1 and result 0 (granted); the screen answers by starting a fresh VideoShow.
        show.onRequestPermissionsResult(1, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new int[]{0});
        VideoShow again = start(VideoShow.class, shadowOf(show).getNextStartedActivity());
        assertEquals(1, again.folderRecycler.getAdapter().getItemCount());
    }

    @Test
    public void aVideoThatCannotBeCopiedFromAFolderStaysInTheGallery() throws Exception {
        File gone = video(new File(sdcard, "Movies/Trip"), "gone.mp4");
        MediaRows media = new MediaRows(gone.getPath());
        ShadowContentResolver.registerProviderInternal("media", media);
        assertTrue(gone.delete()); // the gallery still lists it, but it can no longer be read
        // folderPath is the Trip folder, the parent of the missing file.
        VideoDisplay display = start(VideoDisplay.class, new Intent(app, VideoDisplay.class).putExtra("folderPath", gone.getParent()));
        display.recyclerView.getChildAt(0).findViewById(R.id.mcard_view).performClick();
        display.findViewById(R.id.ok_done_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList(gone.getPath()), media.paths);
        // This route reports the failure with a different toast than the picker route.
        assertEquals("Operation Failed", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void unhideSelectedVideos() throws Exception {
        File clip = video(vault, "clip.mp4");
        video(vault, "keep.mp4");
        HiddenVideoActivity list = start(HiddenVideoActivity.class, null);
        select(list, "clip.mp4");
        list.findViewById(R.id.unhide).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(clip.exists());
        // 5 is the size video() writes, so the moved file kept all its bytes.
        assertEquals(5, new File(sdcard, "Vault Calculator/clip.mp4").length());
        assertTrue(new File(vault, "keep.mp4").exists());
        // The old list finishes, so the back stack holds one copy of the screen.
        assertTrue(list.isFinishing());
        assertEquals(1, start(HiddenVideoActivity.class, shadowOf(list).getNextStartedActivity()).videoAdapter.getItemCount());
    }

    @Test
    public void deleteSelectedVideosAfterConfirm() throws Exception {
        File clip = video(vault, "clip.mp4");
        video(vault, "keep.mp4");
        HiddenVideoActivity list = start(HiddenVideoActivity.class, null);
        select(list, "clip.mp4");
        list.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        assertTrue(clip.exists());
        list.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(clip.exists());
        assertTrue(new File(vault, "keep.mp4").exists());
        // The old list finishes, so the back stack holds one copy of the screen.
        assertTrue(list.isFinishing());
        assertEquals(1, start(HiddenVideoActivity.class, shadowOf(list).getNextStartedActivity()).videoAdapter.getItemCount());
    }

    /**
     * Every screen goes through here, so posted results (including inline AsyncTask results) are
     * delivered before the caller asserts.
     */
    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Two seconds is enough to cover the picker's 1 s ad wait.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Long-presses the grid cell of the named vault video. */
    private static void select(HiddenVideoActivity list, String name) {
        // Takes the child view at the same index as the list position, which holds only while
        // every cell is laid out from the top, as with the two-file vaults here.
        for (int i = 0; i < list.videos.size(); i++) {
            if (list.videos.get(i).path.equals(name)) {
                list.recyclerView.getChildAt(i).findViewById(R.id.screen_imageview).performLongClick();
            }
        }
    }

    /**
     * Creates the folder if needed and writes five fixed bytes, overwriting any file of that name;
     * tests check copies against this content and its size.
     */
    private static File video(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f'});
        }
        return file;
    }

    /** The device's MediaStore: one video row per path, bucket = parent folder name; deletes by _data. */
    private static class MediaRows extends ContentProvider {
        /**
         * A live, mutable list: delete() removes entries, and tests assert on what is left.
         */
        final ArrayList<String> paths;

        MediaRows(String... paths) {
            this.paths = new ArrayList<>(Arrays.asList(paths));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every projected column is filled: _data gets the path, and any other column gets the
            // parent folder name. For Movies/Trip/clip.mp4 the bucket is "Trip".
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : paths) {
                // With no arguments every row matches; otherwise the first argument, with %
                // removed, is a substring filter, so "%/Movies/Trip%" keeps paths containing
                // "/Movies/Trip".
                if (args == null || path.contains(args[0].replace("%", ""))) {
                    Object[] row = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        row[i] = projection[i].equals("_data") ? path : new File(path).getParentFile().getName();
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // The first argument is taken as the exact path; one matching entry is removed and 1
            // returned, or 0 if none matches.
            return paths.remove(args[0]) ? 1 : 0;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
