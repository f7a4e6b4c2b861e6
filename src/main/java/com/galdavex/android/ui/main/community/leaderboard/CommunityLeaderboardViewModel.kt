package com.galdavex.android.ui.main.community.leaderboard

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.usecase.LeaderboardUseCase
import app.webview.DialogHandle
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

class CommunityLeaderboardViewModel(
    val dialogManager: DialogManager,
    val leaderboardUseCase: LeaderboardUseCase,
    val errorDialogFactory: ErrorDialogFactory,
) : BaseViewModel<LeaderboardState>(LeaderboardState()) {
    init {
        viewModelScope.launch {
            // distinctUntilChanged reloads only when the flag turns true, including an initial
            // true, not on every state emission.
            state.map { it.isLeaderboardEnabled }.distinctUntilChanged().collectLatest { isEnabled ->
                if (isEnabled) loadLeaderboard()
            }
        }
    }

    /**
     * Loads the leaderboard and shows the last week's summary dialog if it is not open yet
     */
    @Suppress("UNCHECKED_CAST")
    fun loadLeaderboard() {
        viewModelScope.launch {
            // Set loading state
            setState(state.value.copy(isLoading = true))

            // Load failures are not reported. onFailure only clears isLoading, unlike the history
            // call.
            runCatchingCancellable {
                leaderboardUseCase.getLeaderboard()
            }.onSuccess { leaderboardData ->
                updateState(
                    LeaderboardActionHandler(leaderboardData, this@CommunityLeaderboardViewModel, 2)
                        as (LeaderboardState) -> LeaderboardState
                )

                // This is read after updateState, so it holds the summary from the data just
                // fetched.
                val summary = state.value.lastWeekSummary
                if (summary != null) {
                    val screenKey = ConfluenceScreenKeys.ModalFullscreenLeaderboardSummary
                    // Looks up the summary dialog by tag so a reload does not show a second copy.
                    // With no fragment manager, the dialog is shown anyway.
                    val openDialog = dialogManager.fragmentManager()?.fragments
                        ?.firstOrNull { it.tag == screenKey.key } as? DialogFragment
                    if (openDialog == null) {
                        val dialog = DialogHandle.create(screenKey) {
                            LeaderboardSummaryDialogContent(this@CommunityLeaderboardViewModel, summary)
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

    fun onHistoryClick() {
        viewModelScope.launch {
            setState(state.value.copy(isLoadingHistory = true))
            runCatchingCancellable { leaderboardUseCase.getLeaderboardHistory() }
                .onSuccess { response ->
                    setState(state.value.copy(isLoadingHistory = false, historyEntries = response.entries))
                }
                .onFailure { e ->
                    Timber.i(e)
                    setState(state.value.copy(isLoadingHistory = false))
                    dialogManager.showDialog(errorDialogFactory.errorDialog(e))
                }
        }
    }

    /**
     * Tells the backend that the summary was seen; failures are only logged
     */
    fun setSummaryAsSeen() {
        viewModelScope.launch {
            runCatchingCancellable {
                leaderboardUseCase.updateSummaryAsSeen() // No state changes
            }.onFailure { e ->
                Timber.i(e)
            }
        }
    }
}

// Like runCatching, but lets coroutine cancellation through; timeouts are still caught
private inline fun <T> runCatchingCancellable(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        // Rethrowing lets viewModelScope cancellation stop the coroutine instead of being treated
        // as an ordinary failure.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
