package com.galdavex.android.widget.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.resolveColorValue
import com.galdavex.android.dto.shortcuts.Shortcut
import com.galdavex.android.dto.shortcuts.ShortcutCloseType
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.theme.Dimens
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.widget.PawnsImage

/**
 * A shortcut card's content (the shortcut branch of app/ui/compose/ComposeContent, in Kotlin because it takes
 * Dp and Color values): the shortcut's image at the bottom end, sized by imageSize; over it a row with the title,
 * the description and the button's label (only a non-blank text) in a column that leaves the image's room at its
 * end, then a close icon for the BUTTON and BOTH close types, which hands the shortcut to onCloseClick. The texts
 * and the icon take the appearance's content colour, else the theme's primary text colour.
 */
@Composable
internal fun ShortcutContent(
    contentHeight: MutableState<Dp>,
    shortcut: Shortcut,
    onCloseClick: (Shortcut) -> Unit,
) {
    Box {
        val appearance = shortcut.appearance
        val button = shortcut.button
        PawnsImage(
            modifier = Modifier.size(contentHeight.value).align(Alignment.BottomEnd),
            source = PawnsImageSource.Url(appearance.image?.imageUrl()),
        )
        val contentColor = appearance.contentColor?.let { resolveColorValue(it) }
            ?: LocalPawnsColors.current.textPrimary
        val typography = LocalTextStyles.current
        Row(modifier = Modifier.padding(Dimens.spacingLarge), verticalAlignment = Alignment.Top) {
            Column(modifier = Modifier.weight(1f).padding(end = contentHeight.value - Dimens.iconSize)) {
                Text(text = shortcut.title, color = contentColor, style = typography.title)
                Text(
                    text = shortcut.description,
                    modifier = Modifier.padding(top = Dimens.spacingSmall),
                    color = contentColor,
                    style = typography.body,
                )
                val buttonText = button?.text
                if (buttonText != null && !buttonText.isBlank()) {
                    Text(
                        text = buttonText,
                        modifier = Modifier
                            .padding(top = Dimens.spacingMedium)
                            .background(LocalPawnsColors.current.buttonPrimary, PawnsShapes.button)
                            .padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingSmall),
                        color = LocalPawnsColors.current.onPrimary,
                        style = typography.button,
                    )
                }
            }
            val closeType = shortcut.closeType
            if (closeType == ShortcutCloseType.BUTTON || closeType == ShortcutCloseType.BOTH) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.common_close),
                    modifier = Modifier
                        .size(Dimens.iconSize)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false, radius = Dimens.iconSize),
                            onClick = { onCloseClick(shortcut) },
                        ),
                    tint = contentColor,
                )
            }
        }
    }
}
