/*
 * Builds the content lambdas that a BaseDialogFragment renders for the splash screen's failure and
 * maintenance states. Each returned composable receives its hosting dialog, turns off cancelling,
 * and fills an AuthenticationPanel. The panel's close action dismisses that same dialog with
 * dismissAllowingStateLoss, so dismissing still works after the host's state has been saved. The
 * two error variants send their single button to viewModel.retry().
 */
package com.galdavex.android.ui.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.dialog.BaseDialogFragment

/** Splash screen dialog variants rendered inside BaseDialogFragment. */
internal fun noConfigDialogContent(viewModel: SplashViewModel): @Composable (BaseDialogFragment) -> Unit = { dialog ->
    dialog.isCancelable = false
    AuthenticationPanel(
        onDismiss = remember(dialog) { dialog::dismissAllowingStateLoss },
        image = PawnsImageSource.Drawable(R.drawable.il_failure),
        title = stringResource(R.string.sorry),
        subtitle = stringResource(R.string.error_general_message),
        primaryButton = PawnsButtonSource.Primary(
            text = DialogText.Resource(R.string.common_try_again),
            onClick = { viewModel.retry() },
        ),
    )
}

/**
 * Same panel as the no-config variant, with texts about the missing connection; remember(dialog)
 * keeps one dismiss reference per dialog instance across recompositions.
 */
internal fun noInternetDialogContent(viewModel: SplashViewModel): @Composable (BaseDialogFragment) -> Unit = { dialog ->
    dialog.isCancelable = false
    AuthenticationPanel(
        onDismiss = remember(dialog) { dialog::dismissAllowingStateLoss },
        image = PawnsImageSource.Drawable(R.drawable.il_failure),
        title = stringResource(R.string.error_general_title),
        subtitle = stringResource(R.string.error_need_internet),
        primaryButton = PawnsButtonSource.Primary(
            text = DialogText.Resource(R.string.common_try_again),
            onClick = { viewModel.retry() },
        ),
    )
}

/**
 * Has no button, so the panel's close action is the only way out; a non-null description from the
 * caller replaces the default maintenance text.
 */
internal fun maintenanceDialogContent(description: String?): @Composable (BaseDialogFragment) -> Unit = { dialog ->
    dialog.isCancelable = false
    AuthenticationPanel(
        onDismiss = remember(dialog) { dialog::dismissAllowingStateLoss },
        image = PawnsImageSource.Drawable(R.drawable.il_maintenance),
        title = stringResource(R.string.splash_maintenance_dialog_title),
        subtitle = description ?: stringResource(R.string.splash_maintenance_dialog_description),
    )
}
