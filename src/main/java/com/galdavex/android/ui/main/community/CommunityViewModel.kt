/*
 * Starts with the INVITE tab and zero invitees. At creation it launches CommunityViewModelInit and
 * collects the balance flow in viewModelScope, so both stop when that scope is cancelled. Each
 * balance emission copies invitedReferralsAmount into the state. setActiveTab routes tab changes
 * through CommunityTabUpdate.
 */
package com.galdavex.android.ui.main.community

import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.dto.CommunityTab
import com.galdavex.android.usecase.BalanceUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class CommunityViewModel(
    val balanceUseCase: BalanceUseCase,
) : BaseViewModel<CommunityState>(
    CommunityState(
        activeTab = CommunityTab.INVITE,
        inviteesAmount = 0
    ),
) {

    init {
        viewModelScope.launch {
            CommunityViewModelInit(this@CommunityViewModel)
        }

        balanceUseCase
            .getBalanceDataFlow()
            .onEach {
                updateState { state ->
                    state.copy(
                        inviteesAmount = it.referralBalance.invitedReferralsAmount,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun setActiveTab(tab: CommunityTab?) {
        // Passing null leaves the active tab as it is.
        updateState { CommunityTabUpdate(tab, this@CommunityViewModel)(it) }

    }
}
