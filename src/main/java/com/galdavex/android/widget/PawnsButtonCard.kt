package com.galdavex.android.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.extensions.withContentPadding
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.theme.PawnsShapes

/**
 * A card-shaped button (PawnsButtonComposables.java's PawnsButton, in Kotlin because it takes
 * Color values): a title, a description and the primary button's label in a column, with the
 * image after it. A disabled card with a primary action takes the tap on the whole card; an
 * enabled one takes it on the label only. Blank texts and a None label are left out.
 */
@Composable
fun PawnsButton(
    modifier: Modifier = Modifier,
    title: String?,
    description: String?,
    backgroundColor: Color = LocalPawnsColors.current.cardBackground,
    contentColor: Color = LocalPawnsColors.current.onSurface,
    icon: PawnsImageSource?,
    expanded: Boolean = false,
    enabled: Boolean,
    primaryButton: PawnsButtonSource.Primary?,
) {
    val onClick = primaryButton?.onClick
    val cardModifier = modifier.withContentPadding().clip(PawnsShapes.large).let {
        if (!enabled && onClick != null) it.clickableThrottled(onClick = onClick) else it
    }
    Surface(modifier = cardModifier, shape = PawnsShapes.large, color = backgroundColor) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = if (expanded) Arrangement.SpaceBetween else Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                if (!title.isNullOrBlank()) Text(title, color = contentColor, style = LocalTextStyles.current.titleStyle)
                if (!description.isNullOrBlank()) Text(description, color = contentColor, style = LocalTextStyles.current.messageStyle)
                if (primaryButton != null && primaryButton.text !is DialogText.None) {
                    val label = primaryButton.text.asString()
                    Text(
                        label,
                        modifier = if (enabled && onClick != null) Modifier.clickableThrottled(onClick = onClick) else Modifier,
                        color = LocalPawnsColors.current.primary,
                    )
                }
            }
            if (icon != null) PawnsImage(modifier = Modifier.size(56.dp), source = icon)
        }
    }
}
