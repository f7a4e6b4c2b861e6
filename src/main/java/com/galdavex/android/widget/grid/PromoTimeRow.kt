/*
 * Draws a full-width row on a card-shaped, padded background with its contents centred both ways:
 * an optional one-line title, then a one-line time text. The title is skipped unless it has
 * visible characters. The time text comes from the promo's replacement when there is one, and
 * otherwise from formatting timeLeft with a TimeNaming built from the current context.
 */
package com.galdavex.android.widget.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.navigation.TimeNaming
import com.galdavex.android.dto.promo.PromoTime
import com.galdavex.android.extensions.formatDuration
import com.galdavex.android.theme.Dimens
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.widget.Gap

/**
 * The promo's time row (PromoOfferContent.java's PromoTime variant, in Kotlin because it takes Dp
 * and Color values): on the given background, the time's title (only a non-blank one, one line)
 * and then its replacement text, or else the seconds left formatted as a duration.
 */
@Composable
internal fun PromoTimeRow(
    backgroundColor: Color,
    time: PromoTime,
    contentColor: Color,
) {
    // The clip comes before the background, so the colour is cut to the card shape. The padding
    // comes after it, so the spacing sits inside the coloured area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(PawnsShapes.card)
            .background(backgroundColor)
            .padding(horizontal = Dimens.spacingLarge, vertical = Dimens.spacingMedium),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val title = time.title
        // A null, empty or whitespace-only title skips the title text and the Gap, so the time
        // text is centred alone.
        if (title != null && !title.isBlank()) {
            Text(
                text = title,
                modifier = Modifier.padding(end = Dimens.spacingLarge),
                color = contentColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTextStyles.current.label,
            )
            Gap(0.dp)
        }
        // Only a null replacement falls back to formatting timeLeft. Any non-null replacement,
        // blank included, is shown as it is.
        val timeText = time.replacement ?: time.timeLeft.formatDuration(TimeNaming(LocalContext.current))
        // Both texts stop at one line with an ellipsis, so a long title and time text share the
        // row's width instead of wrapping.
        Text(
            text = timeText,
            color = contentColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTextStyles.current.bodyBold,
        )
    }
}
