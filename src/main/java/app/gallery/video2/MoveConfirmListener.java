/*
 * Confirm handler for moving videos: it launches CopyVideosTask over the adapter's current
 * selection and dismisses the dialog that delivered the click. If the adapter is null,
 * requireNonNull throws NullPointerException first.
 */
package app.gallery.video2;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Objects;

public final class MoveConfirmListener implements DialogInterface.OnClickListener {
    public final HiddenVideoAdapter adapter;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HiddenVideoAdapter adapter = this.adapter;
        Objects.requireNonNull(adapter);
        new CopyVideosTask(adapter).execute(new ArrayList[0]);
        dialog.dismiss();
    }

    public MoveConfirmListener(HiddenVideoAdapter adapter) {
        this.adapter = adapter;
    }
}
