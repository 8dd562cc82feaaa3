/*
 * On click, asks before deleting an image. The activity's callback is taken as an ImageAdapter
 * whose context builds the dialog. YES goes to DeleteConfirmListener with the adapter and dialog,
 * and NO goes to BoundDialogDismissListener with the dialog. Without a callback, a toast appears
 * instead.
 */
package app.listeners;

import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import app.vault.photos.ui.BoundDialogDismissListener;
import app.vault.photos.ui.DeleteConfirmListener;
import app.vault.photos.ui.ImageAdapter;

import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.DisplayPictureActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final DisplayPictureActivity activity;

    public SettingsClickListener(DisplayPictureActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        DisplayPictureActivity.ActionCallback callback = activity.callback;
        if (callback != null) {
            // If the callback is some other implementation, this cast throws ClassCastException.
            ImageAdapter adapter = (ImageAdapter) callback;

            AlertDialog dialog = new AlertDialog.Builder(adapter.context).create();
            dialog.setTitle(adapter.context.getString(R.string.delete));
            dialog.setMessage(adapter.context.getString(R.string.are_you_sure_you_want_to_delete_this_filev));
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "YES", new DeleteConfirmListener(adapter, dialog));
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "NO", new BoundDialogDismissListener(dialog));
            dialog.show();
        } else {
            Toast.makeText(activity, "Listener Null", Toast.LENGTH_SHORT).show();
        }
    }
}
