/*
 * Loads the offerwall list into the Earn UI state. It marks the list as loading first, then stores
 * only the visible offerwalls, or an empty list on failure. After a successful load, each featured
 * offerwall in the stored list gets its own coroutine in the receiver scope to load its details.
 * The details therefore load concurrently, and this function does not wait for them.
 */
package com.galdavex.android.ui.main.earn

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun CoroutineScope.loadOfferwalls(viewModel: EarnViewModel) {
    viewModel.setState(
        viewModel.uiState.value.copy(
            isOfferwallsLoading = true
        )
    )
    // Timeouts end up as a failed result, any other cancellation is rethrown
    val offerwallsResult = try {
        Result.success(viewModel.offerwallsUseCase.getOfferwalls())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    if (offerwallsResult.isSuccess) {
        val offerwalls = offerwallsResult.getOrThrow()

        viewModel.setState(
            viewModel.uiState.value.copy(
                offerwalls = offerwalls.filter { it.isVisible },
                isOfferwallsLoading = false
            )
        )

        val appSettings = viewModel.preferenceStore.getAppSettings()
        // user is null when there is no session, and it is passed to the detail loads as it is.
        val user = appSettings.session?.user
        val deviceId = appSettings.deviceId
        val baseUrl = viewModel.appConfig.baseUrl

        viewModel.uiState.value.offerwalls?.filter { it.isFeatured }?.forEach { offerwall ->
            launch {
                loadOfferwallDetails(
                    offerwall = offerwall,
                    viewModel = viewModel,
                    user = user,
                    baseUrl = baseUrl,
                    deviceId = deviceId,
                )
            }
        }
    }

    offerwallsResult.exceptionOrNull()?.let { t ->
        Timber.e(t)
        viewModel.setState(
            viewModel.uiState.value.copy(
                offerwalls = emptyList(),
                isOfferwallsLoading = false,
            )
        )
    }
}
