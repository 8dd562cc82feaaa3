/*
 * Runs when the permission dialog's accessibility button is pressed: it closes that dialog, then
 * picks a follow-up from a counter stored in the private preferences file "flagcheckerr". If the
 * stored value is above zero, it shows a second-time explanation whose save button leads to a
 * checkbox confirmation; otherwise that confirmation opens directly. Both confirmations set
 * accessibilityFlag to 1 and open system Accessibility settings only when the box is ticked. Every
 * dialog is non-cancelable, so its own buttons are the only way out, and no dialog is shown while
 * the activity is finishing.
 */
package app.applock.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;

public class AccessibilityDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AccessibilityDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the permission dialog is closed whichever branch follows;
        // permissionDialog must already be set on the activity, or this dereference throws.
        activity.permissionDialog.dismiss();
        SharedPreferences sharedPreferences = activity.getSharedPreferences("flagcheckerr", Context.MODE_PRIVATE);
        // A missing key reads as 0, which sends a first-time user to the direct confirmation
        // branch below.
        int flagCount = sharedPreferences.getInt("flagcheckerr", 0);
        android.util.Log.v("mycheck", String.valueOf(flagCount));
        // A stored flag means the user was asked before: show the second-time prompt first
        if (flagCount > 0) {
            final Dialog dialog2 = new Dialog(activity);
            // FEATURE_NO_TITLE must be requested before setContentView.
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setContentView(R.layout.accesibilitysecondtime);
            // Back presses and outside taps are ignored, so save and deny are the only exits from
            // this dialog.
            dialog2.setCancelable(false);
            Button button = (Button) dialog2.findViewById(R.id.save);

            final Dialog finalDialog = dialog2;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is set as soon as save is pressed, before the user ticks anything
                    // in the confirmation that follows.
                    activity.accessibilityFlag = 1;
                    finalDialog.dismiss();

                    final Dialog dialog3 = new Dialog(activity);
                    dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog3.setContentView(R.layout.item_confirmation_dialog);
                    dialog3.setCancelable(false);
                    Button button2 = (Button) dialog3.findViewById(R.id.save);
                    final CheckBox checkBox = (CheckBox) dialog3.findViewById(R.id.checkbox);

                    button2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (checkBox.isChecked()) {
                                activity.accessibilityFlag = 1;
                                dialog3.dismiss();
                                Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                                activity.startActivity(intent);
                            } else {
                                Toast.makeText(activity, "Please check the box to continue!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    TextView textView = (TextView) dialog3.findViewById(R.id.cancel);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel here only closes the dialog; cancelCount is left as it is,
                            // unlike the cancel in the first-time branch.
                            dialog3.dismiss();
                        }
                    });

                    // Skipped while the activity is finishing, so no dialog is attached to a
                    // window that is going away.
                    if (!activity.isFinishing()) {
                        dialog3.show();
                        // A transparent background lets the layout's own shape show.
                        dialog3.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }
            });

            TextView textView = (TextView) dialog2.findViewById(R.id.deny);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalDialog.dismiss();
                }
            });

            // When the activity is finishing, dialog2 and its listeners are built but never shown.
            if (activity.isFinishing()) {
                return;
            }
            dialog2.show();
            // WRAP_CONTENT in both directions sizes the window to the layout instead of the
            // default dialog width.
            dialog2.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            final Dialog dialog4 = new Dialog(activity);
            dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog4.setContentView(R.layout.item_confirmation_dialog);
            dialog4.setCancelable(false);
            Button button3 = (Button) dialog4.findViewById(R.id.save);
            final CheckBox checkBox2 = (CheckBox) dialog4.findViewById(R.id.checkbox);

            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An unticked box keeps dialog4 open, because it is non-cancelable and only
                    // save or cancel can close it.
                    if (checkBox2.isChecked()) {
                        activity.accessibilityFlag = 1;
                        dialog4.dismiss();
                        Intent intent2 = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                        activity.startActivity(intent2);
                    } else {
                        Toast.makeText(activity, "Please check the box to continue!", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            TextView textView2 = (TextView) dialog4.findViewById(R.id.cancel);
            textView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each cancel adds one; for example, two first-time visits that are both
                    // cancelled leave cancelCount at its earlier value plus 2.
                    activity.cancelCount++;
                    dialog4.dismiss();
                }
            });

            if (activity.isFinishing()) {
                return;
            }
            dialog4.show();
            dialog4.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
