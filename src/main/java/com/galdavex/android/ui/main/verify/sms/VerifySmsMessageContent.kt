package com.galdavex.android.ui.main.verify.sms

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.widget.HtmlText
import theme.LocalColors
import theme.LocalDimens
import theme.LocalTypography

class VerifySmsMessageContent(
    val message: SmsVerifyStatus,
    val index: Int
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) {
        // Index 0 renders only CodeFailure errors, and other indices render only NumberFailure
        // errors. Nothing is drawn for another status or a null error.
        when (this.index) {
            0 -> {
                (message as? CodeFailure)?.error?.let { error ->
                    HtmlText(
                        text = error.resolve(),
                        modifier = Modifier.padding(top = LocalDimens.current.spacing),
                        style = LocalTypography.current.body.copy(color = LocalColors.current.status.error),
                    )
                }
            }
            else -> {
                (message as? NumberFailure)?.error?.let { error ->
                    HtmlText(
                        text = error.resolve(),
                        modifier = Modifier.padding(top = LocalDimens.current.spacing),
                        style = LocalTypography.current.body.copy(color = LocalColors.current.status.error),
                    )
                }
            }
        }
    }
}
