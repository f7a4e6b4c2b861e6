/*
 * Polls the verification status until it is SUCCESS, FAILED or DENIED, waiting 60 seconds between
 * passes, then cancels and clears pollingJob.
 */
package com.galdavex.android.ui.main.verify.identity

import com.galdavex.android.dto.IdentityVerificationStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun VerifyIdentityViewModel.checkStatusContinuously() {
        do {
            // A set isPolling flag is cleared instead of checking, so that pass only waits; for
            // example, entering with isPolling true and a non-final status makes the first
            // checkStatus run 60 seconds later.
            if (uiState.value.isPolling) {
                _uiState.update { it.copy(isPolling = false) }
            } else {
                checkStatus()
            }
            if (uiState.value.status == IdentityVerificationStatus.SUCCESS
                || uiState.value.status == IdentityVerificationStatus.FAILED
                || uiState.value.status == IdentityVerificationStatus.DENIED
            ) {
                break
            }
            delay(60_000)
        } while (true)
        pollingJob?.cancel()
        pollingJob = null
    }
