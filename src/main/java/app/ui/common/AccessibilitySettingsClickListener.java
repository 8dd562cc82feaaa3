/*
 * Click handler that closes the service's permission dialog and opens the system Accessibility
 * settings screen.
 */
package app.ui.common;

import android.content.Intent;
import android.view.View;

import com.veldaren.galleryvault.applocker.AcessibilityServiceChecker;

public final class AccessibilitySettingsClickListener implements View.OnClickListener {
    public final AcessibilityServiceChecker service;

    public AccessibilitySettingsClickListener(AcessibilityServiceChecker service) {
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        AcessibilityServiceChecker service = this.service;
        service.permissionDialog.dismiss();
        Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
        // The service is not an Activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(intent);
    }

}
