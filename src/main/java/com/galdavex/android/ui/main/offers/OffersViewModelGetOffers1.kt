/*
 * Refreshes the offer lists by setting the refresh flag, calling the offers use case, and writing
 * back the response, an unavailable reason, or empty lists. A rethrown cancellation leaves the
 * refresh flag set.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.network.exceptions.UnavailableException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

internal class OffersViewModelGetOffers1(private val viewModel: OffersViewModel) {
    suspend operator fun invoke() {
        viewModel.updateState { copy(isRefreshingOffers = true) }

        // Timeouts are reported as failures; any other cancellation is rethrown.
        val result = try {
            Result.success(viewModel.offersUseCase.getOffers())
        } catch (e: TimeoutCancellationException) {
            // This catch must come before the CancellationException catch, because
            // TimeoutCancellationException extends it.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        result.onSuccess { resp ->
            val current = viewModel.publicState.value

            val availableOffers = resp.available
            val inProgress = resp.inProgress.map { it.copy() }

            // The state is read after the call returns, so fields changed while the request was
            // pending are kept.
            val newState = current.copy(
                offersAvailable = availableOffers,
                offersInProgress = inProgress,
                isRefreshingOffers = false,
            )
            viewModel.setState(newState)
        }.onFailure { t ->
            Timber.i(t)

            // An unavailable response only sets the reason. Any other failure clears both lists
            // and ends the refresh.
            when (t) {
                is UnavailableException -> viewModel.setUnavailableReason(
                    t.error.additionalInfo.unavailableReason
                )

                else -> viewModel.setState(
                    viewModel.publicState.value.copy(
                        offersAvailable = emptyList(),
                        offersInProgress = emptyList(),
                        isRefreshingOffers = false
                    )
                )
            }
        }
    }
}
