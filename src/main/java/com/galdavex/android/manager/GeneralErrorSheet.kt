/*
 * Renders a generic failure bottom sheet that asks for an internet connection, with primary and
 * secondary buttons chosen by the caller. It sets the fragment's cancelability on each composition
 * and remembers a dismiss callback per fragment.
 */
package com.galdavex.android.manager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.dialog.BaseDialogFragment
import androidx.compose.ui.res.stringResource

internal class GeneralErrorSheet(
    private val cancelable: Boolean,
    private val primaryButton: PawnsButtonSource?,
    private val secondaryButton: PawnsButtonSource?,
) : @Composable (BaseDialogFragment) -> Unit {
    @Composable
    override fun invoke(
        bottomSheet: BaseDialogFragment
    ) {
        // Set on every composition, so the fragment follows this sheet's flag.
        bottomSheet.isCancelable = cancelable

        val onDismiss = remember(bottomSheet) { ExceptionManagerCreateDialog5_1_1(bottomSheet) }

        // Null buttons are passed through unchanged, and AuthenticationPanel decides how a missing
        // button shows.
        AuthenticationPanel(
            onDismiss = onDismiss,
            image = PawnsImageSource.Drawable(R.drawable.il_failure),
            title = stringResource(R.string.error_general_title),
            subtitle = stringResource(R.string.error_need_internet),
            primaryButton = primaryButton,
            secondaryButton = secondaryButton
        )
    }
}
