/*
 * Lays out an information card as a composable: a text column with an optional title and message
 * beside an optional icon, then an action row with an optional primary button and an optional
 * dismiss label. Colors, spacing, shapes and type styles come from PawnsTheme and PawnsShapes.
 * Click handlers are wrapped in PawnsInfoCardButtonClick and PawnsInfoCardDismissClick objects,
 * which remember keeps across recompositions.
 */
package com.galdavex.android.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galdavex.android.R
import com.galdavex.android.dto.PawnsButtonSource

/**
 * Every input is a read-only constructor value, so each call to invoke draws the same card. A null
 * icon, button or onDismiss, or a null or blank title or message, leaves that part out.
 */
internal class PawnsInfoCardContent(
    @DrawableRes
    private val icon: Int?,
    private val title: String?,
    private val textColor: Color,
    private val message: String?,
    private val button: PawnsButtonSource.Primary?,
    private val isClickOnlyOnButton: Boolean,
    private val onDismiss: (() -> Unit)?,
) {
    @Composable
    operator fun invoke() {
        // The outer column spans the full width, with extra-large horizontal and large vertical
        // padding around both rows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = PawnsTheme.dimensions.spacingExtraLarge,
                    vertical = PawnsTheme.dimensions.spacingLarge,
                )
        ) {
            Row {
                // Weight 1 lets the text column take all the width the 56 dp icon leaves. The end
                // padding is added only when an icon follows, so text never touches it, and no
                // stray gap is left when there is none.
                Column(
                    modifier = (
                        if (icon != null) {
                            Modifier.padding(end = PawnsTheme.dimensions.spacingMedium)
                        } else {
                            Modifier
                        }
                    ).weight(1f)
                ) {
                    // Blank strings count as absent, so a title made only of spaces draws nothing
                    // rather than an empty line.
                    if (!title.isNullOrBlank()) {
                        Text(
                            text = title,
                            color = textColor,
                            style = PawnsTheme.typographyReal.title
                        )
                    }
                    if (!message.isNullOrBlank()) {
                        Text(
                            text = message,
                            color = textColor,
                            style = PawnsTheme.typographyReal.body
                        )
                    }
                }
                // The icon is decorative, with no content description, and is drawn as a fixed 56
                // dp square at the row's end.
                if (icon != null) {
                    Image(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier.size(56.dp)
                    )
                }
            }
            // The button and the dismiss label sit side by side; if both are absent, this row is
            // empty.
            Row {
                when {
                    button != null -> {
                        // Top and end padding come before the background, so they act as margins
                        // outside the pill, and the end gap separates it from the dismiss label.
                        // Clip follows the background so a click ripple added later stays inside
                        // the button shape.
                        var buttonModifier = Modifier
                            .padding(top = PawnsTheme.dimensions.spacingLarge)
                            .padding(end = PawnsTheme.dimensions.spacingLarge)
                            .background(PawnsTheme.componentTheme.buttonBackground, PawnsShapes.buttonShape)
                            .clip(PawnsShapes.buttonShape)
                        // Only the button itself reacts to clicks in this mode.
                        if (isClickOnlyOnButton) {
                            // Keyed on button, remember rebuilds the wrapper only when the button
                            // changes, so clickable sees the same handler across recompositions.
                            // When isClickOnlyOnButton is false, no click handler is attached to
                            // the button here.
                            val onClick = remember(button) { PawnsInfoCardButtonClick(button) }
                            buttonModifier = buttonModifier.then(Modifier.clickable(onClick = onClick))
                        }
                        // The inner padding comes after the optional clickable, so it lies inside
                        // both the background and the touch area, and the whole pill responds.
                        Text(
                            modifier = buttonModifier
                                .padding(
                                    horizontal = PawnsTheme.dimensions.spacingMedium,
                                    vertical = PawnsTheme.dimensions.spacingSmall,
                                ),
                            text = button.text.getText(LocalContext.current),
                            color = PawnsTheme.componentTheme.buttonText,
                            style = PawnsTheme.typographyReal.button
                        )
                    }
                }
                when {
                    onDismiss != null -> {
                        // The dismiss label appears whenever onDismiss is set and uses the card's
                        // text color, not the button colors. Its clickable sits after clip and
                        // before padding, so the padded area responds and the ripple keeps the
                        // button shape.
                        val onClick = remember(onDismiss) { PawnsInfoCardDismissClick(onDismiss) }
                        Text(
                            modifier = Modifier
                                .padding(top = PawnsTheme.dimensions.spacingLarge)
                                .clip(PawnsShapes.buttonShape)
                                .clickable(onClick = onClick)
                                .padding(
                                    horizontal = PawnsTheme.dimensions.spacingMedium,
                                    vertical = PawnsTheme.dimensions.spacingSmall,
                                ),
                            text = stringResource(R.string.common_dismiss),
                            color = textColor,
                            style = PawnsTheme.typographyReal.button
                        )
                    }
                }
            }
        }
    }
}
