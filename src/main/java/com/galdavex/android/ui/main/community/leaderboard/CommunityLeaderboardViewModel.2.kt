package com.galdavex.android.ui.main.community.leaderboard

import androidx.lifecycle.viewModelScope
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.config.AppFeature
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.usecase.LeaderboardUseCase
import app.webview.BaseDialogFragment2
import kotlinx.coroutines.launch
import app.ui.dialog.BaseViewModel

/**
 * The LEADERBOARD flag is read once, when the view model is built; later config changes do not
 * update isLeaderboardEnabled.
 */
class CommunityLeaderboardViewModel(
    sessionManager: SessionManager,
    private val dialogManager: DialogManager,
    private val useCase: LeaderboardUseCase,
    private val dataManager: ErrorDialogFactory,
) : BaseViewModel<State>(
    State(
        isLeaderboardEnabled = sessionManager.config.isEnabled(AppFeature.LEADERBOARD)
    )
) {
    init {
        viewModelScope.launch {
            observeLeaderboardState()
        }
    }

    /**
     * Load leaderboard data, unless a load is in progress while all-time data is already present
     */
    fun loadLeaderboard() {
        // The initial state is loading with no all-time data, so the first call still loads. Only
        // a repeat call during a load that already has all-time data is skipped.
        if (publicState.value.isLoading && publicState.value.allTime != null) return
        viewModelScope.launch { loadLeaderboardAsync() }
    }

    /**
     * Handle history button click - show leaderboard history dialog
     */
    fun onHistoryClick() {
        val content = LeaderboardDialogContent(
            this,
            LeaderboardDialogContent.Kind.HISTORY,
        )
        val fragment = BaseDialogFragment2.create(
            ConfluenceScreenKeys.ModalLeaderboardHistory,
        ) { dialog -> content(dialog) }
        // The dialog is shown before the history load starts, so it opens with whatever
        // isLoadingHistory and historyEntries hold at that moment.
        dialogManager.showDialog(fragment)
        viewModelScope.launch { onHistoryClickAsync() }
    }
}
