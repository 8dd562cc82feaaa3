/*
 * On click, asks before moving a hidden video out. The activity's selection listener is taken as a
 * HiddenVideoAdapter whose context builds the dialog. Confirm goes to MoveConfirmListener with the
 * adapter alone, and Cancel uses the shared DismissOnClickListener instance. Without a listener, a
 * toast appears instead.
 */
package app.listeners;

import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import app.gallery.video2.DismissOnClickListener;
import app.gallery.video2.HiddenVideoAdapter;
import app.gallery.video2.MoveConfirmListener;

import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.HiddenVideoActivity;

public final class HiddenMoveOutClickListener implements View.OnClickListener {
    public final HiddenVideoActivity activity;

    public HiddenMoveOutClickListener(HiddenVideoActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        HiddenVideoActivity.SelectionListener selectionListener = activity.selectionListener;
        if (selectionListener != null) {
            // If the listener is some other implementation, this cast throws ClassCastException.
            HiddenVideoAdapter adapter = (HiddenVideoAdapter) selectionListener;
            AlertDialog dialog = new AlertDialog.Builder(adapter.context).create();
            dialog.setTitle(adapter.context.getString(R.string.moveout));
            dialog.setMessage(adapter.context.getString(R.string.are_you_sure_you_want_to_delete_this_filef));
            // Unlike the delete flow, the confirm listener is given no reference to the dialog.
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Confirm", new MoveConfirmListener(adapter));
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", DismissOnClickListener.instance);
            dialog.show();
        } else {
            Toast.makeText(activity, "Listener Null", Toast.LENGTH_SHORT).show();
        }
    }
}
