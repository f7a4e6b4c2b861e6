/*
 * Builds the dialog content for an app update. The panel hides its close button and ignores
 * dismiss requests, and the dialog cannot be cancelled, so it can only be left through its
 * buttons. The update button calls viewModel.openStore().
 */
package com.galdavex.android.ui.splash

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.dialog.BaseDialogFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * A null description falls back to the default update text. mandatory decides whether a skip
 * button exists; that button's handler runs in viewModelScope, so it keeps going after this
 * composition leaves.
 */
internal fun updateDialogContent(
    description: String?,
    viewModel: SplashViewModel,
    mandatory: Boolean,
): @Composable (BaseDialogFragment) -> Unit = { dialog ->
    dialog.isCancelable = false

    AuthenticationPanel(
        onDismiss = {},
        showCloseButton = false,
        image = PawnsImageSource.Drawable(R.drawable.il_update),
        title = stringResource(R.string.update),
        subtitle = description ?: stringResource(R.string.splash_update_description),
        primaryButton = PawnsButtonSource.Primary(
            text = DialogText.Resource(R.string.update),
            onClick = { viewModel.openStore() },
        ),
        // A mandatory update offers no way to skip it.
        secondaryButton = if (mandatory) {
            // With no second button, and with closing and cancelling both off, the store button is
            // the only action left.
            null
        } else {
            // Ignoring dismisses the dialog, then loads the required data so the splash goes on.
            PawnsButtonSource.Text(
                text = DialogText.Resource(R.string.common_ignore),
                onClick = {
                    viewModel.viewModelScope.launch { viewModel.onUpdateDialogDismissed(dialog)() }
                },
            )
        },
    )
}
