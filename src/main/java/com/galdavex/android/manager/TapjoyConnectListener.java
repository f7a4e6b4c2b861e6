/*
 * Reacts to the Tapjoy connect result by updating TapjoyPlacementManager. Success turns off Tapjoy
 * debug mode, marks the manager connected and asks for a placement. A warning is only logged, and
 * failure marks the manager disconnected and emits ERROR on its status.
 */
package com.galdavex.android.manager;

import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus;
import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

import timber.log.Timber;

public final class TapjoyConnectListener extends TJConnectListener {
    public final TapjoyPlacementManager manager;

    @Override
    public final void onConnectSuccess() {
        Tapjoy.setDebugEnabled(false);
        TapjoyPlacementManager tapjoyPlacementManager = this.manager;
        // The flag is set before requestPlacement runs, so the manager already reads as connected
        // during that call.
        tapjoyPlacementManager.connected = true;
        tapjoyPlacementManager.requestPlacement();
        Timber.i("Tapjoy connected");
    }

    public TapjoyConnectListener(TapjoyPlacementManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onConnectWarning(int responseCode, String message) {
        StringBuilder sb = new StringBuilder();
        sb.append("Tapjoy warning: ");
        sb.append(responseCode);
        sb.append(", ");
        sb.append(message);
        Timber.i(sb.toString());
    }

    @Override
    public final void onConnectFailure(int responseCode, String message) {
        Timber.i("Tapjoy failed to connect");
        TapjoyPlacementManager tapjoyPlacementManager = this.manager;
        tapjoyPlacementManager.connected = false;
        // Failure does not retry; only the flag and the status change.
        tapjoyPlacementManager.status.emit(SdkIntegrationStatus.ERROR);
    }
}
