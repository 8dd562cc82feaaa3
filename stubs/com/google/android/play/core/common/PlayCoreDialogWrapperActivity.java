// Stand-in for com.google.android.play.core.common.PlayCoreDialogWrapperActivity (Play Core common): starts the
// "confirmation_intent" PendingIntent and reports the result code to the "result_receiver", then finishes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Result codes sent to the receiver: 1 when the flow returns OK, 2 for any other result, 3 when
 * the intent cannot be sent.
 */
public class PlayCoreDialogWrapperActivity extends Activity {
    private ResultReceiver resultReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultReceiver = getIntent().getParcelableExtra("result_receiver");
        PendingIntent pendingIntent = getIntent().getParcelableExtra("confirmation_intent");
        try {
            startIntentSenderForResult(pendingIntent.getIntentSender(), 0, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            if (resultReceiver != null) {
                resultReceiver.send(3, new Bundle());
            }
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultReceiver != null) {
            resultReceiver.send(resultCode == RESULT_OK ? 1 : 2, new Bundle());
        }
        finish();
    }
}
