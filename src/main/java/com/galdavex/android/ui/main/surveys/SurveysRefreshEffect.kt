/*
 * Ends the pull-down refresh indicator once every surveys-tab source has finished loading. It
 * returns at once if no pull-down refresh is active. Otherwise it waits 250 ms, then clears the
 * flag only if surveys, shortcuts, promos and embedded messages are all idle. If any is still
 * loading, the flag is left for a later call.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.runtime.State
import com.galdavex.android.ui.main.EmbeddedMessagesState
import com.galdavex.android.ui.main.PromoViewModel.State as PromoState
import com.galdavex.android.ui.main.ShortcutsViewModel.State as ShortcutsState
import kotlinx.coroutines.delay

internal suspend fun surveysRefreshEffect(
    stateSurveys: State<SurveysScreenState>,
    stateShortcuts: State<ShortcutsState>,
    statePromo: State<PromoState>,
    stateEmbeddedMessages: State<EmbeddedMessagesState>,
    surveysViewModel: SurveysViewModel,
) {
    if (!stateSurveys.value.isLoadingPullDownRefresh) return
    delay(250)
    // States are read after the delay, so loads that started during those 250 ms still keep the
    // indicator showing.
    if (stateSurveys.value.isRefreshingSurveys
        || stateShortcuts.value.isLoadingForSurveys
        || statePromo.value.isLoadingForSurveys
        || stateEmbeddedMessages.value.isLoading
    ) return
    surveysViewModel.updateState { copy(isLoadingPullDownRefresh = false) }
}
