package com.galdavex.android.dialog.authcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.galdavex.android.dialog.BaseDialogFragment
import kotlinx.coroutines.Dispatchers

/**
 * Created to compose the custom OTP dialog
 *
 * @param dialog hosting the content, dismissed on close
 * @param viewModel of the screen
 * @param onVerify to be called with the verification code
 */
@Composable
internal fun OtpDialogContent(dialog: BaseDialogFragment, viewModel: AuthCodeDialogViewModel, onVerify: (String) -> Unit) {
    // Keyed on Unit, so it runs once when the content enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.sendOneTimePasswordCode(false) }
    // Main.immediate avoids an extra dispatch when already on the main thread.
    val state by viewModel.publicState.collectAsState(Dispatchers.Main.immediate)
    showOtpDialog(
        state = state,
        onVerify = onVerify,
        onDismiss = dialog::dismissAllowingStateLoss,
        onResend = {
            viewModel.sendOneTimePasswordCode(true)
        },
    )
}
