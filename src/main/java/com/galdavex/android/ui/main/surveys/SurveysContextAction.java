/*
 * Opens a system screen from a held Context: kind 0 launches the location source settings intent,
 * and any other kind calls AppUtils.openAppSettings.
 */
package com.galdavex.android.ui.main.surveys;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import util.AppUtils;

public final class SurveysContextAction implements Function0 {
    public final int kind;
    public final Context context;

    public SurveysContextAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.context;
        switch (this.kind) {
            case 0:
                // startActivity throws when no activity resolves the intent. The exception is
                // handed to vt.a_2.a.i, and the action still returns Unit.
                try {
                    context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                } catch (Exception e) {
                    vt.a_2.a.i(e);
                }
                return Unit.INSTANCE;
            default:
                AppUtils.openAppSettings(context);
                return Unit.INSTANCE;
        }
    }
}
