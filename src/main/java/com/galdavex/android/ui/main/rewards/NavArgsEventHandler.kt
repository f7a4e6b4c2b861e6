/*
 * Applies the Rewards route's arguments once per back stack entry. It first selects the requested
 * tab, then opens either the gems screen or the spin-the-wheel dialog if the route asks for one.
 */
package com.galdavex.android.ui.main.rewards

import androidx.compose.runtime.MutableState
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.rewards.RewardsDialog
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

internal class NavArgsEventHandler(
    private val backStackEntry: NavBackStackEntry,
    private val argsConsumed: MutableState<Boolean>,
    private val viewModel: RewardsViewModel,
    private val spinTheWheelViewModel: SpinTheWheelViewModel
) {
    fun invoke() {
        // Navigation arguments are applied only once per entry
        if (argsConsumed.value) return
        // The flag is set before any work, so every later call that shares this flag returns
        // early.
        argsConsumed.value = true
        val args = backStackEntry.toRoute<Screen.Rewards>()
        viewModel.onTabClick(args.defaultTab)
        when (args.openDialog) {
            RewardsDialog.GEMS -> viewModel.appNavigator.navigateWithPopOptions(Screen.Gems(), null)

            RewardsDialog.SPIN_THE_WHEEL -> spinTheWheelViewModel.openSpinTheWheel()

            // No dialog was requested, so only the tab change applies.
            null -> Unit
        }
    }
}
