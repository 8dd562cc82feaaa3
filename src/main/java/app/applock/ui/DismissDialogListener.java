/*
 * Closes whichever DialogInterface was clicked, whatever the button index. The MainActivity
 * constructor argument is ignored, so one listener fits any dialog.
 */
package app.applock.ui;

import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;

public class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    public DismissDialogListener(MainActivity activity) {
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
