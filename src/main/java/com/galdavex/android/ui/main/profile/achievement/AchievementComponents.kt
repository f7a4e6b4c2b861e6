/*
 * Draws the achievement detail dialog and a row that describes one achievement level. The dialog
 * paints a vertical gradient from the theme highlight color to the surface color, shows the
 * achievement content, and adds at most one primary button chosen from the achievement's data.
 * Back presses go to onDismiss, which is also handed to the content and the button.
 */
package com.galdavex.android.ui.main.profile.achievement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.Brush
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.dto.achievement.AchievementLevel
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.ScaffoldedContent
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.extensions.imageUrl as selectImageUrl
import com.galdavex.android.theme.LocalPawnsColors as LocalAccentColors
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors
import com.galdavex.android.theme.LocalTextStyles as LocalAppTypography
import com.galdavex.android.theme.LocalDimensions as LocalSpacing

@Composable
fun AchievementDialog(
    achievement: Achievement,
    onDismiss: () -> Unit,
    onShareClick: () -> Unit,
    onDeeplinkButtonClick: () -> Unit,
) {
    // Null when the achievement has no share image, and whether it is present decides which button
    // is shown.
    val shareImageUrl = achievement.shareImage?.selectImageUrl()
    val colors = listOf(
            LocalAccentColors.current.highlight,
            LocalAppColors.current.surface,
        )
    // At most one button is built. Share wins when a share image URL exists; otherwise the details
    // button is used if it has text; otherwise the entry is null and listOfNotNull drops it,
    // leaving an empty list. For example, an achievement with both a share image and button text
    // gets only Share.
    val buttons = listOfNotNull(
            if (shareImageUrl != null) {
                PawnsButtonSource.Primary(
                    text = DialogText.Resource(R.string.common_share),
                    onClick = onShareClick,
                )
            } else if (achievement.details.button?.text != null) {
                // Reached only when there is no share image URL, and the label is the
                // achievement's own text rather than a string resource.
                PawnsButtonSource.Primary(
                    text = DialogText.Text(achievement.details.button.text),
                    onClick = onDeeplinkButtonClick,
                )
            } else {
                null
            },
        )
    // The scaffold background uses the gradient's last color, surface, so any space below the
    // column matches the bottom end of the gradient.
    ScaffoldedContent(onBackPressed = onDismiss, backgroundColor = colors.last()) {
        Column(
            modifier = Modifier.fillMaxWidth().background(Brush.verticalGradient(colors)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AchievementDialogContent(achievement, onDismiss)
            // Emits nothing when the list is empty.
            buttons.forEach { PawnsButton(source = it, onDefaultClick = onDismiss) }
        }
    }
}

@Composable
fun AchievementLevelInfo(level: AchievementLevel) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // weight(1f) gives the text column all the width left over after the fixed-size image.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = level.title, style = LocalAppTypography.current.subtitle)
            Text(
                text = level.description,
                style = LocalAppTypography.current.caption,
                color = LocalAppColors.current.textSecondary,
            )
        }
        // Size is set before padding, so the start padding is taken from inside the 64 by 12 dp
        // box and shrinks the drawn image instead of widening the row.
        PawnsImage(
            source = PawnsImageSource.Url(level.image.selectImageUrl()),
            modifier = Modifier
                .size(
                    width = 64.dp,
                    height = 12.dp,
                )
                .padding(start = LocalSpacing.current.medium)
                .align(Alignment.CenterVertically),
        )
    }
}
