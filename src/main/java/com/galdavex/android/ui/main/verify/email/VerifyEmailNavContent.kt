/*
 * Connects the verify-email destination to navigation. It looks up the VerifyEmail back-stack
 * entry and obtains the Hilt view model scoped to it. It then collects that view model's state and
 * passes the state, along with its resend, done and logout actions, to VerifyEmailScreen.
 */
package com.galdavex.android.ui.main.verify.email

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.galdavex.android.dto.Screen
import kotlinx.coroutines.Dispatchers
import androidx.navigation.NavBackStackEntry
import app.navigation.LocalNavController

@Composable
fun AnimatedContentScope.VerifyEmailNavContent(
    backStackEntry: NavBackStackEntry,
) {
    val navController = LocalNavController.current
    // The view model is scoped to the VerifyEmail entry of the back stack
    val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(Screen.VerifyEmail::class) }
    val vm: VerifyEmailViewModel = hiltViewModel(parentEntry)
    // Collecting on Dispatchers.Main.immediate applies state changes without an extra dispatch
    // when the emission already happens on the main thread.
    val state by vm.publicState.collectAsState(Dispatchers.Main.immediate)
    VerifyEmailScreen(
        state = state,
        onResendClick = vm::resendEmailVerification,
        onDoneClick = vm::checkIfVerifiedEmail,
        onLogoutClick = vm::onLogoutClick,
    )
}
