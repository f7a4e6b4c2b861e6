/*
 * Stores the new items and cancels any timer held in the view model's job. It takes the wait from
 * the video item, or from the time item if the video wait is missing. A positive wait launches a
 * coroutine in the view model scope that sleeps past it, forces a wheel refresh with retries and
 * stores the result. A null or zero wait starts no timer.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.wheel.WheelItem
import com.galdavex.android.dto.wheel.WheelType
import com.galdavex.android.extensions.retry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Restarts the timer that reloads the wheel items once the next spin becomes available.
 */
class SpinTheWheelVideoTimer(private val viewModel: SpinTheWheelViewModel) : suspend (List<WheelItem>) -> Unit {
    override suspend fun invoke(items: List<WheelItem>) {
        viewModel.updateState { copy(wheelItems = items, allWheelItems = items) }

        // Keeps a single pending refresh, since each items update would otherwise leave another
        // timer running.
        viewModel.job?.cancel()

        // The video item's wait time is preferred; the free time item is the fallback.
        val wheelFreeItem = items.firstOrNull { it.type == WheelType.VIDEO }?.availableIn
            ?: items.firstOrNull { it.type == WheelType.TIME }?.availableIn

        wheelFreeItem?.let { availableIn ->
            if (availableIn > 0) {
                viewModel.job = viewModel.viewModelScope.launch {
                    // The wait is taken as seconds plus one second of margin, so availableIn = 5
                    // sleeps 6000 ms.
                    delay(availableIn * 1000L + 1_000)

                    // Code after this invocation will work if job wasn't cancelled.
                    if (!isActive) return@launch

                    runCatching {
                        retry {
                            viewModel.spinTheWheelUseCase.updateWheels(isForced = true)
                        }
                    }.onSuccess { items ->
                        viewModel.updateState {
                            copy(
                                wheelItems = items,
                                allWheelItems = items,
                            )
                        }
                    }.onFailure {
                        // A timeout is only logged, other cancellation is rethrown to end the
                        // coroutine, and any remaining failure is logged while the old items stay.
                        if (it is TimeoutCancellationException) {
                            Timber.i(it)
                            return@onFailure
                        } else if (it is CancellationException) {
                            throw it
                        }
                        Timber.i(it)
                    }
                }
            }
        }
    }
}
