package com.galdavex.android.widget

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.LocalDimensions

/**
 * A grid section's header row: the section's icon (when it has one), its title, and the trailing
 * actions the caller adds. An inactive section's header is dimmed.
 */
@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    imageSrc: PawnsImageSource?,
    active: Boolean,
    actions: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().alpha(if (active) 1f else 0.5f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (imageSrc != null) {
            PawnsImage(
                modifier = Modifier.padding(end = LocalDimensions.current.spacing).size(24.dp),
                source = imageSrc,
            )
        }
        PawnsText(text = title, modifier = Modifier.weight(1f), padding = null)
        actions()
    }
}

/** The header row while its section loads: a shimmering title bar and the trailing actions. */
@Composable
fun SectionHeaderPlaceholder(
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit,
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        ShimmerBox(modifier = Modifier.weight(1f).height(20.dp))
        actions()
    }
}
