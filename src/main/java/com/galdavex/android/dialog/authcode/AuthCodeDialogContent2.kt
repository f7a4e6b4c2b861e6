/*
 * Composables that connect the code dialogs to their host and show resend timing.
 * TwoFactorAuthDialogContent passes the hosting fragment's dismissal as the close action, and
 * ResendAvailableInText is meant to run inside an AnimatedVisibility block, which its receiver
 * type requires.
 */
package com.galdavex.android.dialog.authcode

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.extensions.formatDuration
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.theme.LocalPawnsColors as LocalColors
import com.galdavex.android.theme.LocalDimensions as LocalSpacing
import com.galdavex.android.theme.LocalTextStyles as LocalTypography
import app.navigation.TimeNaming

/**
 * Composes the two factor authentication dialog, dismissed through the hosting dialog
 */
@Composable
fun TwoFactorAuthDialogContent(dialog: BaseDialogFragment, onVerify: (String) -> Unit) {
    // Closing dismisses the fragment allowing state loss, so a close after the host has saved its
    // state does not throw.
    showTwoFactorAuthDialog(
        onVerify = onVerify,
        onDismiss = dialog::dismissAllowingStateLoss,
    )
}

/**
 * Shows when resending the code becomes available again
 */
@Composable
fun AnimatedVisibilityScope.ResendAvailableInText(state: AuthDialogState) {
    val modifier = Modifier.padding(top = LocalSpacing.current.medium)
    // A null countdown stays null here and becomes an empty string in the text below.
    val resendAvailableIn = state.resendAvailableIn?.let {
        it.formatDuration(TimeNaming(LocalContext.current))
    }
    // The formatted duration is inserted into the resource string as its argument.
    val text = stringResource(R.string.confirmation_code_resend_available_in, resendAvailableIn ?: "")
    PawnsText(
        text = text,
        modifier = modifier,
        color = LocalColors.current.textSecondary,
        textAlign = TextAlign.Center,
        style = LocalTypography.current.caption,
    )
}
