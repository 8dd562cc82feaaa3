/*
 * Stateless click handler that dismisses whichever dialog delivered the click; the single static
 * instance is shared by every user.
 */
package app.gallery.video2;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public static final DismissOnClickListener instance = new DismissOnClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
