/*
 * Drives the photo vault's screens under Robolectric and checks what they leave on disk and in a
 * fake MediaStore. setUp resets shared static state: the SplashScreen counters, the fake's rows
 * and FileProvider's cached roots. It then installs FakeMediaStore, runs AsyncTask background work
 * inline and grants all three permissions. Each test builds a screen, clicks its views, pumps the
 * main looper and follows the intent that screen started into the next one through open(). Files
 * made by photo() and picture() hold their own name as content, so read() shows which source file
 * ended up at a given vault name.
 */
package com.veldaren.galleryvault.applocker;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.photos.PhotoItem;
import app.gallery.video.PictureBrowserFragment;
import app.vault.photos.ui.ImagePickAdapter;

import com.veldaren.galleryvault.applocker.activites.SelectDialog;
import com.veldaren.galleryvault.applocker.activites.SplashScreen;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.CustomGalleryCameraq;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.DisplayPictureActivity;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Utils.HiddenPhotoDisplay;
import com.veldaren.galleryvault.applocker.secretgalleryvault.displayallimages.PhotoDisplay;
import com.veldaren.galleryvault.applocker.secretgalleryvault.photogallery.DisplayAllImages;
import com.veldaren.galleryvault.applocker.secretgalleryvault.photogallery.DisplaySingleImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The photo vault's jobs (hide, camera, view and share, unhide, delete, permissions), checked on disk. */
@RunWith(RobolectricTestRunner.class)
public class PhotoVaultTest {
    /**
     * Granted in setUp. askForStorageAndCameraOnVaultScreen expects the vault screen to ask for
     * exactly these three, in this order, under request code 3.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set in setUp from Robolectric's application, so each test gets that test's own files and
     * cache directories.
     */
    private Application app;
    /**
     * Private folder where the tests expect hidden photos to appear; unhide and delete empty it.
     */
    private File vault;
    /**
     * Gallery folder "Trip" under Pictures in external storage; picture() creates files here and
     * lists them in the fake MediaStore.
     */
    private File pictures;

    /**
     * The device's MediaStore: one row per path in rows; query filters on a LIKE argument, delete drops the row.
     * Without storage access it lists nothing; a file in the storage root has no bucket name.
     */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Static so tests can add to and inspect rows without a handle on the provider instance;
         * setUp clears it, and query returns rows in insertion order.
         */
        static final List<String> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // Returning true lets Robolectric register the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor takes the caller's projection, so its columns are exactly the ones asked
            // for; with no storage permission it goes back empty rather than null.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The permission check comes before any row is added, which is what lets
            // folderBrowserReadsFoldersOnceStorageIsGranted see an empty gallery until access is
            // granted.
            if (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) return cursor;
            for (String path : rows) {
                // Selection is ignored and only args[0] is used: every % is stripped and the rest
                // must appear in the path. For example "%Trip%" becomes "Trip", which keeps
                // .../Pictures/Trip/a.jpg and drops .../Pictures/Other/b.jpg. Null args lists
                // every row.
                if (args != null && !path.contains(args[0].replace("%", ""))) continue;
                File file = new File(path);
                Object[] row = new Object[projection.length];
                for (int i = 0; i < row.length; i++) {
                    String column = projection[i];
                    // _data gives the full path, _display_name the file name, and
                    // bucket_display_name the parent folder's name, or null for a file directly in
                    // the storage root. Any other requested column is filled with "1".
                    row[i] = column.equals("_data") ? path : column.equals("_display_name") ? file.getName()
                            : column.equals("bucket_display_name") ? (file.getParentFile().equals(
                            Environment.getExternalStorageDirectory()) ? null : file.getParentFile().getName()) : "1";
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Matches args[0] exactly against a stored path, removing one equal entry and
            // reporting 1, or 0 if none matched. Tests read rows afterwards to see which pictures
            // were dropped from the gallery.
            return rows.remove(args[0]) ? 1 : 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Robolectric gives a fresh application per test, so app, vault and pictures point into
        // that test's own directories.
        app = RuntimeEnvironment.getApplication();
        // Only the location is relied on: tests write and read hidden photos under this folder
        // inside filesDir.
        vault = new File(app.getFilesDir(), ".ms/amp/ajk/new/system/cs/lms/obbb/file/pics");
        pictures = new File(Environment.getExternalStorageDirectory(), "Pictures/Trip");
        // SplashScreen's counters are static and survive between tests in one JVM. Starting them
        // at 0 keeps the delayed path in everyThirdHideWaitsForTheAdGateThenGoesOn from firing in
        // other tests.
        SplashScreen.launchCount = 0;
        SplashScreen.softRateCounter = 0;
        // Cleared before the provider is registered, so no test sees rows from an earlier one.
        FakeMediaStore.rows.clear();
        // Registered under MediaStore.AUTHORITY, so content resolver calls on MediaStore URIs
        // during the test reach FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // Background work of AsyncTasks runs at execute(); their results are posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // All three granted up front; tests that need a refusal revoke permissions afterwards.
        shadowOf(app).grantPermissions(PERMISSIONS);
        // FileProvider keeps each authority's roots in a static map, but every test has its own cache dir.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection has to open it before it can be read.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Gallery import path: the vault screen's fab opens SelectDialog, and header1 launches the
     * picker for a result. The "paths" list sent back gets copied into the vault, and the test
     * then expects the gallery rows gone, the dialog finished and a fresh vault screen started.
     */
    @Test
    public void hidePhotosPickedInGallery() throws Exception {
        File a = picture("a.jpg");
        File b = picture("b.png");
        // clickAndNext returns the intent the fab started, and open() fails unless it targets
        // SelectDialog.
        SelectDialog select = open(SelectDialog.class, clickAndNext(vaultScreen(), R.id.fab));
        select.findViewById(R.id.header1).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(select).getNextStartedActivityForResult();
        // The picker is identified only by its class-name string.
        assertEquals("l.a.a.PickerActivity", picker.intent.getComponent().getClassName());
        assertEquals(101, picker.requestCode);

        // The result carries the chosen files as a "paths" string list; idle() then lets the
        // posted AsyncTask result run the copy.
        shadowOf(select).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("paths", new ArrayList<>(Arrays.asList(a.getPath(), b.getPath()))));
        idle();
        assertEquals("a.jpg", read(new File(vault, "a.jpg")));
        assertEquals("b.png", read(new File(vault, "b.png")));
        // An empty list shows the fake's delete was called once for each picked path.
        assertTrue(FakeMediaStore.rows.isEmpty());
        assertTrue(select.isFinishing());
        // The intent started as the dialog finishes opens a new vault screen whose grid counts the
        // two copied files.
        assertEquals(2, grid(open(DisplayPictureActivity.class, shadowOf(select).getNextStartedActivity())).getAdapter().getItemCount());
    }

    /**
     * gone.jpg is still listed but missing on disk. Picking it alone copies nothing, keeps both
     * rows, shows the toast and leaves the dialog open. Picking it together with a.jpg copies
     * a.jpg, removes only a.jpg's row and finishes the dialog.
     */
    @Test
    public void aPictureThatCannotBeCopiedStaysInTheGallery() throws Exception {
        File a = picture("a.jpg");
        File gone = picture("gone.jpg");
        assertTrue(gone.delete()); // the gallery still lists it, but it can no longer be read
        SelectDialog select = open(SelectDialog.class, clickAndNext(vaultScreen(), R.id.fab));
        pick(select, gone);
        assertEquals(Arrays.asList(a.getPath(), gone.getPath()), FakeMediaStore.rows);
        assertEquals("Please Select any Image.", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertFalse(select.isFinishing());
        pick(select, a, gone);
        assertEquals("a.jpg", read(new File(vault, "a.jpg")));
        assertEquals(Arrays.asList(gone.getPath()), FakeMediaStore.rows);
        assertTrue(select.isFinishing());
    }

    /**
     * Folder-browser path: all three pictures share the Trip folder, so one folder tile appears.
     * Opening it lists three pictures; ticking all but c.jpg and confirming moves only the ticked
     * ones and starts the vault screen.
     */
    @Test
    public void hidePhotosTickedInFolderBrowser() throws Exception {
        picture("a.jpg");
        picture("b.jpg");
        File c = picture("c.jpg");
        DisplayAllImages folders = Robolectric.buildActivity(DisplayAllImages.class).setup().get();
        RecyclerView folderGrid = folders.findViewById(R.id.folderRecycler);
        layout(folderGrid);
        assertEquals(1, folderGrid.getAdapter().getItemCount());
        folderGrid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.folderPic).performClick();
        DisplaySingleImage single = open(DisplaySingleImage.class, shadowOf(folders).getNextStartedActivity());
        RecyclerView pick = single.findViewById(R.id.recycler);
        layout(pick);
        assertEquals(3, pick.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            // Picking by path means the loop does not depend on the order the adapter lists the
            // three pictures.
            if (!((ImagePickAdapter) pick.getAdapter()).items.get(i).path.endsWith("c.jpg")) {
                pick.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.image).performClick();
            }
        }

        single.findViewById(R.id.ok_done_btn).performClick();
        button(AlertDialog.BUTTON_POSITIVE);
        // Moves the paused main-looper clock on by one second so delayed posts run; idle() alone
        // only runs what is due now, and the copy is only checked after this wait.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("a.jpg", read(new File(vault, "a.jpg")));
        assertEquals("b.jpg", read(new File(vault, "b.jpg")));
        assertFalse(new File(vault, "c.jpg").exists());
        assertEquals(Arrays.asList(c.getPath()), FakeMediaStore.rows);
        assertEquals(DisplayPictureActivity.class.getName(), shadowOf(single).getNextStartedActivity().getComponent().getClassName());
        assertTrue(single.isFinishing());
    }

    /**
     * Folder-browser version of the unreadable-file case. No vault copy and no next screen after
     * the first attempt; then a.jpg moves and only gone.jpg's row is left.
     */
    @Test
    public void aPictureThatCannotBeCopiedInFolderBrowserStaysInTheGallery() throws Exception {
        File a = picture("a.jpg");
        File gone = picture("gone.jpg");
        assertTrue(gone.delete()); // the gallery still lists it, but it can no longer be read
        DisplaySingleImage single = hideInFolder(pictures, "gone.jpg");
        assertEquals(Arrays.asList(a.getPath(), gone.getPath()), FakeMediaStore.rows);
        assertEquals("Please Select any Image.", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertNull(shadowOf(single).getNextStartedActivity());
        assertFalse(new File(vault, "gone.jpg").exists());
        hideInFolder(pictures, "a.jpg", "gone.jpg");
        assertEquals("a.jpg", read(new File(vault, "a.jpg")));
        assertEquals(Arrays.asList(gone.getPath()), FakeMediaStore.rows);
    }

    /**
     * Name clash: two folders both hold a.jpg. The second hide goes to 1_a.jpg, and a third a.jpg
     * brought in through the gallery picker goes to 2_a.jpg, while the first copy keeps its name.
     */
    @Test
    public void picturesOfOneNameFromTwoFoldersAreBothHidden() throws Exception {
        picture("a.jpg");
        File other = photo(new File(pictures.getParentFile(), "Other"), "a.jpg");
        // photo() writes the file name as content, which would be "a.jpg" in both folders;
        // distinct content lets read() tell the copies apart.
        Files.write(other.toPath(), "other".getBytes());
        FakeMediaStore.rows.add(other.getPath());
        hideInFolder(pictures, "a.jpg");
        hideInFolder(other.getParentFile(), "a.jpg");
        assertEquals("a.jpg", read(new File(vault, "a.jpg")));
        assertEquals("other", read(new File(vault, "1_a.jpg")));
        assertTrue(FakeMediaStore.rows.isEmpty());
        // The gallery import keeps both hidden copies too.
        File third = photo(new File(pictures.getParentFile(), "Third"), "a.jpg");
        Files.write(third.toPath(), "third".getBytes());
        FakeMediaStore.rows.add(third.getPath());
        pick(open(SelectDialog.class, clickAndNext(vaultScreen(), R.id.fab)), third);
        assertEquals("a.jpg", read(new File(vault, "a.jpg")));
        assertEquals("third", read(new File(vault, "2_a.jpg")));
    }

    /**
     * a.jpg is ticked on one picker screen, which is then left with moreapps. Hiding b.jpg from
     * another folder's screen must move only b.jpg, so the tick on the abandoned screen has no
     * effect.
     */
    @Test
    public void onlyPicturesTickedOnThisScreenAreHidden() throws Exception {
        File a = picture("a.jpg");
        File other = photo(new File(pictures.getParentFile(), "Other"), "b.jpg");
        FakeMediaStore.rows.add(other.getPath());
        DisplaySingleImage single = Robolectric.buildActivity(DisplaySingleImage.class,
                new Intent().putExtra("folderPath", pictures.getPath())).setup().get();
        // tap() lays the list out first, because view holders only exist after layout.
        tap(single.findViewById(R.id.recycler), 0, R.id.image);
        single.findViewById(R.id.moreapps).performClick(); // back without moving
        hideInFolder(other.getParentFile(), "b.jpg");
        assertFalse(new File(vault, "a.jpg").exists());
        assertEquals("b.jpg", read(new File(vault, "b.jpg")));
        assertEquals(Arrays.asList(a.getPath()), FakeMediaStore.rows);
    }

    /**
     * The root picture's row is added first and has a null bucket in the fake. A count of 1 means
     * it yields no folder tile while the Trip picture after it still does.
     */
    @Test
    public void folderBrowserListsFoldersPastAPictureInNoFolder() throws Exception {
        FakeMediaStore.rows.add(photo(Environment.getExternalStorageDirectory(), "root.jpg").getPath());
        picture("a.jpg");
        RecyclerView folderGrid = Robolectric.buildActivity(DisplayAllImages.class).setup().get().findViewById(R.id.folderRecycler);
        layout(folderGrid);
        assertEquals(1, folderGrid.getAdapter().getItemCount());
    }

    /**
     * With storage refused, the browser shows its empty view and requests permission with code 1.
     * Robolectric only records the request, so the test grants access itself and delivers the
     * result by hand; 0 equals PackageManager.PERMISSION_GRANTED.
     */
    @Test
    public void folderBrowserReadsFoldersOnceStorageIsGranted() throws Exception {
        picture("a.jpg");
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<DisplayAllImages> folders = Robolectric.buildActivity(DisplayAllImages.class).setup();
        assertEquals(View.VISIBLE, folders.get().emptyView.getVisibility());
        assertEquals(1, shadowOf(folders.get()).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        folders.get().onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0});
        idle();
        RecyclerView folderGrid = folders.get().findViewById(R.id.folderRecycler);
        layout(folderGrid);
        assertEquals(1, folderGrid.getAdapter().getItemCount());
    }

    /**
     * Camera path: header2 in SelectDialog finishes it and opens the camera screen, which asks for
     * ACTION_IMAGE_CAPTURE with an output uri from the app's FileProvider.
     */
    @Test
    public void takePhotoIntoVault() throws Exception {
        SelectDialog select = open(SelectDialog.class, clickAndNext(vaultScreen(), R.id.fab));
        CustomGalleryCameraq camera = open(CustomGalleryCameraq.class, clickAndNext(select, R.id.header2));
        assertTrue(select.isFinishing());
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera writes the photo to the uri it is given, then answers RESULT_OK.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(app.getPackageName() + ".fileprovider", output.getAuthority());
        // Stands in for the camera app by writing to the vault file named by the uri's last
        // segment, so the test relies on that segment being the vault file name.
        try (OutputStream out = new FileOutputStream(new File(vault, output.getLastPathSegment()))) {
            out.write("shot".getBytes());
        }
        // Null result data: the screen has to rely on the output uri it chose, not on anything in
        // the returned intent.
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, null);
        idle();
        // Exactly one file in the vault, holding "shot", shows the capture was kept at its output
        // path.
        File[] shots = vault.listFiles();
        assertEquals(1, shots.length);
        assertEquals("shot", read(shots[0]));
        assertTrue(camera.isFinishing());
        assertEquals(1, grid(open(DisplayPictureActivity.class, shadowOf(camera).getNextStartedActivity())).getAdapter().getItemCount());
    }

    /**
     * Tapping a vault cell opens HiddenPhotoDisplay. Its share button starts a chooser around
     * ACTION_SEND with type image/jpeg, whose stream must equal the FileProvider uri of the vault
     * file; moreapps then finishes the viewer.
     */
    @Test
    public void viewAndShareHiddenPhoto() throws Exception {
        photo(vault, "a.jpg");
        DisplayPictureActivity screen = vaultScreen();
        RecyclerView grid = grid(screen);
        Thread.sleep(300); // the grid ignores taps in its first 300 ms
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.screen_imageview).performClick();
        HiddenPhotoDisplay viewer = open(HiddenPhotoDisplay.class, shadowOf(screen).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // its banner task runs after 2 s
        viewer.findViewById(R.id.sharepic).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        // The expected uri is built with the same authority after setUp reset the cached roots, so
        // both sides resolve against this test's vault.
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", new File(vault, "a.jpg")),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        viewer.findViewById(R.id.moreapps).performClick();
        assertTrue(viewer.isFinishing());

        // The other viewer, which nothing starts, shows the vault photo named in its extras.
        PhotoDisplay other = open(PhotoDisplay.class, new Intent(app, PhotoDisplay.class)
                .putStringArrayListExtra("imagesList", new ArrayList<>(Arrays.asList("a.jpg"))));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // moreapps on PhotoDisplay is expected to start the vault screen.
        assertEquals(DisplayPictureActivity.class.getName(), clickAndNext(other, R.id.moreapps).getComponent().getClassName());
    }

    /**
     * Long-press a.jpg, tap b.jpg, then press noads and confirm. The two files must move to a
     * "Vault Calculator" folder in external storage with their content intact, leaving only c.jpg
     * in the vault.
     */
    @Test
    public void unhideSelectedPhotos() throws Exception {
        photo(vault, "a.jpg");
        photo(vault, "b.jpg");
        photo(vault, "c.jpg");
        DisplayPictureActivity screen = vaultScreen();
        select(screen, "a.jpg", "b.jpg");
        screen.findViewById(R.id.noads).performClick();
        button(AlertDialog.BUTTON_POSITIVE);
        File out = new File(Environment.getExternalStorageDirectory(), "Vault Calculator");
        assertEquals("a.jpg", read(new File(out, "a.jpg")));
        assertEquals("b.jpg", read(new File(out, "b.jpg")));
        assertEquals(Arrays.asList("c.jpg"), Arrays.asList(vault.list()));
        assertEquals(1, grid(open(DisplayPictureActivity.class, shadowOf(screen).getNextStartedActivity())).getAdapter().getItemCount());
    }

    /**
     * settings plus confirmation deletes the selected photo. The "Vault Calculator" folder must
     * exist yet stay empty, since File.list() returns null for a missing folder and length would
     * then fail.
     */
    @Test
    public void deleteSelectedPhotos() throws Exception {
        photo(vault, "a.jpg");
        photo(vault, "b.jpg");
        DisplayPictureActivity screen = vaultScreen();
        select(screen, "b.jpg");
        screen.findViewById(R.id.settings).performClick();
        button(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("a.jpg"), Arrays.asList(vault.list()));
        assertEquals(0, new File(Environment.getExternalStorageDirectory(), "Vault Calculator").list().length);
        assertEquals(1, grid(open(DisplayPictureActivity.class, shadowOf(screen).getNextStartedActivity())).getAdapter().getItemCount());
    }

    /**
     * All three refused: the vault screen asks for them together under code 3. Grant results use
     * -1 for PackageManager.PERMISSION_DENIED and 0 for PERMISSION_GRANTED.
     */
    @Test
    public void askForStorageAndCameraOnVaultScreen() {
        shadowOf(app).denyPermissions(PERMISSIONS);
        DisplayPictureActivity screen = Robolectric.buildActivity(DisplayPictureActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(3, request.requestCode);
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(request.requestedPermissions));

        // Camera denied once: the rationale asks again for what is still missing.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // Only the camera is refused and the rationale flag is set, so the dialog explains, and
        // its positive button asks again for the camera alone.
        screen.onRequestPermissionsResult(3, PERMISSIONS, new int[]{-1, 0, 0});
        assertTrue(message().startsWith("This app needs Storage permissions"));
        button(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(shadowOf(screen).getLastRequestedPermission().requestedPermissions));

        // Camera denied for good: "Go to Settings" opens the app's settings page and leaves.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        // Rationale flag now false, read as a permanent refusal: a different message, and the
        // positive button opens the app-details settings page for this package.
        screen.onRequestPermissionsResult(3, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertTrue(message().startsWith("You have denied some permissions"));
        button(AlertDialog.BUTTON_POSITIVE);
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertTrue(screen.isFinishing());

        // "Exit" leaves the vault for the calculator face.
        DisplayPictureActivity other = Robolectric.buildActivity(DisplayPictureActivity.class).setup().get();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        other.onRequestPermissionsResult(3, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        button(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(com.veldaren.galleryvault.applocker.activites.MainActivity.class.getName(),
                shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertTrue(other.isFinishing());
    }

    /**
     * Both SplashScreen counters start at 2. The test expects the next picker launch to be held
     * back one second before starting with code 101, and launchCount to return to 0.
     */
    @Test
    public void everyThirdHideWaitsForTheAdGateThenGoesOn() throws Exception {
        SplashScreen.launchCount = 2;
        SelectDialog select = Robolectric.buildActivity(SelectDialog.class).setup().get();
        select.findViewById(R.id.header1).performClick();
        idle();
        assertNull(shadowOf(select).getNextStartedActivityForResult());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(101, shadowOf(select).getNextStartedActivityForResult().requestCode);
        assertEquals(0, SplashScreen.launchCount);

        // Same check for a folder-browser hide: nothing is copied at confirm time, the copy
        // appears after one second, the screen finishes one second later, and softRateCounter is
        // back at 0.
        SplashScreen.softRateCounter = 2;
        picture("a.jpg");
        // open() insists on an explicit component, so the intent names DisplaySingleImage, unlike
        // hideInFolder's bare intent.
        DisplaySingleImage single = open(DisplaySingleImage.class,
                new Intent(app, DisplaySingleImage.class).putExtra("folderPath", pictures.getPath()));
        RecyclerView pick = single.findViewById(R.id.recycler);
        layout(pick);
        pick.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        single.findViewById(R.id.ok_done_btn).performClick();
        button(AlertDialog.BUTTON_POSITIVE);
        assertFalse(new File(vault, "a.jpg").exists());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("a.jpg", read(new File(vault, "a.jpg")));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(single.isFinishing());
        assertEquals(0, SplashScreen.softRateCounter);
    }

    /**
     * Nine photo items, paths only, with no files behind them. Page 0 plus three offscreen pages
     * gives 4 pager children at start, and the first item is marked selected.
     */
    @Test
    public void browsePhotosInPictureBrowser() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PictureBrowserFragment browser = new PictureBrowserFragment();
        for (int i = 0; i < 9; i++) {
            PhotoItem item = new PhotoItem();
            item.path = new File(vault, i + ".jpg").getPath();
            browser.photos.add(item);
        }
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, browser).commitNow();
        layout(browser.getView());
        assertEquals(4, browser.imagePager.getChildCount());
        assertTrue(browser.photos.get(0).selected);

        // After tapping indicators 3 and 6, only item 6 is selected and shown; pages 3 to 8 give 6
        // children.
        tap(browser.indicatorRecycler, 3, R.id.imageIndicator);
        tap(browser.indicatorRecycler, 6, R.id.imageIndicator);
        assertEquals(6, browser.imagePager.getCurrentItem());
        assertTrue(browser.photos.get(6).selected);
        assertFalse(browser.photos.get(0).selected || browser.photos.get(3).selected);
        // Pages more than 3 away are dropped: 3 to 8 stay.
        assertEquals(6, browser.imagePager.getChildCount());
    }

    /**
     * Tapping the thumbnail already shown must not toggle it off: item 2, tapped twice, stays
     * selected, and item 0 is cleared.
     */
    @Test
    public void tappingTheShownThumbnailKeepsItSelected() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PictureBrowserFragment browser = new PictureBrowserFragment();
        for (int i = 0; i < 3; i++) {
            PhotoItem item = new PhotoItem();
            item.path = new File(vault, i + ".jpg").getPath();
            browser.photos.add(item);
        }
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, browser).commitNow();
        tap(browser.indicatorRecycler, 0, R.id.imageIndicator);
        assertTrue(browser.photos.get(0).selected);
        tap(browser.indicatorRecycler, 2, R.id.imageIndicator);
        tap(browser.indicatorRecycler, 2, R.id.imageIndicator);
        assertTrue(browser.photos.get(2).selected);
        assertFalse(browser.photos.get(0).selected);
    }

    /** Opens the folder in the picker screen, ticks the named pictures and confirms the move. */
    private static DisplaySingleImage hideInFolder(File folder, String... names) {
        // Built directly, so the intent needs no component, only the folderPath extra.
        DisplaySingleImage single = Robolectric.buildActivity(DisplaySingleImage.class,
                new Intent().putExtra("folderPath", folder.getPath())).setup().get();
        RecyclerView pick = single.findViewById(R.id.recycler);
        layout(pick);
        for (int i = 0; i < pick.getAdapter().getItemCount(); i++) {
            String path = ((ImagePickAdapter) pick.getAdapter()).items.get(i).path;
            // Ticks by file name, so every listed file with a wanted name in this folder is
            // ticked, whatever its position.
            if (Arrays.asList(names).contains(new File(path).getName())) {
                pick.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.image).performClick();
            }
        }
        single.findViewById(R.id.ok_done_btn).performClick();
        button(AlertDialog.BUTTON_POSITIVE);
        // Waits a second so the delayed part of the move has run before the caller checks files,
        // rows and toasts; the returned screen lets callers inspect what it started.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return single;
    }

    /** Long-presses the first named photo in the vault grid, then taps the others. */
    private static void select(DisplayPictureActivity screen, String... names) {
        // grid() lays the list out so every position has a bound view holder.
        RecyclerView grid = grid(screen);
        List<String> wanted = Arrays.asList(names);
        boolean first = true;
        for (int i = 0; i < screen.imageList.size(); i++) {
            // Exact string match against imageList paths, so names must be given in the form those
            // entries hold. Cells are visited in grid order, not argument order.
            if (!wanted.contains(screen.imageList.get(i).path)) continue;
            View cell = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.screen_imageview);
            if (first) cell.performLongClick(); else cell.performClick();
            first = false;
        }
    }

    /** Opens the picker from the gallery header and returns the given files from it. */
    private static void pick(SelectDialog select, File... files) {
        // Requires that the header click started an activity for result; the returned intent is
        // reused so the result matches that request.
        select.findViewById(R.id.header1).performClick();
        Intent picker = shadowOf(select).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getPath());
        }
        shadowOf(select).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", paths));
        idle();
    }

    /**
     * Layout comes first because findViewHolderForAdapterPosition returns null for positions not
     * yet laid out.
     */
    private static void tap(RecyclerView list, int position, int id) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /**
     * Clicks the given button of the most recent dialog, then drains the main looper so work
     * posted by the click runs before the next assertion.
     */
    private static void button(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    /**
     * android.R.id.message is the AlertDialog's message text view.
     */
    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * setup() drives create, start and resume; idle() then runs posted results such as the vault
     * list load before the test reads the grid.
     */
    private DisplayPictureActivity vaultScreen() {
        DisplayPictureActivity activity = Robolectric.buildActivity(DisplayPictureActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Fails early if the app started a different screen, then builds that screen from the same
     * intent so its extras pass through.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * getNextStartedActivity removes the intent it returns, and gives null when the click started
     * nothing.
     */
    private static Intent clickAndNext(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * image_show is the vault screen's photo grid; it is laid out before return so holders can be
     * found.
     */
    private static RecyclerView grid(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.image_show);
        layout(grid);
        return grid;
    }

    /**
     * Views here have no real window, so measuring and laying out at a fixed 720 by 1280 is what
     * makes RecyclerViews bind their visible items.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    /**
     * Runs every task already due on the main looper without moving its clock, so delayed posts
     * still wait for idleMainLooper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Makes missing parent folders and writes the file name as content, replacing any existing
     * file.
     */
    private File photo(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return file;
    }

    /** A photo in a gallery folder, listed in the MediaStore. */
    private File picture(String name) throws Exception {
        // The row is appended, so gallery listings follow the order pictures were created.
        File file = photo(pictures, name);
        FakeMediaStore.rows.add(file.getPath());
        return file;
    }

    /**
     * Decodes with the platform default charset, matching how photo() encoded the names.
     */
    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }
}
