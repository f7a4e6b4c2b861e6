/*
 * Renders a toast row with a soft shadow, an optional tinted image and the message. Its background
 * comes from the light or dark palette, chosen by the system setting. On entering composition it
 * invokes the shown callback. When autoDismiss is set, it then waits durationDismiss milliseconds
 * before calling dismiss(false).
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.dp
import com.galdavex.android.theme.DarkPawnsColors as DarkColors
import com.galdavex.android.theme.LightPawnsColors as LightColors
import com.galdavex.android.dto.PawnsImageSource
import kotlinx.coroutines.delay
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens
import com.galdavex.android.theme.LocalTextStyles as LocalAppTypography

@Composable
internal fun AnimatedVisibilityScope.ToastContent(
    message: String,
    autoDismiss: Boolean,
    dismiss: (Boolean) -> Unit,
    durationDismiss: Long,
    shown: (suspend () -> Unit)?,
    image: PawnsImageSource?,
) {
    // Background and content colours follow the system dark mode setting directly, while sizes and
    // text style still come from the theme locals.
    val isDark = isSystemInDarkTheme()
    Row(
        modifier = Modifier
            .dropShadow(
                shape = AppShapes.toast,
                shadow = Shadow(
                    radius = 10.dp,
                    color = Color.Black.copy(alpha = 0.1f),
                ),
            )
            .background(
                if (isDark) {
                    DarkColors.toastBackground
                } else {
                    LightColors.toastBackground
                }, AppShapes.toast
            )
            .padding(
                horizontal = LocalAppDimens.current.toastHorizontalPadding,
                vertical = LocalAppDimens.current.toastVerticalPadding,
            ),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Keyed on message, so a new message restarts the effect: shown runs again and the dismiss
        // timer starts over. If the toast leaves composition during the delay, the coroutine is
        // cancelled and dismiss is not called.
        LaunchedEffect(message) {
            shown?.invoke()
            if (autoDismiss) {
                delay(durationDismiss)
                dismiss(false)
            }
        }

        // Image tint and text share this colour, so both stay readable on the chosen background.
        val contentColor = if (isDark) {
            DarkColors.toastContent
        } else {
            LightColors.toastContent
        }
        // remember without keys keeps the image from the first composition. Later image arguments
        // are ignored while this toast stays composed.
        val source = remember { image }
        source?.let {
            PawnsImage(
                modifier = Modifier.size(24.dp),
                source = it,
                colorFilter = ColorFilter.tint(contentColor),
            )
        }
        // Likewise the text keeps the first message, even though the effect above restarts when
        // message changes.
        val text = remember { message }
        Text(
            text = text,
            color = contentColor,
            style = LocalAppTypography.current.body,
        )
    }
}
