/*
 * Drives TapjoyPlacementManager's content and status holders from Tapjoy placement callbacks. A
 * ready placement is published with INITIALIZED and resets the attempts count, while a placement
 * without content publishes null with ERROR. A failed request clears content and calls
 * retryPlacement, and a dismissal requests a fresh placement. The show, purchase and reward
 * callbacks only log.
 */
package com.galdavex.android.manager;

import app.TypedHolder;

import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

import timber.log.Timber;

public final class TapjoyPlacementListener implements TJPlacementListener {
    public final TapjoyPlacementManager tapjoyManager;

    @Override
    public final void onContentDismiss(TJPlacement placement) {
        Timber.d("Tapjoy content dismissed - fetching new placement");
        // A new request follows each dismissal, so later content can be published again.
        this.tapjoyManager.requestPlacement();
    }

    @Override
    public final void onContentReady(TJPlacement placement) {
        final TapjoyPlacementManager manager = this.tapjoyManager;
        final TypedHolder status = manager.status;
        final TypedHolder contentStatus = manager.contentStatus;
        // Both a null placement and one whose content is not ready take the error path below.
        if (placement != null && placement.isContentReady()) {
            Timber.i("Tapjoy content ready");
            contentStatus.emit(placement);
            status.emit(SdkIntegrationStatus.INITIALIZED);
            // attempts goes back to 0 only on this success path.
            manager.attempts = 0;
            return;
        }
        Timber.i("Tapjoy content ready status:"
                + String.valueOf(placement != null ? Boolean.valueOf(placement.isContentReady()) : null));
        contentStatus.emit(null);
        status.emit(SdkIntegrationStatus.ERROR);
    }

    @Override
    public final void onContentShow(TJPlacement placement) {
        Timber.d("Tapjoy content show");
    }

    @Override
    public final void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String token) {
        Timber.d("Tapjoy onPurchaseRequest");
    }

    /**
     * Does nothing; this listener writes content and status only in onContentReady and
     * onRequestFailure.
     */
    @Override
    public final void onRequestSuccess(TJPlacement placement) {
    }

    @Override
    public final void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
        Timber.d("Tapjoy onRewardRequest");
    }

    @Override
    public final void onRequestFailure(TJPlacement placement, TJError error) {
        TapjoyPlacementManager tapjoyPlacementManager = this.tapjoyManager;
        // Content is cleared at once; the retry runs in a coroutine on the manager's scope.
        tapjoyPlacementManager.contentStatus.emit(null);
        tapjoyPlacementManager.retryPlacement();
    }

    public TapjoyPlacementListener(TapjoyPlacementManager manager) {
        this.tapjoyManager = manager;
    }
}
