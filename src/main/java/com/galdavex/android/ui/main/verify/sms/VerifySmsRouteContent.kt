/*
 * Connects the SMS verification destination to its view model. It gets the Hilt view model and
 * collects its public state as Compose state. It then passes that state, together with the view
 * model's handlers, to VerifySmsScreen. A launched effect keyed on the view model listens for back
 * events while the destination is composed.
 */
package com.galdavex.android.ui.main.verify.sms

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

class VerifySmsRouteContent {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val viewModel: VerifySmsViewModel = hiltViewModel()
        val state by viewModel.publicState.collectAsState()

        // Each back event (the bar's button or the system back) steps back or asks to leave in a dialog.
        LaunchedEffect(viewModel) {
            // Every VerifySmsFinish event builds and runs a ShowLogoutDialogAction for the view
            // model. The event's own flag is not read here.
            viewModel._events.collect { ShowLogoutDialogAction(viewModel)() }
        }

        // Each handler reference is remembered per view model, so VerifySmsScreen receives lambdas
        // that stay equal across recompositions.
        VerifySmsScreen(
            state = state,
            onBackClick = remember(viewModel) { viewModel::onBackClick },
            setToastInvisible = remember(viewModel) { viewModel::setToastInvisible },
            onPhoneNumberType = remember(viewModel) { viewModel::onPhoneNumberType },
            onCodeType = remember(viewModel) { viewModel::onCodeType },
            onSendSmsClick = remember(viewModel) { viewModel::sendSmsCode },
            onVerifyCodeClick = remember(viewModel) { viewModel::verifyCode },
        )
    }
}
