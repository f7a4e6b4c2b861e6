/*
 * Renders one grid slot in a lazy list that shows an embedded message. It picks the message whose
 * placement matches the slot's requested ids, reports an impression when the slot enters
 * composition, and draws the message as a padded card button whose primary action hands the
 * message to onClick. With no match, it shows a debug title when grid titles are enabled, or else
 * a spacer.
 */
package com.galdavex.android.widget.grid

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.embeddedmessages.EmbeddedMessage
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.theme.LocalPawnsColors as LocalColors
import com.galdavex.android.theme.LocalDimensions as LocalDimens

@Composable
internal fun LazyItemScope.GridEmbeddedMessage(
    item: GridItem,
    embeddedMessages: List<EmbeddedMessage>?,
    onClick: (EmbeddedMessage) -> Unit,
    onImpression: DisposableEffectScope.(EmbeddedMessage) -> DisposableEffectResult,
) {
    // The embedded message whose placement id equals item.requestParameters.ids
    val embeddedConfig = item.requestParameters
    // A null list, metadata, placement id or request config means no match. The first match wins,
    // and the id is compared as text, so placementId 42 matches ids "42".
    val message = embeddedMessages?.firstOrNull {
        it.metadata?.placementId?.let { id -> id.toString() == embeddedConfig?.ids } == true
    }
    if (message != null) {
        // Keyed on Unit, so the impression fires once each time the slot enters composition, not
        // on every recomposition.
        DisposableEffect(Unit) { onImpression(message) }
        val colors = LocalColors.current
        // A primary button is built only when the button text is non-blank.
        PawnsButton(
            modifier = Modifier.padding(top = LocalDimens.current.gridItemSpacing),
            title = message.title,
            description = message.description,
            backgroundColor = colors.cardBackground,
            contentColor = colors.onSurface,
            icon = message.image?.let { PawnsImageSource.Url(it.imageUrl()) },
            true,
            false,
            primaryButton = message.button?.text?.takeIf { it.isNotBlank() }?.let { text ->
                PawnsButtonSource.Primary(
                    DialogText.Text(text),
                    onClick = {
                        onClick(message)
                    },
                )
            },
        )
    } else if (LocalShowGridTitles.current) {
        GridTitle("EmbeddedMessage (${embeddedConfig?.ids})")
    } else {
        spacerItem()
    }
}
