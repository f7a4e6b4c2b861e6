/*
 * Reports the initialisation outcome from PlaytimeInitialisationListener into OfferwallState's
 * status holder. Success emits INITIALIZED, and failure logs the exception through Timber and
 * emits ERROR.
 */
package com.galdavex.android.manager;

import app.TypedHolder;

import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus;

import io.privonor.sdk.PlaytimeInitialisationListener;

import timber.log.Timber;

public final class PlaytimeInitialisationListenerImpl implements PlaytimeInitialisationListener {
    public final OfferwallState manager;

    @Override
    public final void onInitialisationError(Exception error) {
        // The error is logged before the status changes, and no retry is started here.
        Timber.e(error);
        TypedHolder holder = this.manager.status;
        SdkIntegrationStatus status = SdkIntegrationStatus.ERROR;
        holder.emit(status);
    }

    public PlaytimeInitialisationListenerImpl(OfferwallState manager) {
        this.manager = manager;
    }

    @Override
    public final void onInitialisationFinished() {
        this.manager.status.emit(SdkIntegrationStatus.INITIALIZED);
    }
}
