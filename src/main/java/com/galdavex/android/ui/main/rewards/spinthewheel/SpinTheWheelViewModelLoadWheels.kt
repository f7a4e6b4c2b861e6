/*
 * Loads the wheels and, when any wheel is a video wheel, a rewarded advert. The state goes to
 * Loading first, then to the fetched wheels on success, or to LoadingFinished after logging on
 * failure. Advert errors only skip the advert, and cancellation is rethrown from both requests.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import com.galdavex.android.dto.AdvertPlacementType
import com.galdavex.android.dto.wheel.WheelType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

internal suspend fun SpinTheWheelViewModel.loadWheels() {
    updateState(WheelStateMapper.Loading)
    // Wrapping the fetch in a Result keeps timeouts and errors off the success path while
    // cancellation still escapes.
    val wheelsResult = try {
        Result.success(spinTheWheelUseCase.updateWheels(false))
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    wheelsResult.onSuccess { wheels ->
        updateState(WheelStateUpdate.UpdateWheels(wheels))
        if (wheels.any { it.type == WheelType.VIDEO }) {
            // a failed advert request only means no rewarded advert is shown
            val advertResponse = try {
                advertUseCase.getAdverts()
            } catch (_: TimeoutCancellationException) {
                null
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                null
            }
            // Takes the first advert with the WHEEL placement; a failed request or no match shows
            // nothing.
            val advertData = advertResponse?.data?.find { it.placementType == AdvertPlacementType.WHEEL }
            advertData?.let {
                digitalTurbineAdsManager.showRewarded(
                    activity = dialogManager.activity,
                    user = preferenceStore.getSettings().session?.user,
                    advertData = it
                )
            }
        }
    }
    wheelsResult.exceptionOrNull()?.let { e ->
        Timber.i(e)
        updateState(WheelStateMapper.LoadingFinished)
    }
}
