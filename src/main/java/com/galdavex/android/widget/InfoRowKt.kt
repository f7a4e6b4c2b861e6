/*
 * Renders one label–value line. The label sits on the left, optionally followed by a small info
 * icon that calls onInfoClick. The value sits on the right, formatted as a price with an optional
 * prefix and currency suffix. While isLoading is true, the whole row gets a shimmer modifier, and
 * the label and value are still drawn underneath it.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.extensions.formatPrice
import com.valentinilk.shimmer.shimmer
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalTextStyles

@Composable
fun InfoRow(
    label: String,
    value: Double,
    prefix: String? = null,
    suffix: String? = null,
    onInfoClick: (() -> Unit)? = null,
    isLoading: Boolean = false
) {
    // The row always fills the width. Shimmer is chained on with then only while loading, so the
    // modifier changes when isLoading flips.
    val modifier = Modifier
        .fillMaxWidth()
        .let {
            if (isLoading) it
                .then(Modifier.shimmer())
            else it
        }

    // SpaceBetween pushes the label group to the start and the value to the end. Top alignment
    // keeps the value level with the first line of a label that wraps.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = label,
                style = LocalTextStyles.current.labelStyle,
            )
            // The info icon is drawn only when a click handler is given, so a row without
            // onInfoClick has no tappable area.
            if (onInfoClick != null) {
                PawnsImage(
                    modifier = Modifier
                        .padding(start = LocalDimensions.current.spacingSmall)
                        .size(size = LocalDimensions.current.iconSizeSmall)
                        .clickableThrottled { onInfoClick.invoke() },
                    source = PawnsImageSource.Drawable(R.drawable.ic_info),
                    colorFilter = ColorFilter.tint(
                        LocalPawnsColors.current.secondaryText,
                        BlendMode.SrcIn
                    )
                )
            }
        }
        // formatPrice gets 3 as its first argument. A null prefix becomes an empty string, while a
        // null suffix is passed on as the currency unchanged.
        Text(
            text = value.formatPrice(
                3,
                prefix = prefix.orEmpty(),
                currency = suffix
            ),
            color = LocalPawnsColors.current.secondaryText,
            style = LocalTextStyles.current.valueStyle
        )
    }
}
