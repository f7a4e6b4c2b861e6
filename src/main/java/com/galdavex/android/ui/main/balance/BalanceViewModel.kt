/*
 * Runs the balance screen's logic on top of BaseViewModel's state holder. The first State is built
 * from stored settings, the route's Screen.Balance argument and the session config. Init then
 * starts the boost, payout and balance loads, a collector of the balance flow and a periodic sync.
 * The boost, payout and balance loaders each return early while their loading flag is set, set
 * that flag, call their use case through runSuspendCatching so a failure is only logged, and clear
 * the flag in finally. setBalanceType switches the shown type and reads its history only when none
 * is held.
 */
package com.galdavex.android.ui.main.balance

import com.galdavex.android.ui.main.balance.syncVisibleBalance as syncVisibleBalanceAndOfferRate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.dialog.BaseViewModel
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.config.AppFeature
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.BalanceUseCase
import com.galdavex.android.usecase.BoostUseCase
import com.galdavex.android.usecase.PayoutUseCase
import com.galdavex.android.usecase.RateUseCase
import com.galdavex.android.utils.NavigationHelper
import com.galdavex.android.utils.runSuspendCatching
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The collaborators are internal rather than private, so other code in this module can use them.
 */
internal class BalanceViewModel(
    savedStateHandle: SavedStateHandle,
    internal val appNavigator: AppNavigator,
    internal val dialogManager: DialogManager,
    internal val sessionManager: SessionManager,
    internal val errorDialogFactory: ErrorDialogFactory,
    internal val balanceUseCase: BalanceUseCase,
    internal val payoutUseCase: PayoutUseCase,
    internal val dateFormatter: NavigationHelper,
    internal val boostUseCase: BoostUseCase,
    internal val rateUseCase: RateUseCase,
    internal val dataStore: PreferenceStore
) : BaseViewModel<State>(initialState(savedStateHandle, sessionManager, dataStore)) {
    /**
     * Lives in the companion because the state is needed in the superclass constructor call, where
     * the instance's own properties cannot yet be used.
     */
    companion object {
        // Builds the first state from the stored settings, the route argument and the session config
        private fun initialState(
            savedStateHandle: SavedStateHandle,
            sessionManager: SessionManager,
            dataStore: PreferenceStore
        ): State {
            val settings = dataStore.getSettings()
            // Decodes the Screen.Balance route from the saved arguments, using the navigation
            // types its typeMap declares.
            val arg = savedStateHandle.toRoute<Screen.Balance>(Screen.Balance.typeMap)
            // Payout flags and limits come from the session config, while the balance data starts
            // from the stored settings until a load replaces it.
            return State(
                isPayoutRegularEnabled = sessionManager.config.isFeatureEnabled(AppFeature.PAYOUT_REGULAR),
                isPayoutReferralEnabled = sessionManager.config.isFeatureEnabled(AppFeature.PAYOUT_REFERRAL),
                affiliateEarningsForInvited = sessionManager.config.defaults.affiliateEarningsForInvited,
                minPayout = sessionManager.config.defaults.minPayout,
                affiliateRate = sessionManager.config.defaults.affiliateRate,
                balanceType = arg.balanceType,
                balanceData = settings.balanceData,
                balanceDataVisible = settings.balanceDataVisible
            )
        }
    }

    init {
        loadBoost()
        loadUserPayoutData()
        refreshBalance()

        // Every balance update replaces the real data; the visible data follows in syncVisibleBalance.
        balanceUseCase.getBalanceDataFlow()
            .onEach { data -> onBalanceDataCollected(data) }
            .launchIn(viewModelScope)
        // The balance is downloaded again every 5 minutes while the view model lives (BalancePeriodicSync).
        viewModelScope.launch { runPeriodicSync(this) }
    }

    /** The boost loads unless a load runs already (OfferStateUpdater, SurveysPullToRefreshHandler: the tabs' pulls). */
    fun loadBoostIfNeeded() = loadBoost()

    fun loadBoost() {
        val state = publicState.value

        // The flag is set inside the launched coroutine, so this check stops calls made after a
        // running load has set it.
        if (state.isLoadingBoost) return

        viewModelScope.launch {
            try {
                setState { copy(isLoadingBoost = true) }

                // A failed load is logged, as the split loaders (BalanceBoostLoader, BalanceRefresh,
                // UserPayoutLoader) do, not thrown out of the scope, where nothing catches it.
                runSuspendCatching { boostUseCase.getBoost() }
                    .onSuccess { boost -> setState { copy(boost = boost) } }.onFailure { Timber.i(it) }
            } finally {
                // Clearing the flag in finally also runs on cancellation, so a later call is not
                // blocked for good.
                setState { copy(isLoadingBoost = false) }
            }
        }
    }

    private fun loadUserPayoutData() {
        if (publicState.value.isLoadingUserPayoutData) return

        viewModelScope.launch {
            try {
                setState { copy(isLoadingUserPayoutData = true) }

                // On failure isRegularPayoutCancelable keeps its previous value, false at first.
                runSuspendCatching { payoutUseCase.isRegularPayoutCancelable() }
                    .onSuccess { isCancelable -> setState { copy(isRegularPayoutCancelable = isCancelable) } }.onFailure { Timber.i(it) }
            } finally {
                setState { copy(isLoadingUserPayoutData = false) }
            }
        }
    }

    /**
     * Reads only the selected type's history, and does nothing when that type's load is already
     * flagged. For example, with REFERRAL_EARNINGS selected and isLoadingReferralHistory false,
     * only loadReferralHistory is launched.
     */
    fun loadHistory() {
        val state = publicState.value

        when (state.balanceType) {
            BalanceType.REGULAR_EARNINGS -> {
                if (!state.isLoadingRegularHistory) {
                    viewModelScope.launch { loadRegularHistory() }
                }
            }

            BalanceType.REFERRAL_EARNINGS -> {
                if (!state.isLoadingReferralHistory) {
                    viewModelScope.launch { loadReferralHistory() }
                }
            }
        }
    }

    fun onBalanceWalletClick(type: BalanceType) {
        openBalanceWallet(type)
    }

    fun refreshBalance() {
        // Shares the guard pattern of loadBoost. force = true asks the use case for a fresh
        // download rather than held data.
        if (publicState.value.isBalanceDataLoading) return

        viewModelScope.launch {
            try {
                setState {
                    copy(
                        isBalanceDataLoading = true
                    )
                }

                // The visible balance follows in syncVisibleBalance, which offers the rate sheet after a rise.
                runSuspendCatching { balanceUseCase.getBalance(force = true) }
                    .onSuccess { data -> setState { copy(balanceData = data) } }.onFailure { Timber.i(it) }
            } finally {
                setState { copy(isBalanceDataLoading = false) }
            }
        }
    }

    /**
     * The tab switch is applied before the history check, so the check below sees the new type's
     * history.
     */
    fun setBalanceType(balanceType: BalanceType) {
        setState {
            copy(balanceType = balanceType)
        }

        // A history whose items is null is read. One with non-null items is kept, so returning to
        // a tab already read makes no request.
        if (publicState.value.activeHistory.items == null) {
            loadHistory()
        }
    }

    /**
     * Only the given type's part is copied from balanceData (stored too), and a rise offers the
     * rate sheet: SyncVisibleBalance.kt's body.
     */
    fun syncVisibleBalance(type: BalanceType) {
        // Runs in viewModelScope, so the sync is not cancelled when the calling composable leaves
        // the screen.
        viewModelScope.launch { syncVisibleBalanceAndOfferRate(type) }
    }
}
