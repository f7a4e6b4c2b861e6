/*
 * Loads a promo of the given type into the view model state and, the first time one arrives, runs
 * a per-second countdown that reloads the promo when its time runs out. The outer coroutine sets
 * isLoading, calls getPromoUseCase and records success or failure through setState. The inner
 * coroutine decrements remainingSeconds through setState and then calls refreshPromo again, and
 * the isPromoSeen flag controls whether that new load starts a fresh countdown.
 */
package com.galdavex.android.ui.main.earn.promo

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.promo.PromoType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

private fun PromoViewModel.refreshPromo(type: PromoType) {
    viewModelScope.launch {
        setState(state.value.copy(isLoading = true))
        // Timeouts are caught before the general cancellation clause, so they count as a failure
        // instead of cancelling the coroutine.
        val result = try {
            Result.success(getPromoUseCase(type))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { promo ->
            setState(state.value.copy(isLoading = false, promo = promo))
            // Because of this guard, another success while a countdown is running does not start a
            // second loop.
            if (!state.value.isPromoSeen) {
                setState(state.value.copy(isPromoSeen = true))
                // Counts the promo time down once per second and reloads the promo when it runs out
                viewModelScope.launch {
                    while (isActive && state.value.promo?.time != null) {
                        delay(1000)
                        // A missing time counts as zero. So a promo at 0 seconds yields -1 and
                        // takes the reload branch, while 5 seconds becomes 4.
                        val remaining = (state.value.promo?.time?.remainingSeconds ?: 0) - 1
                        if (remaining < 0) {
                            // Clearing time and the seen flag lets the refresh below start a new
                            // loop, and this loop ends after starting it.
                            setState(
                                state.value.copy(
                                    promo = state.value.promo?.copy(time = null),
                                    isPromoSeen = false,
                                )
                            )
                            delay(1000)
                            refreshPromo(type)
                            break
                        } else {
                            setState(
                                state.value.copy(
                                    promo = state.value.promo?.copy(
                                        time = state.value.promo?.time?.copy(
                                            remainingSeconds = remaining,
                                        )
                                    ),
                                )
                            )
                        }
                    }
                }
            }
        }.onFailure {
            au.a_2.a.m(it)
            setState(
                state.value.copy(
                    isLoading = false,
                )
            )
        }
    }
}
