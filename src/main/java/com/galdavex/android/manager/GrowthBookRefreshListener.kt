/*
 * Handles a GrowthBook refresh result: success emits true to both initialized and ready, while
 * failure logs the error and then either schedules a retry or emits false.
 */
package com.galdavex.android.manager

import com.sdk.growthbook.utils.GBError
import kotlinx.coroutines.launch
import timber.log.Timber

class GrowthBookRefreshListener(
    val growthBookManager: GrowthBookManager,
) : (Boolean, GBError?) -> Unit {

    override operator fun invoke(success: Boolean, error: GBError?) {
        if (success) {
            growthBookManager.initialized.emit(true)
            growthBookManager.ready.emit(true)
        } else {
            Timber.w("GrowthBook failed to refresh information $error")
            // A retry is launched only while initialization is not yet true and retryCount is at
            // most 3.
            if (growthBookManager.initialized.value.value != true && growthBookManager.retryCount <= 3) {
                growthBookManager.scope.launch { growthBookManager.retryInitialize() }
            } else {
                growthBookManager.initialized.emit(false)
            }
        }
    }
}
