/*
 * Renders a full-width action button with an optional label above it, both inset by the same
 * horizontal padding taken from the content padding. While isLoading is true the button is
 * disabled, filled with the primary color and shimmered, and its disabled content color is
 * switched to contrast with that fill; otherwise it sits on the surface color. The border depends
 * only on enabled, so a loading but enabled button keeps the primary border.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import com.galdavex.android.extensions.rememberStableOnClick
import com.valentinilk.shimmer.shimmer
import com.galdavex.android.theme.PawnsShapes.buttonShape as ButtonShape
import com.galdavex.android.theme.LocalPawnsColors as LocalColors
import com.galdavex.android.theme.LocalScreenPadding as LocalContentPadding
import com.galdavex.android.theme.LocalDimensions as LocalDimens
import com.galdavex.android.theme.LocalTextStyles as LocalTypography

@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: String?,
    enabled: Boolean = true,
    isLoading: Boolean,
    contentPadding: PaddingValues? = LocalContentPadding.current
) {
    // Start and end are resolved left to right, but only the smaller of the two is used, so the
    // inset would be the same in either direction.
    val layoutDirection = LayoutDirection.Ltr

    Column(modifier = modifier) {
        if (label != null) {
            Text(
                text = label,
                modifier = Modifier
                    .padding(bottom = LocalDimens.current.labelSpacing)
                    .let {
                        // Inset horizontally by the smaller of the start and end content padding.
                        if (contentPadding != null) {
                            // Both sides get the same value: a start of 16dp and an end of 24dp
                            // give 16dp on the left and the right, matching the button below.
                            it.padding(
                                horizontal = min(
                                    contentPadding.calculateStartPadding(
                                        layoutDirection
                                    ),
                                    contentPadding.calculateEndPadding(layoutDirection)
                                )
                            )
                        } else {
                            it
                        }
                    },
                style = LocalTypography.current.label
            )
        }

        // One shape serves both the clip and the Button, so the background and shimmer end at the
        // same outline as the border.
        val shape = ButtonShape

        // Padding comes before clip and background in the chain, so the fill and shimmer cover
        // only the inset area, not the full width.
        Button(
            onClick = rememberStableOnClick(onClick),
            modifier = Modifier
                .height(LocalDimens.current.buttonHeight)
                .fillMaxWidth(1f)
                .let {
                    if (contentPadding != null) {
                        it.padding(
                            horizontal = min(
                                contentPadding.calculateStartPadding(
                                    layoutDirection
                                ),
                                contentPadding.calculateEndPadding(layoutDirection)
                            )
                        )
                    } else {
                        it
                    }
                }
                .then(
                    other = Modifier
                        .clip(shape)
                        .run { if (isLoading) shimmer() else this }
                )
                .background(
                    color = if (isLoading) {
                        // This is the loading fill, and the button is disabled at that time, so
                        // the disabled content color below is what shows on it.
                        LocalColors.current.primary
                    } else {
                        LocalColors.current.surface
                    }
                ),
            enabled = enabled && isLoading.not(),
            colors = ButtonDefaults.buttonColors(
                disabledContentColor = if (isLoading) {
                    // Disabled here means loading, so the text takes the color paired with the
                    // primary fill.
                    contentColorFor(MaterialTheme.colorScheme.primary)
                } else {
                    // A button that is disabled without loading sits on the surface fill, so
                    // onSurface is used.
                    MaterialTheme.colorScheme.onSurface
                }
            ),
            shape = shape,
            border = BorderStroke(
                width = 1.dp,
                color = if (enabled) {
                    LocalColors.current.primary
                } else {
                    // The outline color marks a disabled button whether or not it is loading.
                    LocalColors.current.outline
                }
            )
        ) {
            // The loading state is passed on as expanded, together with the enabled flag.
            OutlinedButtonContent(
                text = text,
                expanded = isLoading,
                isEnabled = enabled
            )
        }
    }
}
