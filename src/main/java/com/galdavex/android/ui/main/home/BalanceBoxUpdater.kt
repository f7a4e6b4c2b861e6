/*
 * Holds every argument of one BalanceBox call, including the modifier, both state objects, the
 * three callbacks and two integer flag values, so that the same call can be repeated later with a
 * Composer.
 */
package com.galdavex.android.ui.main.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.galdavex.android.ui.main.LoggedInViewModel

// Re-runs BalanceBox with the captured arguments when its scope is recomposed.
internal class BalanceBoxUpdater(
    private val modifier: Modifier,
    private val state: HomeViewModel.HomeState,
    private val loggedInViewState: LoggedInViewModel.State,
    private val onRequestPayoutClick: () -> Unit,
    private val onCancelPayoutClick: () -> Unit,
    private val onRefreshBalanceClick: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The stored changed value has its lowest bit set and is passed through updateChangedFlags
        // as changed1, while defaultFlags goes through unchanged as changed2.
        BalanceBox(
            modifier = modifier,
            state = state,
            loggedInViewState = loggedInViewState,
            onRequestPayoutClick = onRequestPayoutClick,
            onCancelPayoutClick = onCancelPayoutClick,
            onRefreshBalanceClick = onRefreshBalanceClick,
            composer = composer,
            changed1 = updateChangedFlags(changed or 0x1),
            changed2 = defaultFlags,
        )
    }
}
