package com.galdavex.android.manager

import android.content.Context
import app.TypedHolder
import com.galdavex.android.AppCoroutineScope
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import com.tapjoy.TJPlacement
import com.tapjoy.Tapjoy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Tapjoy offerwall: its start status, the placement whose content is ready to show, and the
 * placement requests. TapjoyConnectListener and TapjoyPlacementListener report back here.
 */
class TapjoyPlacementManager(
    val context: Context,
) {
    @JvmField
    val status = TypedHolder(SdkIntegrationStatus.NOT_INITIALIZED)
    @JvmField
    val contentStatus = TypedHolder<TJPlacement?>(null)

    @JvmField
    var connected: Boolean = false

    /** Failed requests in a row; a ready placement resets it. */
    @JvmField
    var attempts: Int = 0

    @JvmField
    val scope: CoroutineScope = AppCoroutineScope

    fun requestPlacement() {
        Tapjoy.getPlacement(PLACEMENT_NAME, TapjoyPlacementListener(this)).requestContent()
    }

    /** A failed request is asked again after a pause, up to MAX_ATTEMPTS times in a row. */
    fun retryPlacement() {
        attempts++
        if (attempts <= MAX_ATTEMPTS) {
            scope.launch { retryPlacementAfterDelay() }
        } else {
            status.emit(SdkIntegrationStatus.ERROR)
        }
    }

    fun showContent() {
        contentStatus.value.value?.showContent()
    }

    private companion object {
        const val PLACEMENT_NAME = "offerwall"
        const val MAX_ATTEMPTS = 3
    }
}
