/*
 * After a 250 ms wait, clears the Earn screen's pendingRefresh flag, but only if nothing is still
 * loading in the Earn, rewards, promo or spin-the-wheel states.
 */
package com.galdavex.android.ui.main.earn

import androidx.compose.runtime.State
import com.galdavex.android.dialog.spinthewheel.SpinTheWheelState
import com.galdavex.android.ui.main.earn.promo.PromoUiState
import com.galdavex.android.ui.main.rewards.RewardsUiState
import kotlinx.coroutines.delay

internal suspend fun screenLoadEffect(
    stateDelegate: State<EarnUiState>,
    stateQuests: State<RewardsUiState>,
    statePromo: State<PromoUiState>,
    stateSpinTheWheel: State<SpinTheWheelState>,
    viewModel: EarnViewModel
) {
    if (!stateDelegate.value.pendingRefresh) return

    // All the loading flags are read after this delay, so they reflect the state at that later
    // moment.
    delay(250L)
    if (stateDelegate.value.isLoading) return
    if (stateDelegate.value.isRefreshing) return
    if (stateQuests.value.isLoading) return
    if (statePromo.value.isLoading) return
    if (stateSpinTheWheel.value.isLoading) return

    // If any loader was still busy, the function returned earlier and the flag stays true.
    viewModel.updateState(viewModel.uiState.value.copy(pendingRefresh = false))
}
