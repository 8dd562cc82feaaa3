/*
 * Click handler that closes the service's permission dialog, then drops its foreground
 * notification and stops the service.
 */
package app.ui.common;

import android.view.View;

import com.veldaren.galleryvault.applocker.AcessibilityServiceChecker;

public final class StopServiceClickListener implements View.OnClickListener {
    public final AcessibilityServiceChecker service;

    public StopServiceClickListener(AcessibilityServiceChecker service) {
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        AcessibilityServiceChecker service = this.service;
        service.permissionDialog.dismiss();
        // Passing true removes the notification.
        service.stopForeground(true);
        service.stopSelf();
    }

}
