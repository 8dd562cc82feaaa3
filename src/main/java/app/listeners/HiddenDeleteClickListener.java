/*
 * On click, asks before deleting a hidden video. The activity's selection listener is taken as a
 * HiddenVideoAdapter, whose context builds the dialog. YES goes to DeleteConfirmListener with the
 * adapter and dialog, and NO goes to DismissDialogListener with the dialog. Without a listener,
 * only a toast appears.
 */
package app.listeners;

import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import app.gallery.video2.DeleteConfirmListener;
import app.gallery.video2.DismissDialogListener;
import app.gallery.video2.HiddenVideoAdapter;

import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.HiddenVideoActivity;

public final class HiddenDeleteClickListener implements View.OnClickListener {
    public final HiddenVideoActivity activity;

    public HiddenDeleteClickListener(HiddenVideoActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        HiddenVideoActivity.SelectionListener selectionListener = activity.selectionListener;
        if (selectionListener != null) {
            // If the listener is some other implementation, this cast throws ClassCastException.
            HiddenVideoAdapter adapter = (HiddenVideoAdapter) selectionListener;

            // The dialog is created before its buttons are set, so both button listeners can be
            // given it.
            AlertDialog dialog = new AlertDialog.Builder(adapter.context).create();
            dialog.setTitle(adapter.context.getString(R.string.delete));
            dialog.setMessage(adapter.context.getString(R.string.are_you_sure_you_want_to_delete_this_file));

            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "YES", new DeleteConfirmListener(adapter, dialog));
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "NO", new DismissDialogListener(dialog));

            dialog.show();
        } else {
            Toast.makeText(activity, "Listener Null", Toast.LENGTH_SHORT).show();
        }
    }
}
