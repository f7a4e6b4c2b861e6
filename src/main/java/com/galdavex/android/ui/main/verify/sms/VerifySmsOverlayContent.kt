/*
 * Draws one of two overlays for the SMS verification flow, chosen by the index given at
 * construction. Index 0 fills a bottom sheet dialog with an authentication panel that says the
 * number is still not verified, and the panel's dismiss closes that sheet. Any other index shows
 * the code-verified message in the theme's success colour. The receiver is typed Any, so the
 * caller must pass the object that matches the index.
 */
package com.galdavex.android.ui.main.verify.sms

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.widget.PawnsTextHtml
import com.galdavex.android.dialog.PawnsBottomSheetDialog as BottomSheet
import com.galdavex.android.theme.LocalPawnsColors as LocalColors
import com.galdavex.android.theme.LocalDimensions as LocalDimens
import com.galdavex.android.theme.LocalTextStyles as LocalTypography

class VerifySmsOverlayContent(
    val index: Int
) {

    // Index 0 receives the bottom sheet, any other index the AnimatedVisibility scope.
    @Composable
    operator fun invoke(receiver: Any) {
        when (this.index) {
            0 -> {
                // The cast throws ClassCastException if anything other than the bottom sheet is
                // passed for index 0.
                val bottomSheet = receiver as BottomSheet
                // The dismiss reference is remembered per sheet, so the panel gets the same lambda
                // across recompositions until the sheet changes. Dismissing allows state loss, so
                // it does not fail after the host's state has been saved.
                AuthenticationPanel(
                    onDismiss = remember(bottomSheet) { bottomSheet::dismissAllowingStateLoss },
                    image = PawnsImageSource.Drawable(R.drawable.il_sms_verification),
                    title = stringResource(R.string.sms_verification_still_not_verified_dialog_title),
                    subtitle = stringResource(R.string.sms_verification_still_not_verified_dialog_description),
                    primaryButton = PawnsButtonSource.Primary(DialogText.Resource(R.string.common_got_it))
                )
            }
            else -> {
                PawnsTextHtml(
                    text = stringResource(R.string.verify_sms_code_verified_message),
                    modifier = Modifier.padding(top = LocalDimens.current.spacing),
                    style = LocalTypography.current.body.copy(color = LocalColors.current.success),
                    padding = null,
                )
            }
        }
    }
}
