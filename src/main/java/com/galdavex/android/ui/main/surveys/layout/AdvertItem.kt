/*
 * Shows one advert as a clickable card. The caller's modifier gets click feedback, full width and
 * the focus-loss modifier added, and a themed Material 3 Surface wraps the advert's card content.
 */
package com.galdavex.android.ui.main.surveys.layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.Surface
import com.galdavex.android.dto.Advert
import com.galdavex.android.extensions.clearMergeAndInvalidateOnWindowFocusLost
import com.galdavex.android.extensions.clickFeedback
import e0.n

@Composable
internal fun AdvertItem(
    modifier: Modifier,
    advert: Advert,
    onClick: (Advert) -> Unit
) {
    val itemModifier = modifier
        .clickFeedback()
        .fillMaxWidth(1f)
        .n()
        .clearMergeAndInvalidateOnWindowFocusLost()

    // Each click hands this item's advert back to the caller, so one shared handler can tell items
    // apart.
    androidx.compose.material3.Surface(
        onClick = {
            onClick(advert)
        },
        modifier = itemModifier,
        shape = PawnsShapes.card,
        color = PawnsTheme.colors.surfaceDefault
    ) {
        AdvertCardContent(advert)
    }
}
