/*
 * Shows an error message under the SMS verification form, and the index given at construction
 * decides which kind of failure counts. Index 0 shows only a CodeFailure's error, and any other
 * index only a NumberFailure's error. When the message is of another type or its error is null,
 * nothing is drawn. Both branches draw the same HTML text, spaced from above and coloured with the
 * theme's error colour.
 */
package com.galdavex.android.ui.main.verify.sms

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.widget.PawnsTextHtml
import com.galdavex.android.theme.LocalPawnsColors as LocalColors
import com.galdavex.android.theme.LocalDimensions as LocalDimens
import com.galdavex.android.theme.LocalTextStyles as LocalTypography

class VerifySmsMessageContent(
    val message: SmsVerifyStatus,
    val index: Int
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) {
        // Example: index 0 with a NumberFailure message draws nothing, because the as? cast yields
        // null and the let block is skipped.
        when (this.index) {
            0 -> {
                (message as? CodeFailure)?.error?.let { error ->
                    PawnsTextHtml(
                        text = error.asString(),
                        modifier = Modifier.padding(top = LocalDimens.current.spacing),
                        style = LocalTypography.current.body.copy(color = LocalColors.current.error),
                        padding = null,
                    )
                }
            }
            else -> {
                (message as? NumberFailure)?.error?.let { error ->
                    PawnsTextHtml(
                        text = error.asString(),
                        modifier = Modifier.padding(top = LocalDimens.current.spacing),
                        style = LocalTypography.current.body.copy(color = LocalColors.current.error),
                        padding = null,
                    )
                }
            }
        }
    }
}
