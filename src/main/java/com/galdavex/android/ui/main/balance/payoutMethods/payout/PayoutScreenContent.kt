package com.galdavex.android.ui.main.balance.payoutMethods.payout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.dialog.authcode.AuthCodeDialogViewModel
import com.galdavex.android.dto.Screen
import com.galdavex.android.ui.main.LoggedInViewModel
import effects.LifecycleEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import locals.LocalNavController

/**
 * Connects PayoutViewModel to PayoutScreen and refreshes the balance every time the screen
 * resumes.
 */
@Composable
fun AnimatedContentScope.PayoutScreenContent(
    backStackEntry: NavBackStackEntry
) {
    val payoutViewModel: PayoutViewModel = hiltViewModel()
    val authCodeDialogViewModel: AuthCodeDialogViewModel = hiltViewModel()

    val navController = LocalNavController.current
    // LoggedInViewModel is scoped to the GraphHome entry, so it is shared across that graph. The
    // lookup is remembered per backStackEntry.
    val rootBackStackEntry = remember(backStackEntry) { navController.getBackStackEntry(Screen.GraphHome) }
    val loggedInViewModel: LoggedInViewModel = hiltViewModel(rootBackStackEntry)

    val scope = rememberCoroutineScope()

    // Main.immediate applies state emissions without an extra dispatch when already on the main
    // thread.
    val state by payoutViewModel.state.collectAsState(Dispatchers.Main.immediate)

    LifecycleEffect(
        event = Lifecycle.Event.ON_RESUME,
        lifecycleOwner = null,
    ) {
        // Launched in the composition scope, so a refresh still running is cancelled when this
        // content leaves composition.
        scope.launch { payoutViewModel.refreshBalance() }
    }

    PayoutScreen(
        state = state,
        onBackClick = payoutViewModel::onBackClick,
        onAddOrEditBitcoinAddressClick = payoutViewModel::onAddOrEditBitcoinAddressClick,
        onAddOrEditPayoneerEmailClick = payoutViewModel::onAddOrEditPayoneerEmailClick,
        onWithdrawAmountChanged = payoutViewModel::setWithdrawAmount,
        setWithdrawEdit = payoutViewModel::setWithdrawEdit,
        setLoadingValidation = payoutViewModel::setLoadingValidation,
        onPayoutDetailsClick = payoutViewModel::onPayoutDetailsClick,
        onConfirmClick = {
            authCodeDialogViewModel.showAuthCodeDialog(payoutViewModel)
        },
        onWithdrawAllClick = loggedInViewModel::showWhatsNewStories,
    )
}
