/*
 * Removes the shortcut with the given id from the survey and offer lists in state, then asks
 * shortcutUseCase.closeShortcut to close it; a null list stays null, and the removal is never
 * undone.
 */
package com.galdavex.android.ui.main

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

internal suspend fun ShortcutsViewModel.onShortcutCloseClickBody(id: Int) {
        val shortcutsForSurveys = publicState.value.shortcutsForSurveys?.toMutableList()
        shortcutsForSurveys?.removeIf { it.id == id }
        setState {
            copy(shortcutsForSurveys = shortcutsForSurveys)
        }
        val shortcutsForOffers = publicState.value.shortcutsForOffers?.toMutableList()
        shortcutsForOffers?.removeIf { it.id == id }
        setState {
            copy(shortcutsForOffers = shortcutsForOffers)
        }

        try {
            shortcutUseCase.closeShortcut(id)
        } catch (e: TimeoutCancellationException) {
            Timber.i(e)
        } catch (e: CancellationException) {
            // Real cancellation is rethrown so the coroutine stops. Timeouts, caught just above,
            // and any other error are only logged.
            throw e
        } catch (e: Throwable) {
            Timber.i(e)
        }
    }
