/*
 * Fetches a verification URL and opens it, with isLoading raised in the UI state during the
 * request. On success it opens a Custom Tab, falling back to Browser.open, and marks the status
 * CREATED; on failure it logs the error and either re-checks the status or sends a mapped error to
 * errorChannel.
 */
package com.galdavex.android.ui.main.verify.identity

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.IdentityVerificationStatus
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.utils.Browser
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import unnamed.ErrorDisplay
import unnamed.Logger

internal suspend fun VerifyIdentityViewModel.onVerifyClick(context: Context) {
    _uiState.update { it.copy(isLoading = true) }
    // Timeouts and other failures become a failed result; cancellation is propagated.
    val result = try {
        Result.success(verificationUseCase.getVerificationUrl())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess { url ->
        _uiState.update { it.copy(isLoading = false, hasError = false) }
        runCatching {
            CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                .setDownloadButtonEnabled(false)
                .setBookmarksButtonEnabled(false)
                .build()
                .launchUrl(context, Uri.parse(url))
        }.onFailure {
            // Any exception from building or launching the Custom Tab sends the URL to
            // Browser.open instead.
            Browser.open(context, url, null)
        }
        delay(1000)
        _uiState.update { it.copy(status = IdentityVerificationStatus.CREATED) }
    }.onFailure { throwable ->
        throwable.run {
            Logger.log(this)
            // A completed-verification API error is not shown to the user; the status is fetched
            // again instead.
            if (this is ApiException && this.errorCode == ErrorCode.IDENTITY_VERIFICATION_COMPLETED) {
                checkStatus()
            } else {
                ErrorDisplay.show(
                    errorChannel = errorChannel,
                    error = errorMapper.map(this)
                )
            }
        }
        _uiState.update { it.copy(isLoading = false) }
    }
}
