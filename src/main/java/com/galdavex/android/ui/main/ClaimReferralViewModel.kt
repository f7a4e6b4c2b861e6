/*
 * Keeps the state of the referral-claim screen: the earnings figures start from the session config
 * defaults, and the claimable and loading flags start false. Construction starts loading whether a
 * claim is possible, then listens to session events, which refresh the earnings figures from the
 * current config. The public methods open the referral-code modal, start a claim and close the
 * success dialog. claimReferral and onClose each call a builder that returns a function and then
 * run that function at once.
 */
package com.galdavex.android.ui.main

import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.config.AppConfigDefaults
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.ui.authentication.PasswordStateMapper
import com.galdavex.android.usecase.BalanceUseCase
import com.galdavex.android.usecase.ReferralsUseCase
import com.galdavex.android.dialog.BaseDialogFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.navigation.UtmParams

internal class ClaimReferralViewModel(
    internal val dataStore: PreferenceStore,
    internal val sessionManager: SessionManager,
    internal val balanceUseCase: BalanceUseCase,
    internal val referralUseCase: ReferralsUseCase,
    internal val dialogManager: DialogManager,
    internal val errorDialogFactory: ErrorDialogFactory,
) : BaseViewModel<ClaimReferralState>(
    initialState = sessionManager.config.defaults.let { defaults: AppConfigDefaults ->
        ClaimReferralState(
            affiliateEarningsForInvited = defaults.affiliateEarningsForInvited,
            affiliateTotalEarningsForInvited = defaults.affiliateTotalEarningsForInvited,
            referralUTM = UtmParams(),
            isReferralClaimable = false,
            isReferralClaimLoading = false
        )
    }
) {

    init {
        // Loaded asynchronously, so the first state the UI sees is not yet claimable.
        viewModelScope.launch {
            loadReferralClaimable()
        }

        // Events are deduplicated with PasswordStateMapper as the key, so a new event that maps to
        // the same key as the one before is skipped entirely and is neither passed to onEvent nor
        // used to refresh the figures.
        sessionManager.eventFlow
            .asStateFlow()
            .distinctUntilChangedBy(PasswordStateMapper())
            .onEach { event ->
                event?.let { onEvent(it) }
                // The config is read again on each event rather than captured at construction, so
                // a config that changed since the view model was created shows up in the state.
                val defaults = sessionManager.config.defaults
                setState {
                    copy(
                        affiliateEarningsForInvited = defaults.affiliateEarningsForInvited,
                        affiliateTotalEarningsForInvited = defaults.affiliateTotalEarningsForInvited
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun showReferralCodeModal() {
        // The modal is keyed by ModalReferralCode, and its content is built by
        // ReferralDialogContent from this view model and the value 0 when the dialog supplies
        // itself.
        dialogManager.showDialog(
            BaseDialogFragment.create(ConfluenceScreenKeys.ModalReferralCode) { dialog ->
                ReferralDialogContent(this@ClaimReferralViewModel, 0)(dialog)
            }
        )
    }

    // A claim started from the modal shows an error dialog when it fails.
    fun claimReferral() {
        // retryClaimReferral() returns a function, and the trailing () runs it immediately.
        retryClaimReferral()()
    }

    // Closing the success dialog also refreshes the balance the claim changed.
    fun onClose(dialog: BaseDialogFragment) {
        // dismissDialog(dialog) likewise returns a function that is invoked at once, so the dialog
        // is dismissed before the balance download starts.
        dismissDialog(dialog)()
        downloadBalanceAfterSuccess()
    }
}
