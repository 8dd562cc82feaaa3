package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import app.gallery.video2.DeleteConfirmListener;
import app.gallery.video2.DismissDialogListener;
import app.gallery.video2.HiddenVideoAdapter;

import b.b.c.d_2;

import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.HiddenVideoActivity;

/**
 * Asks, with a YES/NO dialog, before deleting the selected hidden video.
 */
public final class HiddenDeleteClickListener implements View.OnClickListener {
    public final HiddenVideoActivity activity;

    public HiddenDeleteClickListener(HiddenVideoActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        HiddenVideoActivity.SelectionListener selectionListener = activity.selectionListener;
        if (selectionListener != null) {
            // The cast assumes the selection listener is always a HiddenVideoAdapter, or it throws
            // ClassCastException.
            HiddenVideoAdapter adapter = (HiddenVideoAdapter) selectionListener;

            d_2 dialog = new d_2.a_2(adapter.context).a();
            dialog.setTitle(adapter.context.getString(R.string.delete));
            dialog.e(adapter.context.getString(R.string.are_you_sure_you_want_to_delete_this_file));

            // Both listeners receive this dialog instance, so it must be created before they are
            // attached.
            dialog.d(AlertDialog.BUTTON_POSITIVE, "YES", new DeleteConfirmListener(adapter, dialog));
            dialog.d(AlertDialog.BUTTON_NEGATIVE, "NO", new DismissDialogListener(dialog));

            dialog.show();
        } else {
            // Without a listener nothing is deleted; only a toast appears.
            Toast.makeText(activity, "Listener Null", Toast.LENGTH_SHORT).show();
        }
    }
}
