/*
 * Renders the card shown for a deprecated OS version: a title, a formatted description and an
 * image button, all read from the os_deprecated string resources. The button's click goes straight
 * to the caller's onClick. Colors, dimensions and typography are imported from PawnsTheme itself
 * and read during composition.
 */
package com.galdavex.android.widget.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.screenPadding
import com.galdavex.android.widget.DefaultImageButton
import com.galdavex.android.widget.PawnsText as FormattedText
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.PawnsTheme.colors
import com.galdavex.android.theme.PawnsTheme.dimens
import com.galdavex.android.theme.PawnsTheme.typography

@Composable
fun OsDeprecatedContent(
    onClick: () -> Unit,
) {
    // spacedBy puts bonusSpacing between the three children. The top padding and screenPadding
    // come before background and border, so they sit outside the card. The final 16.dp padding
    // applies inside the border.
    Column(
        verticalArrangement = Arrangement.spacedBy(dimens.bonusSpacing),
        modifier = Modifier
            .padding(top = dimens.basicSpacing)
            .screenPadding()
            .fillMaxWidth()
            .background(colors.surface, AppShapes.medium)
            .border(1.dp, colors.outline, AppShapes.medium)
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(R.string.os_deprecated_title),
            color = colors.textPrimary,
            style = typography.titleMedium,
        )

        FormattedText(
            text = stringResource(R.string.os_deprecated_description),
            color = colors.textPrimary,
            style = typography.bodyMedium,
        )

        // The button's own top padding adds to the bonusSpacing gap from spacedBy, doubling the
        // space above it. defaultMinSize lets the button grow taller than buttonHeight but never
        // shorter.
        DefaultImageButton(
            text = stringResource(R.string.os_deprecated_button),
            onClick = onClick,
            modifier = Modifier
                .padding(top = dimens.bonusSpacing)
                .defaultMinSize(minHeight = dimens.buttonHeight),
            source = PawnsImageSource.Drawable(R.drawable.ic_check),
            shape = AppShapes.small,
        )
    }
}
