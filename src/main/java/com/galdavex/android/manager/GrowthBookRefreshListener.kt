package com.galdavex.android.manager

import growthbook.error.GrowthBookError
import kotlinx.coroutines.launch
import logging.AppLogger

private class GrowthBookRefreshListener(
    val growthBookManager: GrowthBookManager,
) : (Boolean, GrowthBookError?) -> Unit {

    override operator fun invoke(success: Boolean, error: GrowthBookError?) {
        if (success) {
            growthBookManager.initialized.emit(true)
            growthBookManager.ready.emit(true)
        } else {
            AppLogger.warn("GrowthBook failed to refresh information $error")
            // Retries only while initialization has not succeeded and retryCount is at most 3;
            // otherwise initialization is marked failed.
            if (growthBookManager.initialized.value.value != true && growthBookManager.retryCount <= 3) {
                growthBookManager.scope.launch { retryInitialize(growthBookManager) }
            } else {
                growthBookManager.initialized.emit(false)
            }
        }
    }
}
