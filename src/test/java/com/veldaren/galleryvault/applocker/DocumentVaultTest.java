/*
 * Drives the document vault end to end under Robolectric with real files on disk. The filesunhide
 * FilesShowwww screen lists documents on external storage for hiding, and the fileshide
 * FilesShowwww screen lists the vault for opening, sharing, unhiding and deleting. Each test
 * writes files, builds a screen, presses row buttons and accepts the dialog through confirm(),
 * then checks files on disk, rows, toasts and started intents. setUp gives every test the same
 * counter, inline AsyncTasks and MediaStore behaviour, and idle() advances the paused main looper
 * so posted work runs.
 */
package com.veldaren.galleryvault.applocker;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.veldaren.galleryvault.applocker.activites.SplashScreen;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.fileshide.FilesShowwww;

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
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 7, the document vault: hide, open/share, unhide and delete documents, each driven through
 * the two FilesShowwww screens with real files on disk.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentVaultTest {
    /**
     * The Robolectric application, whose files dir holds the vault.
     */
    private Application app;
    /**
     * Folder that hidden documents move into and that the fileshide screen lists: the files
     * subfolder of the folder the camera and recorder screens write to.
     */
    private File vault;
    /**
     * External storage root: documents to hide are placed under it, and unhidden ones land in its
     * Vault Calculator folder.
     */
    private File sdcard;

    /**
     * Runs before each test so every test starts from the same shared state.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        vault = new File(app.getFilesDir(), ".ms/amp/ajk/new/system/cs/lms/obbb/file/pics/files");
        sdcard = Environment.getExternalStorageDirectory();
        // launchCount is the confirm counter: every third confirm takes the ad path and sets it
        // back to 0, so tests that need that path preset it, and the rest start at 0 here.
        SplashScreen.launchCount = 0;
        // AsyncTasks run at execute(); their onPostExecute still waits for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // As on a device, deleting MediaStore rows that match nothing removes 0 rows (Robolectric's
        // fake media provider throws instead).
        ShadowContentResolver.registerProviderInternal("media", new NoMediaRows());
    }

    @Test
    public void hideDocumentMovesItIntoTheVault() throws Exception {
        // Download/report.pdf holds the 3 bytes of "pdf"; write() creates Download first.
        File report = write(new File(sdcard, "Download/report.pdf"), "pdf");
        // An earlier hidden report.pdf stays beside the new one.
        write(new File(vault, "report.pdf"), "old");
        // 2.00 Kb, where report.pdf shows 0.00 Kb.
        String pptx = "pptx".repeat(512);
        // 4 characters × 512 = 2048 bytes, and 2048 / 1024 gives the 2.00 Kb the size column
        // shows.
        File slides = write(new File(sdcard, "slides.pptx"), pptx);
        // A .txt file is not listed for hiding, which is why the list below holds two rows, not
        // three.
        write(new File(sdcard, "notes.txt"), "txt");
        // With the counter at 1, the first confirm brings it to 2 and the second to 3, the ad
        // path.
        SplashScreen.launchCount = 1;

        Activity screen = Robolectric.buildActivity(
                com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.filesunhide.FilesShowwww.class).setup().get();
        // The hide screen's list arrives through posted work, so it gets 2.5 s of main-looper time
        // before the list is read; the vault screen needs only 100 ms.
        idle(2500);
        ListView list = screen.findViewById(R.id.lv_pdf);
        assertEquals(2, list.getAdapter().getCount());

        // The iconnn button on a row asks in a dialog whether to move that document; confirm()
        // accepts it.
        row(list, 0).findViewById(R.id.iconnn).performClick();
        confirm();
        // The row that stays shows the size of its own file.
        assertEquals(report.exists() ? "0.00 Kb" : "2.00 Kb", size(list, 0));
        // The second confirm is the third of the counter: it takes the ad path and still moves.
        row(list, 0).findViewById(R.id.iconnn).performClick();
        confirm();
        // Back to 0: the third confirm took the ad path and reset the counter.
        assertEquals(0, SplashScreen.launchCount);
        // Both originals are gone from storage, so each was moved, not copied.
        assertFalse(report.exists());
        assertFalse(slides.exists());
        // The clash with the older vault report.pdf is settled by a 1_ prefix on the newcomer, not
        // by overwriting.
        assertEquals("old", read(new File(vault, "report.pdf")));
        assertEquals("pdf", read(new File(vault, "1_report.pdf")));
        // The 2048-byte pptx arrives whole.
        assertEquals(pptx, read(new File(vault, "slides.pptx")));
    }

    @Test
    public void upperCaseDocumentsAreListedForHidingAndInTheVault() throws Exception {
        write(new File(sdcard, "Download/SCAN.PDF"), "pdf");
        Activity device = Robolectric.buildActivity(
                com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.filesunhide.FilesShowwww.class).setup().get();
        idle(2500);
        // SCAN.PDF is listed, so the extension match ignores case.
        assertEquals(1, ((ListView) device.findViewById(R.id.lv_pdf)).getAdapter().getCount());
        // Written only after the hide screen has listed storage, so only the vault screen built
        // next sees it.
        write(new File(vault, "PLAN.DOCX"), "docx");
        Activity screen = Robolectric.buildActivity(FilesShowwww.class).setup().get();
        idle(100);
        // PLAN.DOCX is listed in the vault as well.
        assertEquals(1, ((ListView) screen.findViewById(R.id.lv_pdf)).getAdapter().getCount());
    }

    @Test
    public void openAndShareHiddenDocument() throws Exception {
        // "docx" is 4 bytes, the size shown() reports below.
        write(new File(vault, "plan.docx"), "docx");
        Activity screen = Robolectric.buildActivity(FilesShowwww.class).setup().get();
        idle(100);
        View row = row(screen.findViewById(R.id.lv_pdf), 0);

        // Tapping the name opens the document in another app.
        row.findViewById(R.id.tv_name).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The view intent types .docx as application/msword, while the share intent below uses the
        // wordprocessingml type; both are pinned here.
        assertEquals("application/msword", open.getType());
        // Without the read grant the receiving app could not open the content URI.
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The URI resolves through the FileProvider to the vault file: its name and its 4 bytes.
        assertEquals("plan.docx 4", shown(open.getData()));

        // The share button sends the same file as EXTRA_STREAM.
        row.findViewById(R.id.share).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/vnd.openxmlformats-officedocument.wordprocessingml.document", share.getType());
        assertEquals("plan.docx 4", shown((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void hideKeepsTheDocumentWhenTheCopyFails() throws Exception {
        File report = write(new File(sdcard, "Download/report.pdf"), "pdf");
        // A file where the vault folder should be makes the copy fail, as full storage would.
        write(vault, "");
        Activity screen = Robolectric.buildActivity(
                com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.filesunhide.FilesShowwww.class).setup().get();
        idle(2500);
        ListView list = screen.findViewById(R.id.lv_pdf);
        row(list, 0).findViewById(R.id.iconnn).performClick();
        confirm();
        // The failed hide leaves the original in place with its content.
        assertEquals("pdf", read(report));
        // The row stays, and 0 toasts means the failure shows none.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void unhideKeepsTheDocumentWhenTheCopyFails() throws Exception {
        File memo = write(new File(vault, "memo.doc"), "doc");
        // A folder of that name in Vault Calculator makes the copy fail, as full storage would.
        new File(sdcard, "Vault Calculator/memo.doc").mkdirs();
        Activity screen = Robolectric.buildActivity(FilesShowwww.class).setup().get();
        idle(100);
        ListView list = screen.findViewById(R.id.lv_pdf);
        row(list, 0).findViewById(R.id.iconnn).performClick();
        confirm();
        // The vault copy survives the failed unhide.
        assertEquals("doc", read(memo));
        assertEquals(1, list.getAdapter().getCount());
        // The list is not empty, so the screen does not restart itself.
        assertFalse(screen.isFinishing());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void unhideDocumentMovesItToVaultCalculator() throws Exception {
        // 2.00 Kb, where memo.doc shows 0.00 Kb.
        String xlsx = "xlsx".repeat(512);
        // Same numbers as in hiding: 4 × 512 = 2048 bytes, 2.00 Kb; memo.doc's 3 bytes give 3 /
        // 1024 ≈ 0.003, shown as 0.00 Kb.
        File budget = write(new File(vault, "budget.xlsx"), xlsx);
        File memo = write(new File(vault, "memo.doc"), "doc");
        SplashScreen.launchCount = 1;
        Activity screen = Robolectric.buildActivity(FilesShowwww.class).setup().get();
        idle(100);
        ListView list = screen.findViewById(R.id.lv_pdf);

        row(list, 0).findViewById(R.id.iconnn).performClick();
        confirm();
        // Whichever file the first confirm moved, the row left shows the other file's size.
        assertEquals(budget.exists() ? "2.00 Kb" : "0.00 Kb", size(list, 0));
        // As in hiding, the second confirm takes the ad path and still moves the file.
        row(list, 0).findViewById(R.id.iconnn).performClick();
        confirm();
        // The counter went 1, 2, 3 and the ad path reset it.
        assertEquals(0, SplashScreen.launchCount);
        assertFalse(budget.exists());
        assertFalse(memo.exists());
        // Unhidden files land in Vault Calculator on external storage with their content.
        assertEquals(xlsx, read(new File(sdcard, "Vault Calculator/budget.xlsx")));
        assertEquals("doc", read(new File(sdcard, "Vault Calculator/memo.doc")));
        // The list is now empty, so the screen restarts itself.
        assertTrue(screen.isFinishing());
        // The restart is a fresh start of the same vault screen.
        assertEquals(FilesShowwww.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteSelectedDocumentsAfterConfirm() throws Exception {
        File a = write(new File(vault, "a.pdf"), "a");
        File b = write(new File(vault, "b.doc"), "b");
        File c = write(new File(vault, "c.ppt"), "c");
        // The list is oldest first.
        a.setLastModified(1_000_000_000_000L);
        // Times are in milliseconds; a < b < c puts a.pdf at row 0, b.doc at row 1 and c.ppt at
        // row 2.
        b.setLastModified(1_100_000_000_000L);
        c.setLastModified(1_200_000_000_000L);
        // With the counter at 2, this test's only confirm is the third.
        SplashScreen.launchCount = 2;
        Activity screen = Robolectric.buildActivity(FilesShowwww.class).setup().get();
        idle(100);
        ListView list = screen.findViewById(R.id.lv_pdf);

        // Long-pressing ticks a row; rows 0 and 2 are a.pdf and c.ppt.
        row(list, 0).performLongClick();
        row(list, 2).performLongClick();
        // A ticked row is shown as activated.
        assertTrue(row(list, 2).isActivated());
        // Every third confirm shows the ad first; with no ad the delete still runs.
        screen.findViewById(R.id.settings).performClick();
        confirm();
        // More looper time after confirm()'s 1.5 s, before the files and the toast are checked.
        idle(1000);

        assertFalse(a.exists());
        // b.doc was not ticked and stays.
        assertTrue(b.exists());
        assertFalse(c.exists());
        assertEquals("Operation Successful", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // After the delete the screen starts itself again.
        assertEquals(FilesShowwww.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyRowsTickedOnThisVisitAreDeleted() throws Exception {
        File a = write(new File(vault, "a.pdf"), "a");
        File b = write(new File(vault, "b.pdf"), "b");
        a.setLastModified(1_000_000_000_000L);
        b.setLastModified(1_100_000_000_000L);
        // A first vault screen, standing for an earlier visit.
        Activity earlier = Robolectric.buildActivity(FilesShowwww.class).setup().get();
        idle(100);
        // b ticked on an earlier visit, then left: the tick must not carry over.
        row(earlier.findViewById(R.id.lv_pdf), 1).performLongClick();

        // A new screen instance lists the same two files.
        Activity screen = Robolectric.buildActivity(FilesShowwww.class).setup().get();
        idle(100);
        ListView list = screen.findViewById(R.id.lv_pdf);
        // Row 0 is a.pdf and row 1 b.pdf, by modification time.
        row(list, 0).performLongClick();
        row(list, 1).performLongClick();
        row(list, 1).performLongClick(); // a second long press unticks b
        assertFalse(row(list, 1).isActivated());
        // No launchCount preset, so this first confirm takes the plain path.
        screen.findViewById(R.id.settings).performClick();
        confirm();

        assertFalse(a.exists());
        // b.pdf stays, so neither the earlier screen's tick nor a tick undone by a second long
        // press reaches the delete.
        assertTrue(b.exists());
    }

    /**
     * getChildAt counts only rows on screen, so the position is offset by the first visible one; a
     * row scrolled off gives null.
     */
    private static View row(ListView list, int position) {
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * Text of the row's size column, such as "2.00 Kb".
     */
    private static String size(ListView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_sizee)).getText().toString();
    }

    /**
     * Lets 200 ms pass so the dialog is up, fails the test if it is not, presses its positive
     * button, then lets 1.5 s pass for the move or delete and whatever it posts.
     */
    private void confirm() {
        idle(200);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1500);
    }

    /**
     * Advances the paused main looper in 100 ms steps so delayed posts run in time order; ms is
     * rounded up to whole steps, e.g. 150 gives two steps (200 ms) and 0 gives none.
     */
    private static void idle(long ms) {
        for (long t = 0; t < ms; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Creates missing parent folders and writes the text as UTF-8; for the ASCII strings used here
     * the byte count equals the character count. If something blocks the path, the stream
     * constructor throws and the test fails.
     */
    private static File write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
        return file;
    }

    /**
     * Reads the whole file back as UTF-8 so contents compare as strings.
     */
    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    /** Name and size of the file the FileProvider URI maps to (size 0 if no such file). */
    private String shown(Uri uri) {
        // FileProvider answers a query with no projection with one row holding the display name
        // and size columns.
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)) + " " + cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
        }
    }

    /**
     * Registered for the media authority: queries give null, inserts and updates do nothing, and
     * deletes report 0 rows.
     */
    private static class NoMediaRows extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
