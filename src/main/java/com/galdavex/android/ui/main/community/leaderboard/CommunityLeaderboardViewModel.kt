/*
 * Holds the community leaderboard screen state and drives loading, dialogs and period switching.
 * The leaderboard feature flag is read from the session config into the initial state, and the
 * init block watches that flag so that a load starts whenever it turns true. A load sets isLoading
 * and fetches through the use case. It then merges the result into state through
 * LeaderboardActionHandler in mode 2, and shows a summary dialog if one came back and none is
 * already open. History and legend clicks open dialogs built on LeaderboardDialogContent. History
 * then fetches its entries separately, under its own isLoadingHistory flag.
 */
package com.galdavex.android.ui.main.community.leaderboard

import androidx.lifecycle.viewModelScope
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.config.AppFeature
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.usecase.LeaderboardUseCase
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.dto.leaderboard.LeaderboardPeriod
import kotlinx.coroutines.launch
import app.ui.dialog.BaseViewModel
import androidx.fragment.app.DialogFragment
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * The feature flag is read only once, when the view model is built, so a later config change does
 * not reach this state.
 */
internal class CommunityLeaderboardViewModel(
    sessionManager: SessionManager,
    val dialogManager: DialogManager,
    private val useCase: LeaderboardUseCase,
    private val dataManager: ErrorDialogFactory,
) : BaseViewModel<State>(
    State(
        isLeaderboardEnabled = sessionManager.config.isFeatureEnabled(AppFeature.LEADERBOARD)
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
        // The guard blocks a new load only when both conditions hold, so a load that is still
        // running while allTime is null does not stop another one from starting.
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
        val fragment = BaseDialogFragment.create(
            ConfluenceScreenKeys.ModalLeaderboardHistory,
        ) { content(it) }
        dialogManager.showDialog(fragment)
        // The dialog is on screen before the fetch starts; isLoadingHistory and historyEntries
        // fill in afterwards.
        viewModelScope.launch { onHistoryClickAsync() }
    }

    /**
     * Handle legend button click - show the leaderboard legend dialog (LeaderboardLegendDialogRef):
     * the leaderboard loads first unless a load is running.
     */
    fun onLegendClick() {
        // When a load is already running, no second one is requested, and the dialog opens at once
        // either way.
        if (!publicState.value.isLoading) {
            loadLeaderboard()
        }
        val content = LeaderboardDialogContent(
            this,
            LeaderboardDialogContent.Kind.LEGEND,
        )
        dialogManager.showDialog(
            BaseDialogFragment.create(ConfluenceScreenKeys.ModalFullscreenLeaderboardLegend) { content(it) }
        )
    }

    /** The period tabs (PeriodSelectAction): shows the chosen period's ranks. */
    fun onPeriodClick(period: LeaderboardPeriod) {
        setState { copy(currentPeriod = period) }
    }

    private suspend fun observeLeaderboardState() {
        // distinctUntilChanged stops repeated true values from reloading; only a change of the
        // flag, or its first value, reaches the handler.
        state.map { it.isLeaderboardEnabled }.distinctUntilChanged().collectLatest { isEnabled ->
            if (isEnabled) loadLeaderboard()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadLeaderboardAsync() {
        run {
            // Set loading state
            setState(state.value.copy(isLoading = true))

            // Cancellation is rethrown so that the launched coroutine stops; timeouts and any
            // other error reach onFailure.
            runCatchingCancellable {
                useCase.getLeaderboard()
            }.onSuccess { leaderboardData ->
                updateState {
                    // Mode 2 takes the fetched data as onEvent and the current State as its
                    // argument, and returns a copy with isLoading cleared. The cast back is needed
                    // because the handler is typed from Any? to Any?.
                    LeaderboardActionHandler(leaderboardData, this@CommunityLeaderboardViewModel, 2)(it) as State
                }

                val summary = state.value.lastWeekSummary
                if (summary != null) {
                    val screenKey = ConfluenceScreenKeys.ModalFullscreenLeaderboardSummary
                    // An open summary is matched by the screen key's name so that a reload does
                    // not stack a second copy. If fragmentManager() returns null, openDialog is
                    // null and the dialog is still shown.
                    val openDialog = dialogManager.fragmentManager()?.fragments
                        ?.firstOrNull { it.tag == screenKey.name } as? DialogFragment
                    if (openDialog == null) {
                        val dialog = BaseDialogFragment.create(screenKey) {
                            LeaderboardSummaryDialogContent(this@CommunityLeaderboardViewModel, summary)(it)
                        }
                        dialogManager.showDialog(dialog, null)
                    }
                }
            }.onFailure {
                // Reset loading
                setState(state.value.copy(isLoading = false))
            }
        }
    }

    private suspend fun onHistoryClickAsync() {
        run {
            setState(state.value.copy(isLoadingHistory = true))
            runCatchingCancellable { useCase.getLeaderboardHistory() }
                .onSuccess { response ->
                    setState(state.value.copy(isLoadingHistory = false, historyEntries = response.data))
                }
                .onFailure { e ->
                    Timber.i(e)
                    setState(state.value.copy(isLoadingHistory = false))
                    // A null result from the factory means no dialog is shown.
                    ErrorDialogFactory.createErrorDialog(dataManager, e, null, null, 0, null, null, 504)
                        ?.let { dialogManager.showDialog(it) }
                }
        }
    }

    /**
     * Tells the backend that the summary was seen; failures are only logged
     */
    fun setSummaryAsSeen() {
        viewModelScope.launch {
            runCatchingCancellable {
                useCase.setSummaryAsSeen() // No state changes
            }.onFailure { e ->
                Timber.i(e)
            }
        }
    }
}

// Like runCatching, but lets coroutine cancellation through; timeouts are still caught
private inline fun <T> runCatchingCancellable(block: () -> T): Result<T> =
    try {
        // The order of the catches matters: TimeoutCancellationException is a subtype of
        // CancellationException, so its catch must come first for a timeout to become a failure
        // and not be rethrown.
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
