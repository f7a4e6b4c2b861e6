package com.galdavex.android.manager

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dialog.DialogFactory
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AuthenticationPanel

/**
 * The error sheets [ErrorDialogFactory] builds. A button without an action of its own closes the
 * sheet; one with an action closes it and then runs the action.
 */
@Composable
fun GeneralErrorDialog(
    dialog: DialogFactory,
    cancellable: Boolean,
    image: PawnsImageSource?,
    @StringRes titleRes: Int,
    @StringRes messageRes: Int?,
    primary: PawnsButtonSource.Primary?,
    secondary: PawnsButtonSource.Text?,
) {
    SideEffect { dialog.isCancelable = cancellable }
    AuthenticationPanel(
        onDismiss = { dialog.dismissAllowingStateLoss() },
        showCloseButton = cancellable,
        image = image,
        title = stringResource(titleRes),
        subtitle = messageRes?.let { stringResource(it) },
        primaryButton = primary?.copy(onClick = dismissThen(dialog, primary.onClick)),
        secondaryButton = secondary?.copy(onClick = dismissThen(dialog, secondary.onClick)),
    )
}

/** The sheet shown while the device is offline: the same sheet with the no-internet text. */
@Composable
fun NoNetworkDialog(
    dialog: DialogFactory,
    cancellable: Boolean,
    primary: PawnsButtonSource.Primary?,
    secondary: PawnsButtonSource.Text?,
) {
    GeneralErrorDialog(
        dialog, cancellable, PawnsImageSource.Drawable(R.drawable.il_failure), R.string.error_general_title,
        R.string.error_need_internet, primary, secondary
    )
}

/**
 * The sheets for API error codes that have their own: 0 a wrong two-factor or confirmation
 * code, 1 an expired verification link, 2 too many attempts.
 */
@Composable
fun ErrorDialog(dialog: DialogFactory, cancellable: Boolean, variant: Int) {
    val close = closeTextButton()
    when (variant) {
        0 -> GeneralErrorDialog(
            dialog, cancellable, PawnsImageSource.Drawable(R.drawable.il_authentication_wrong),
            R.string.two_factor_modal_2fa_code_wrong, null, null, close
        )
        1 -> GeneralErrorDialog(
            dialog, cancellable, PawnsImageSource.Drawable(R.drawable.il_expired),
            R.string.error_expired_verification_link_message, null, null, close
        )
        else -> GeneralErrorDialog(
            dialog, cancellable, PawnsImageSource.Drawable(R.drawable.il_error_too_many_attempts),
            R.string.error_too_many_attempts_title, R.string.error_too_many_attempts_description, null, close
        )
    }
}

/** The sheets' default second button: Close, with no action of its own (Java builds it here). */
fun closeTextButton(): PawnsButtonSource.Text = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close))

private fun dismissThen(dialog: DialogFactory, action: (() -> Unit)?): () -> Unit = {
    dialog.dismissAllowingStateLoss()
    action?.invoke()
}
