/*
 * Runs one of three spin-the-wheel actions against a shared view model, packaged as a no-argument
 * callback. In mode 0 it polls the latest advert to confirm that a watched video reward is still
 * unclaimed. If it is, the secondary wheel item is claimed; if not, the loading flags are reset
 * and a verification dialog is shown. Mode 1 starts a spin. Any other mode emits a navigation
 * event for the wins tab and logs it to Firebase Analytics. All state changes go through
 * viewModel.state and setState, and isCheckingVideoClaim keeps a second check from starting while
 * one is in progress.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.rewards.RewardsTab
import com.galdavex.android.dto.wheel.WheelType
import com.galdavex.android.events.RewardsNavigation
import com.galdavex.android.events.EventNone
import com.galdavex.android.events.EventSource
import app.webview.BaseDialogFragment2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException

// mode picks the action run by invoke(): 0 checks the video claim, 1 starts a spin, anything else posts a deeplink event.
internal class SpinTheWheelCallbacks(
    private val viewModel: SpinTheWheelViewModel,
    private val mode: Int,
) : Function0<Unit> {
    /**
     * Implements Function0 so an instance can be handed directly to APIs that take an event
     * lambda, such as the ON_RESUME effect in the nav content.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                viewModel.viewModelScope.launch {
                    val currentState = viewModel.state.value

                    // Only a secondary item of type VIDEO qualifies; any other type becomes null,
                    // and the guard below then ends the check.
                    val wheelItemSecondary = currentState.wheelItemSecondary?.takeIf {
                        it.type == WheelType.VIDEO
                    }

                    // A check makes sense only while a spin or a secondary-button load is pending.
                    val isEligiblePipelineState = currentState.isLoadingSpinning || currentState.isLoadingButtonSecondary

                    // The coroutine returns without touching state unless a load is pending, a
                    // video item exists, no check is running and the video is marked watched.
                    if (!isEligiblePipelineState ||
                        wheelItemSecondary == null ||
                        currentState.isCheckingVideoClaim ||
                        !currentState.isVideoWatched
                    ) {
                        return@launch
                    }

                    // The flag is set before the delay, so a resume that arrives during the wait
                    // is stopped by the guard. It copies the latest state value rather than
                    // currentState so that changes made since launch are kept.
                    viewModel.setState(viewModel.state.value.copy(isCheckingVideoClaim = true))
                    delay(500)

                    var claimed = false

                    // Up to three checks, waiting a little longer after each one that fails.
                    for (attempt in 0 until 3) {
                        // Each attempt is capped at 2500 ms. A timeout yields null, which counts
                        // the same as a claimed or missing advert.
                        val isCurrentlyUnclaimed = withTimeoutOrNull(2500) {
                            val advert = try {
                                viewModel.wheelUseCase.getLatestAdvert()
                            } catch (e: TimeoutCancellationException) {
                                null
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Throwable) {
                                null
                            }
                            // This is true only when advert and data exist and isClaimed is false;
                            // a null advert or data, or isClaimed true, gives false.
                            advert?.data?.isClaimed == false
                        }

                        // The result is nullable because of the timeout, so it is compared with
                        // true.
                        if (isCurrentlyUnclaimed == true) {
                            viewModel.claimWheelItem(wheelItemSecondary)
                            claimed = true
                            break
                        }

                        // The waits between attempts are 500 ms and then 1000 ms, with no wait
                        // after the last attempt. Worst case: 500 + 3×2500 + 1500 = 9500 ms.
                        if (attempt < 2) {
                            delay(500L * (attempt + 1))
                        }
                    }

                    if (!claimed) {
                        // Clearing isVideoWatched along with the loading flags and spin result
                        // keeps the guard closed until a new video is watched.
                        viewModel.setState(
                            viewModel.state.value.copy(
                                isLoadingSpinning = false,
                                isLoadingButtonSecondary = false,
                                isCheckingVideoClaim = false,
                                isVideoWatched = false,
                                spinResult = null,
                            )
                        )

                        viewModel.dialogManager.showDialog(
                            BaseDialogFragment2.create(
                                ConfluenceScreenKeys.ModalVerifyVideo,
                            ) {
                                VideoVerifyDialogContent().Content(this)
                            },
                        )
                    }
                }
            }
            // Mode 1 passes true to onSpinStart.
            1 -> viewModel.onSpinStart(true)
            else -> {
                val tab = RewardsTab.WINS
                val event = RewardsNavigation(tab)
                val sessionManager = viewModel.sessionManager
                sessionManager.emit(event)
                // The logged values are the event's string form and the internal source value, and
                // they are logged only when the event is not EventNone.
                if (event != EventNone) {
                    val bundle = bundleOf(
                        "deeplink_event" to event.toString(),
                        "deeplink_source" to EventSource.INTERNAL.value,
                    )
                    Firebase.analytics.logEvent("deeplink_parsed", bundle)
                }
            }
        }
    }
}
