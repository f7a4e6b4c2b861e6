/*
 * Loads the support providers with getProviders(true) and publishes a non-loading SupportState. On
 * success that state holds the fetched list, with null becoming empty; on failure it holds the
 * providers already published.
 */
package com.galdavex.android.ui.main.profile.settings.support

import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

internal class SupportViewModelLoadProviders1(
    private val viewModel: SupportViewModel,
) {
    suspend fun invoke() {
        // A timeout counts as a failure; any other cancellation is passed on.
        val result = try {
            Result.success(viewModel.socialMediaUseCase.getProviders(true))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.fold(
            onSuccess = { viewModel.setState(SupportState(it.orEmpty(), false)) },
            onFailure = { viewModel.setState(SupportState(viewModel.publicState.value.providers, false)) }
        )
    }
}
