/*
 * Loads the shortcuts of one type and writes them into the matching half of the state. The type's
 * loading flag is set before shortcutUseCase.getShortcuts runs and is cleared when the fetch
 * returns or fails. Surveys and offers keep separate lists and flags, so one fetch never touches
 * the other type's state.
 */
package com.galdavex.android.ui.main

import com.galdavex.android.dto.shortcuts.ShortcutType
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

internal suspend fun ShortcutsViewModel.fetchShortcutsBody(
        shortcutType: ShortcutType
    ) {
        if (shortcutType == ShortcutType.SURVEYS) {
            setState {
                copy(isLoadingForSurveys = true)
            }
        }

        if (shortcutType == ShortcutType.OFFERS) {
            setState {
                copy(isLoadingForOffers = true)
            }
        }

        // The fetch is wrapped in a Result so that both success and any ordinary error continue
        // into the same state update below.
        val response = try {
            Result.success(shortcutUseCase.getShortcuts(shortcutType))
        } catch (timeoutEx: TimeoutCancellationException) {
            // Timeouts count as a failed fetch instead of cancelling the coroutine
            Result.failure(timeoutEx)
        } catch (cancelEx: CancellationException) {
            // Genuine cancellation propagates so the coroutine ends, and no state update follows.
            throw cancelEx
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }

        if (response.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was just checked.
            val shortcutsResponse = response.getOrThrow()
            when (shortcutType) {
                ShortcutType.SURVEYS -> {
                    setState {
                        copy(
                            shortcutsForSurveys = shortcutsResponse.data,
                            isLoadingForSurveys = false,
                        )
                    }
                }

                ShortcutType.OFFERS -> {
                    setState {
                        copy(
                            shortcutsForOffers = shortcutsResponse.data,
                            isLoadingForOffers = false,
                        )
                    }
                }
            }

        } else {
            // On failure the list is replaced by an empty list rather than kept. For example, a
            // timeout after an earlier successful load clears the shortcuts that were shown.
            when (shortcutType) {
                ShortcutType.SURVEYS -> {
                    setState {
                        copy(
                            shortcutsForSurveys = emptyList(),
                            isLoadingForSurveys = false,
                        )
                    }
                }

                ShortcutType.OFFERS -> {
                    setState {
                        copy(
                            shortcutsForOffers = emptyList(),
                            isLoadingForOffers = false,
                        )
                    }
                }
            }
        }
    }
