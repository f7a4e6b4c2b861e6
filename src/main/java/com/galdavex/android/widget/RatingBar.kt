/*
 * Draws a row of tappable rating icons and reports taps to the caller. The icons are filled up to
 * the current rating. The rating lives in remembered local state. Tapping icon i sets that state
 * to i and passes i to onChange, and the state change makes the row recompose with the new fill.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galdavex.android.R

@Composable
@JvmName("RatingBar")
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Int = 0,
    availableRating: Int = 5,
    onChange: ((Int) -> Unit)? = null,
    iconSize: Dp = 30.dp,
    iconEmpty: Int = R.drawable.ic_rating_bar_star_empty,
    iconFull: Int = R.drawable.ic_rating_bar_star_full,
) {
    // The rating argument seeds this only on the first composition, because remember has no key.
    // Later changes to the rating argument do not replace the stored value.
    var currentRating by remember { mutableStateOf(rating) }

    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // If availableRating is zero or negative, the range is empty and no icons are drawn.
        for (i in 1..availableRating) {
            val itemIconModifier = Modifier
                .size(iconSize)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                ) {
                    // For example, tapping the third icon stores 3, so icons 1 to 3 show iconFull
                    // and the rest show iconEmpty.
                    currentRating = i
                    onChange?.invoke(i)
                }
            // The tint is Unspecified, so each drawable keeps its own colors.
            Icon(
                painter = painterResource(id = if (i <= currentRating) iconFull else iconEmpty),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = itemIconModifier
            )
        }
    }
}
