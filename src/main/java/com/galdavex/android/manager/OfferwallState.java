/*
 * Holds an Android Context and a status holder that starts at NOT_INITIALIZED.
 * PlaytimeInitialisationListenerImpl later emits INITIALIZED or ERROR into that holder.
 */
package com.galdavex.android.manager;

import android.content.Context;

import app.TypedHolder;

import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus;

public final class OfferwallState {
    public final Context context;

    public final TypedHolder status;

    public OfferwallState(Context context) {
        this.context = context;
        this.status = new TypedHolder(SdkIntegrationStatus.NOT_INITIALIZED);
    }
}
