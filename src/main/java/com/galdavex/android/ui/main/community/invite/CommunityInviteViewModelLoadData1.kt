/*
 * Fetches invite data from the view model's use case and stores its QR URL in state. Any failure
 * is logged at info level and returns early, leaving state untouched.
 */
package com.galdavex.android.ui.main.community.invite

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

internal class CommunityInviteViewModelLoadData1(
    private val viewModel: CommunityInviteViewModel,
) {

    public suspend operator fun invoke() {
        val data = try {
            viewModel.useCase.getData()
        } catch (t: CancellationException) {
            // A timeout is handled like any other failure and logged. Every other cancellation is
            // rethrown so the coroutine still cancels.
            if (t is TimeoutCancellationException) {
                Timber.i(t)
                return
            } else throw t
        } catch (t: Throwable) {
            Timber.i(t)
            return
        }
        viewModel.setState {
            copy(
                qrUrl = data.qrUrl,
            )
        }
    }
}
