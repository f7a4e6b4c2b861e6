package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.Screen
import com.galdavex.android.network.exceptions.UnavailableException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination.Companion.hasRoute

class OffersViewModelGetOffers1(private val viewModel: OffersViewModel) {
    suspend operator fun invoke() {
        // Applied before the request, so this change is visible while it is pending.
        viewModel.updateState(OffersStateReducer(8))

        // Timeouts are reported as failures; any other cancellation is rethrown.
        val result = try {
            Result.success(viewModel.offersUseCase.getOffers())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        result.onSuccess { resp ->
            val current = viewModel.offersState.value

            // False when there is no controller or current destination yet.
            val allOffersScreenOpen = viewModel.appNavigator.navController
                ?.currentDestination
                ?.hasRoute(Screen.Offers::class) ?: false
            val availableOffers = resp.available
            // Each in-progress offer is a shallow data-class copy, not the response instance.
            val inProgress = resp.inProgress.map { it.copy() }

            val newState = current.copy(
                availableOffers = availableOffers,
                inProgress = inProgress,
                isRefreshing = false,
                allOffersScreenOpen = allOffersScreenOpen,
                isOffersInitialized = true
            )
            viewModel.setState(newState)

            // Cancels the previous suggestion so at most one runs after each refresh.
            viewModel.suggestionJob?.cancel()
            // Prefers a suggested offer, else the first one; null when the list is null or empty.
            val suggested = viewModel.offersState.value.availableOffers?.firstOrNull { it.isSuggested }
                ?: viewModel.offersState.value.availableOffers?.firstOrNull()

            if (suggested != null && viewModel.offersState.value.isOfferSuggestionEnabled) {
                viewModel.suggestionJob = viewModel.viewModelScope.launch {
                    viewModel.startOfferSuggestion(suggested)
                }
            }
        }.onFailure { t ->
            vt.a.a.i(t)

            // Other failures clear both lists and stop refreshing.
            when (t) {
                is UnavailableException -> viewModel.setUnavailableReason(
                    t.error.data.reason
                )

                else -> viewModel.setState(
                    viewModel.offersState.value.copy(
                        availableOffers = emptyList(),
                        inProgress = emptyList(),
                        isRefreshing = false
                    )
                )
            }
        }
    }
}
