/*
 * Stateless listener that dismisses whichever dialog delivered the click; the single shared
 * instance can serve any button.
 */
package app.vault.photos.ui;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
