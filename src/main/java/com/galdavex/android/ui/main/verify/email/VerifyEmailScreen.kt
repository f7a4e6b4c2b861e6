package com.galdavex.android.ui.main.verify.email

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.galdavex.android.widget.AppText

import coil3.compose.ScreenContent
import theme.ThemeLocals
import util.StringResources

/**
 * Email verification screen with resend, done and logout actions.
 */
@Composable
fun VerifyEmailScreen(
    state: VerifyEmailState,
    onResendClick: () -> Unit,
    onDoneClick: () -> Unit,
    onLogoutClick: () -> Unit
) {
    // The empty handler consumes system back presses, so back never leaves this screen; it is
    // exited only through its actions.
    BackHandler {}

    var isLoading by remember { mutableStateOf(true) }

    // Keyed on isLoading, so verifyEmailScreenEffect runs again each time the flag changes.
    LaunchedEffect(isLoading) {
        verifyEmailScreenEffect(isLoading)
    }

    val background = ThemeLocals.localColors.current.backgroundColor()

    // Gradient stops: background at 0, gradient colour reached at a third of the extent.
    AppText(
        StringResources.gradient(
            0f to background,
            0.33f to ThemeLocals.localTheme.current.colors.gradientColor
        ),
    ) {
        // isLoading goes in as a lambda so the content reads the current value when it runs.
        ScreenContent(
            state = state,
            onLogoutClick = onLogoutClick,
            onDoneClick = onDoneClick,
            isLoading = { isLoading },
            onResendClick = onResendClick
        )
    }
}
