/*
 * Draws two boxed tiles from an optional image and a title: a horizontal tile with a 60 dp image
 * before a regular title, and a vertical tile with an 80 dp image centred above a bold, centred
 * title. PawnsCheckBox only wraps PawnsCheckBoxContent in a PawnsBox. PawnsBox's content lambda
 * supplies the ColumnScope that the body extends, and any other column can supply it too.
 */
package com.galdavex.android.ui.main.streak.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.PawnsBox
import androidx.compose.foundation.layout.ColumnScope
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsText

import com.galdavex.android.theme.AppTheme

@Composable
fun PawnsQuizBox(imageSource: PawnsImageSource?, title: String) {
    PawnsBox {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without an image the row holds only the title, and the end padding that separates
            // the two goes with it.
            if (imageSource != null) {
                PawnsImage(
                    modifier = Modifier
                        .padding(end = AppTheme.dimens.smallPadding)
                        .size(60.dp),
                    source = imageSource
                )
            }
            // The title uses the regular small style here, while the vertical body uses the bold
            // one.
            PawnsText(
                text = title,
                style = AppTheme.typography.smallExtra
            )
        }
    }
}

@Composable
fun PawnsCheckBox(imageSource: PawnsImageSource?, title: String) {
    PawnsBox { PawnsCheckBoxContent(imageSource, title) }
}

/** The check box's body (PawnsBoxContent's variant 0), also the streak reward box's card body. */
@Composable
internal fun ColumnScope.PawnsCheckBoxContent(imageSource: PawnsImageSource?, title: String) {
    // A null image draws only the title.
    if (imageSource != null) {
        // The align call needs the ColumnScope receiver, which is why the body is declared as an
        // extension on it.
        PawnsImage(
            modifier = Modifier
                .height(80.dp)
                .align(Alignment.CenterHorizontally),
            source = imageSource
        )
    }
        // The top padding always applies, so a title with no image above it still starts
        // xSmallPadding below the top.
        PawnsText(
            text = title,
            modifier = Modifier
                .padding(top = AppTheme.dimens.xSmallPadding),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.smallExtraBold
        )
}
