package com.galdavex.android.widget

import timber.log.Timber

internal class PawnsLottieCompositionErrorHandler {

    // Logs the failure and never asks for a retry
    suspend operator fun invoke(retries: Int, e: Throwable): Boolean {
        Timber.i(e)
        // The result ignores retries, so the first failure is final.
        return false
    }
}
