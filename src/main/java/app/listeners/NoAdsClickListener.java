/*
 * On click, shows a move-out confirmation for images. The activity's callback is taken as an
 * ImageAdapter, whose context builds the dialog. Confirm goes to CopyConfirmListener with the
 * adapter, and Cancel uses the shared DismissDialogListener instance. Without a callback, a toast
 * appears instead.
 */
package app.listeners;

import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import app.vault.photos.ui.CopyConfirmListener;
import app.vault.photos.ui.DismissDialogListener;
import app.vault.photos.ui.ImageAdapter;

import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.DisplayPictureActivity;

public final class NoAdsClickListener implements View.OnClickListener {
    public final DisplayPictureActivity activity;

    public NoAdsClickListener(DisplayPictureActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        DisplayPictureActivity.ActionCallback callback = activity.callback;
        if (callback != null) {

            // If the callback is some other implementation, this cast throws ClassCastException.
            ImageAdapter adapter = (ImageAdapter) callback;
            AlertDialog dialog = new AlertDialog.Builder(adapter.context).create();
            dialog.setTitle(adapter.context.getString(R.string.moveout));
            dialog.setMessage(adapter.context.getString(R.string.are_you_sure_you_want_to_delete_this_filef));
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Confirm", new CopyConfirmListener(adapter));
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", DismissDialogListener.instance);
            dialog.show();
        } else {
            Toast.makeText(activity, "Listener Null", Toast.LENGTH_SHORT).show();
        }
    }
}
