/*
 * Renders one of three fixed error bottom sheets inside a dialog fragment, chosen by an integer
 * variant: a wrong two-factor code, an expired verification link, or too many attempts. The class
 * is itself a composable function that takes the fragment. On each composition it sets the
 * fragment's cancelability and wires a dismiss callback to the fragment before drawing the panel.
 */
package com.galdavex.android.manager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.dialog.BaseDialogFragment
import androidx.compose.ui.res.stringResource

internal class ErrorSheet(
    private val cancelable: Boolean,
    private val variant: Int
) : @Composable (BaseDialogFragment) -> Unit {

    @Composable
    override fun invoke(
        bottomSheet: BaseDialogFragment
    ) {
        // Variants 0 and 1 pick their own sheets; every other value, including negatives, falls
        // through to the too-many-attempts sheet.
        when (variant) {
            0 -> {
                bottomSheet.isCancelable = cancelable

                // The dismiss callback survives recompositions and is rebuilt only when a
                // different fragment is passed in.
                val onDismiss = remember(bottomSheet) { ExceptionManagerCreateDialog1_1_1(bottomSheet) }

                AuthenticationPanel(
                    onDismiss = onDismiss,
                    image = PawnsImageSource.Drawable(R.drawable.il_authentication_wrong),
                    title = stringResource(R.string.two_factor_modal_2fa_code_wrong),
                    secondaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_close))
                )
            }

            // Unlike variant 0, this sheet adds a subtitle and shows its close button in primary
            // style.
            1 -> {
                bottomSheet.isCancelable = cancelable

                val onDismiss = remember(bottomSheet) { ExceptionManagerCreateDialog2_1_1(bottomSheet) }

                AuthenticationPanel(
                    onDismiss = onDismiss,
                    image = PawnsImageSource.Drawable(R.drawable.il_expired),
                    title = stringResource(R.string.sorry),
                    subtitle = stringResource(R.string.error_expired_verification_link_message),
                    secondaryButton =
                        PawnsButtonSource.Primary(DialogText.Resource(R.string.common_close))
                )
            }

            else -> {
                bottomSheet.isCancelable = cancelable

                val onDismiss = remember(bottomSheet) { ExceptionManagerCreateDialog3_1_1(bottomSheet) }

                AuthenticationPanel(
                    onDismiss = onDismiss,
                    image = PawnsImageSource.Drawable(R.drawable.il_error_too_many_attempts),
                    title = stringResource(R.string.error_too_many_attempts_title),
                    subtitle = stringResource(R.string.error_too_many_attempts_description),
                    secondaryButton =
                        PawnsButtonSource.Primary(DialogText.Resource(R.string.common_close))
                )
            }
        }
    }
}
