/*
 * Holds one promo and one loading flag per promo type (surveys and offers), and routes a tapped
 * promo to a deeplink, a stories screen or a promo dialog. fetchPromo launches fetchPromo1, which
 * sets the loading flag, calls PromoUseCase and stores the result. After a success it may also
 * start a per-type countdown coroutine that lowers the promo's timeLeft every second and fetches
 * again when time runs out. The countdown loop and the promo and setPromo helpers read and write
 * the same State, so a fresh fetch replaces the promo the loop is counting.
 */
package com.galdavex.android.ui.main

import androidx.lifecycle.viewModelScope
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.promo.Promo
import com.galdavex.android.dto.promo.PromoType
import com.galdavex.android.events.EventFactory
import com.galdavex.android.events.EventSource
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.ui.stories.StoriesCollection
import com.galdavex.android.usecase.PromoUseCase
import com.galdavex.android.dialog.BaseDialogFragment
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException
import app.ui.dialog.BaseViewModel

internal class PromoViewModel(
    private val promoUseCase: PromoUseCase,
    private val dialogManager: DialogManager,
    internal val sessionManager: SessionManager,
    private val appNavigator: AppNavigator,
) : BaseViewModel<PromoViewModel.State>(
    initialState = PromoViewModel.State(
        promoForSurveys = null,
        isLoadingForSurveys = false,
        promoForOffers = null,
        isLoadingForOffers = false,
    )
) {
    /**
     * Each promo type has its own promo and loading flag, and fetchPromo1 sets the promo to null
     * when its fetch fails.
     */
    data class State(
        val promoForSurveys: Promo?,
        val isLoadingForSurveys: Boolean,
        val promoForOffers: Promo?,
        val isLoadingForOffers: Boolean,
    )

    /**
     * Returns at once; overlapping calls for one type each write state when they finish, so the
     * last one to finish wins.
     */
    fun fetchPromo(type: PromoType) {
        viewModelScope.launch {
            fetchPromo1(type)
        }
    }

    /**
     * Checks in order: a non-blank deeplink, then a non-empty stories list, then details. A promo
     * with none of these does nothing.
     */
    fun onPromoCardClick(promo: Promo) {
        val stories = promo.stories
        val deeplinkUrl = promo.deeplinkUrl
        if (deeplinkUrl != null && !deeplinkUrl.isBlank()) {
            EventFactory.handleDeeplink(
                link = deeplinkUrl,
                eventSource = EventSource.PROMO,
                sessionManager = sessionManager
            )
        } else if (stories != null && !stories.isEmpty()) {
            // The stories are copied into an ArrayList for the Stories screen, and no pop options
            // are passed.
            appNavigator.navigateWithPopOptions(
                Screen.Stories(
                    collection = StoriesCollection.Custom,
                    stories = ArrayList(stories)
                ),
                null
            )
        } else if (promo.details != null) {
            val fragment = BaseDialogFragment.create(
                ConfluenceScreenKeys.ModalPromo,
                promoCardContent(promo, this)
            )
            dialogManager.showDialog(
                dialog = fragment
            )
        }
    }

    /**
     * Marks the promo of promoType as loading, fetches it, then always clears the flag again; a
     * failed fetch leaves no promo.
     */
    private suspend fun fetchPromo1(promoType: PromoType) {
        when (promoType) {
            PromoType.SURVEYS -> setState { copy(isLoadingForSurveys = true) }
            PromoType.OFFERS -> setState { copy(isLoadingForOffers = true) }
        }
        val response = try {
            Result.success(promoUseCase.getPromo(promoType))
        } catch (timeoutEx: TimeoutCancellationException) {
            Result.failure(timeoutEx)
        } catch (cancelEx: CancellationException) {
            // Other cancellations are rethrown so the coroutine still stops when it is cancelled.
            throw cancelEx
        } catch (throwable: Throwable) {
            Timber.i(throwable)
            Result.failure(throwable)
        }
        // This is null on failure, so a failed fetch also clears any promo shown before.
        val promo = response.getOrNull()
        when (promoType) {
            PromoType.SURVEYS -> setState { copy(promoForSurveys = promo, isLoadingForSurveys = false) }
            PromoType.OFFERS -> setState { copy(promoForOffers = promo, isLoadingForOffers = false) }
        }
        // After a successful load, once per type (later loads start no second loop while one runs): the promo's
        // time counts down once a second and, when it runs out, is cleared and the promo fetched
        // again a second later.
        if (response.isSuccess && countingDown.add(promoType)) {
            viewModelScope.launch {
                // Reads the promo from the current state on each pass, so a promo replaced by a
                // later fetch is counted down from its own timeLeft.
                while (isActive && promo(promoType)?.time != null) {
                    delay(1000)
                    // A missing time counts as 0: with 1 s left 0 is stored, the next tick refetches.
                    val remaining = (promo(promoType)?.time?.timeLeft ?: 0) - 1
                    if (remaining < 0) {
                        // Clearing the time ends this loop at its next check.
                        setPromo(promoType, promo(promoType)?.copy(time = null))
                        delay(1000)
                        // fetchPromo launches a separate coroutine, so this loop does not wait for
                        // the new promo to arrive.
                        fetchPromo(promoType)
                    } else {
                        setPromo(promoType, promo(promoType)?.let { it.copy(time = it.time?.copy(timeLeft = remaining)) })
                    }
                }
                // Frees the type so a new loop can start. A cancellation thrown by delay skips
                // this line.
                countingDown.remove(promoType)
            }
        }
    }

    /** The types whose promo countdown is running. */
    private val countingDown = mutableSetOf<PromoType>()

    private fun promo(type: PromoType): Promo? = when (type) {
        PromoType.SURVEYS -> state.value.promoForSurveys
        PromoType.OFFERS -> state.value.promoForOffers
    }

    private fun setPromo(type: PromoType, promo: Promo?) = when (type) {
        PromoType.SURVEYS -> setState { copy(promoForSurveys = promo) }
        PromoType.OFFERS -> setState { copy(promoForOffers = promo) }
    }
}
