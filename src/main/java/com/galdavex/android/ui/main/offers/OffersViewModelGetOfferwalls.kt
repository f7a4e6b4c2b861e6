/*
 * Loads the offerwall list, stores it in the view model state and starts SDK setup for the
 * offerwalls that need one. The refreshing flag is set first. The fetch result then rewrites the
 * state, and a timeout counts as a failure. On success only supported offerwalls are kept, and
 * each with useSdk gets its own coroutine on the given scope.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.network.exceptions.UnavailableException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import java.util.concurrent.CancellationException

internal suspend fun OffersViewModel.loadOfferwalls(
    scope: CoroutineScope,
) {
    updateState { copy(isRefreshingOfferwalls = true) }

    // Timeouts count as a failed load, any other cancellation is passed on
    val result = try {
        Result.success(offerwallImpressionUseCase.getOfferwalls())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result
        .onFailure { e ->
            Timber.i(e)
            if (e is UnavailableException) {
                setUnavailableReason(e.error.additionalInfo.unavailableReason)
            } else {
                setState(
                    state.value.copy(
                        offerwalls = emptyList(),
                        isRefreshingOfferwalls = false,
                    )
                )
            }
        }
        .onSuccess { list ->
            setState(
                state.value.copy(
                    offerwalls = list.filter { it.isSupported },
                    isRefreshingOfferwalls = false,
                    unavailableReason = null,
                )
            )

            // These values are read once, so every SDK launch below gets the same user, country
            // and device id.
            val settings = dataStore.getData()
            val user = settings.session?.user
            val countryCode = settings.latestCountryCode
            val adId = sessionManager.deviceId

            // This reads the state just set, so only supported offerwalls with useSdk are started,
            // and loadOfferwalls returns without waiting for them.
            state.value.offerwalls?.filter { it.useSdk }?.forEach { offerwall ->
                scope.launch {
                    initOfferwallSdk(
                        offerwall = offerwall,
                        user = user,
                        adId = adId,
                        countryCode = countryCode
                    )
                }
            }
        }
}
