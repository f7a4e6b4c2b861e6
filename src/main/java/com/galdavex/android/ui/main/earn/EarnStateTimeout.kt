/*
 * Decides whether the refresh indicator can be turned off by reading four separate states: earn,
 * quests, promo and spin-the-wheel. The states are read after the pause, so a load or dialog that
 * starts during those 250 ms keeps isRefreshing set.
 */
package com.galdavex.android.ui.main.earn

import androidx.compose.runtime.State
import com.galdavex.android.dialog.spinthewheel.SpinTheWheelState
import com.galdavex.android.ui.main.earn.promo.PromoState
import com.galdavex.android.ui.main.quests.QuestsState
import kotlinx.coroutines.delay

/**
 * While refreshing, waits 250 ms and then ends the refresh if nothing else is loading or shown.
 */
internal suspend fun EarnFragment.updateStateAfterDelay(
    state: State<EarnState>,
    stateQuests: State<QuestsState>,
    statePromo: State<PromoState>,
    stateSpinTheWheel: State<SpinTheWheelState>,
) {
    if (!state.value.isRefreshing) {
        return
    }

    delay(250)

    // For example, if the promo becomes visible during the delay, isRefreshing stays true until a
    // later call.
    if (!state.value.isLoading &&
        !state.value.isDialogShown &&
        !stateQuests.value.isLoading &&
        !statePromo.value.isVisible &&
        !stateSpinTheWheel.value.isVisible
    ) {
        earnViewModel.updateState(
            earnViewModel.state.value.copy(
                isRefreshing = false
            )
        )
    }
}
