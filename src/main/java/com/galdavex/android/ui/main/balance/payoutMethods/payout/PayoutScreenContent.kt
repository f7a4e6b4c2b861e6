package com.galdavex.android.ui.main.balance.payoutMethods.payout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.lifecycle.compose.LifecycleEventEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.LocalNavController
import com.galdavex.android.navigator.ScreenViewOnResume

/**
 * Connects PayoutViewModel to PayoutScreen, loads the payout data, then the balance, each time the
 * screen is shown (so an address or e-mail saved on its edit screen shows on return), and refreshes
 * the balance every time the screen resumes.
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

    ScreenViewOnResume(backStackEntry, ::ScreenViewTracker)

    LaunchedEffect(Unit) { payoutViewModel.payoutInitialRefresh() }

    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // Launched in the composition scope, so a refresh still running is cancelled when this
        // content leaves composition.
        scope.launch { payoutViewModel.refreshBalance() }
    }

    PayoutScreen(
        state = state,
        onBackClick = remember(payoutViewModel) { NavigateBackAction(payoutViewModel) },
        onAddOrEditBitcoinAddressClick = remember(payoutViewModel) { EditBitcoinAction(payoutViewModel) },
        onAddOrEditPayoneerEmailClick = remember(payoutViewModel) { EditPayoneerAction(payoutViewModel) },
        setWithdrawAmount = remember(payoutViewModel) { SetWithdrawAmountAction(payoutViewModel) },
        // ToggleWithdrawEditAction (its gateway enum and withdraw dialog are not in the tree) stays
        // out: the edit flag is set as asked.
        setWithdrawEdit = remember(payoutViewModel) { SetWithdrawEditAction(payoutViewModel) },
        setLoadingValidation = payoutViewModel::setLoadingValidation,
        onPayoutDetailsClick = remember(payoutViewModel) { ShowBalancePayoutInfoAction(payoutViewModel) },
        // PayoutConfirmAction: the threshold sheet under the minimum, else the confirm sheet whose
        // confirm submits the payout (asking for a code through the auth-code sheets when the server wants one).
        onWithdrawClick = { confirmPayout(payoutViewModel, authCodeDialogViewModel) },
        onBitlotusInfoClick = remember(payoutViewModel, loggedInViewModel) { ShowBitlotusInfoAction(payoutViewModel, loggedInViewModel) },
    )
}
