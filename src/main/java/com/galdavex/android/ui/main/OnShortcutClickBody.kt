/*
 * Hides a clicked shortcut from the UI and then dismisses it on the backend. It is removed by id
 * from both the survey and offer lists, and a null list stays null. Only then is closeShortcut
 * called, and a failed close is logged without restoring the lists.
 */
package com.galdavex.android.ui.main

import com.galdavex.android.dto.shortcuts.Shortcut
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import java.util.concurrent.CancellationException

internal suspend fun ShortcutsViewModel.onShortcutClickBody(shortcut: Shortcut) {
        val shortcutsForSurveys = publicState.value.shortcutsForSurveys?.toMutableList()
        shortcutsForSurveys?.removeIf { it.id == shortcut.id }
        setState {
            copy(shortcutsForSurveys = shortcutsForSurveys)
        }
        val shortcutsForOffers = publicState.value.shortcutsForOffers?.toMutableList()
        shortcutsForOffers?.removeIf { it.id == shortcut.id }
        setState {
            copy(shortcutsForOffers = shortcutsForOffers)
        }

        try {
            shortcutUseCase.closeShortcut(shortcut.id)
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a CancellationException subtype, so it is caught
            // first to be logged rather than rethrown.
            Timber.i(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.i(e)
        }
    }
