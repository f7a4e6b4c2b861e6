/*
 * Draws a tappable list row. It holds a text column that takes the spare width, followed by a
 * fixed arrow image, with throttled clicks.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.extensions.withContentPadding
import com.galdavex.android.theme.PawnsTheme

/** A list row that opens something: the title (and a subtitle when given) and an arrow at the end. */
@Composable
fun NavigationListItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    onClick: () -> Unit,
    titleStyle: TextStyle = PawnsTheme.typography.body,
    titleColor: Color = Color.Unspecified,
) {
    // clickableThrottled comes before both paddings, so taps anywhere in the padded row count, not
    // just on the text; the vertical itemSpacing is added on top of withContentPadding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableThrottled(onClick = onClick)
            .withContentPadding()
            .padding(vertical = PawnsTheme.dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the texts all the width left after the arrow, so long titles wrap
        // instead of pushing the arrow off the row.
        Column(Modifier.weight(1f)) {
            PawnsText(title, color = titleColor, style = titleStyle)
            // Only a null subtitle is left out; an empty string still adds a caption line.
            if (subtitle != null) PawnsText(subtitle, style = PawnsTheme.typography.caption)
        }
        // The arrow is not clickable on its own; it shares the row's click.
        PawnsImage(source = PawnsImageSource.Drawable(R.drawable.ic_arrow_right))
    }
}
