/*
 * Runs the invite QR use case once and copies its code and templates into view model state;
 * failures are only logged.
 */
package com.galdavex.android.ui.main.community.invite.qr

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

suspend fun loadInviteQrData(viewModel: InviteQrViewModel) {
    // Timeouts count as failures; any other cancellation is propagated
    val loaded = try {
        Result.success(viewModel.getInviteQrDataUseCase.execute())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    loaded
        .onSuccess { result ->
            viewModel.updateState {
                copy(code = result.code, templates = result.templates)
            }
        }
        .onFailure { Timber.v(it) }
}
