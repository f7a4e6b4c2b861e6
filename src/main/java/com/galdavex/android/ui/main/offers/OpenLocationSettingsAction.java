/*
 * Zero-argument action that opens a settings screen from the held context. Kind 0 opens the app's
 * settings through AppUtils, and any other kind starts the system location-source settings
 * activity.
 */
package com.galdavex.android.ui.main.offers;

import android.content.Context;
import android.content.Intent;

import util.AppUtils;

public final class OpenLocationSettingsAction implements as.a_2 {
    public final int kind;
    public final Context context;

    public OpenLocationSettingsAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppUtils.openAppSettings(this.context);
                return mr.q_2.a;
            default:
                try {
                    // startActivity throws ActivityNotFoundException when no activity handles the
                    // intent. The catch hands any exception to vt.a_2.a.i and still returns the
                    // unit value.
                    this.context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                } catch (Exception e) {
                    vt.a_2.a.i(e);
                }
                return mr.q_2.a;
        }
    }
}
