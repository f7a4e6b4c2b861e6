package app.offerwall.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onFirstVisible
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.navigation.TimeNaming
import com.galdavex.android.dto.offerwalls.Offerwall
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.extensions.formatDuration
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsText
import com.valentinilk.shimmer.shimmer
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.theme.PawnsShapes

/*
 * Rendering for offerwall list items.
 *
 * Provides an Offerwall card with shimmer/loading support and a placeholder card of the same size.
 */

/**
 * Offerwall card composable.
 *
 * Handles shimmer when loading, optional impression tracking when the card becomes visible,
 * and click handling when not loading. Renders a gradient border if configured.
 *
 * @param modifier [Modifier] applied to the card container.
 * @param offerwall [Offerwall] domain model to render.
 * @param isLoading [Boolean] indicating the feed is loading. Disables clicks and shows shimmer.
 * @param trackImpression [Boolean] value. When true, track impression on visibility once per item.
 * @param onOfferwallImpression [Function1] callback sending an impression for the offerwall.
 * @param onClick [Function1] invoked when the card is clicked.
 */
@Composable
internal fun OfferwallCard(
    modifier: Modifier,
    offerwall: Offerwall,
    isLoading: Boolean,
    trackImpression: Boolean,
    onOfferwallImpression: (Offerwall) -> Unit,
    onClick: (Offerwall) -> Unit,
) {
    // Feed loading or SDK loading puts the card, top note and bottom note into the same
    // shimmering, non-clickable state.
    val isButtonLoading = isLoading || offerwall.isSdkLoading
    Box(modifier = modifier, contentAlignment = Alignment.TopEnd) {
        Surface(
            onClick = { onClick(offerwall) },
            modifier = Modifier
                .width(148.dp)
                .testTag("OfferwallCard:${offerwall.provider}")
                .let { base ->
                    // Optional: track impressions for SDK- or non-SDK items when card becomes visible
                    if (trackImpression) base.onFirstVisible {
                        onOfferwallImpression(offerwall)
                    } else base
                }
                .let { shimmered ->
                    // Apply shimmer overlay only while the button is in loading state
                    if (isButtonLoading) shimmered.alpha(0.5f).shimmer() else shimmered
                }
                .let { styled ->
                    if (!isButtonLoading) styled.shadow(2.dp, CardShape) else styled
                },
            enabled = !isButtonLoading,
            shape = CardShape,
            color = LocalPawnsColors.current.surface,
            // Special styling: gradient border for highlighted items
            border = if (offerwall.isSpecialBorder) BorderStroke(
                2.dp,
                Brush.horizontalGradient(listOf(LocalPawnsColors.current.gradientStart, LocalPawnsColors.current.gradientEnd))
            ) else BorderStroke(1.dp, LocalPawnsColors.current.outline),
        ) {
            OfferwallCardContent(offerwall)
        }
        // It is drawn after the Surface, so it layers above the card at the Box's top-end corner.
        // Its width matches the card's 148dp.
        offerwall.topNote?.let { placeholder ->
            // Floating top badge for the offerwall's top note
            Box(
                modifier = Modifier.width(148.dp).let { if (isButtonLoading) it.shimmer() else it }
                    .background(LocalPawnsColors.current.primary, NoteShape),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = placeholder, color = LocalPawnsColors.current.surface, maxLines = 1, style = LocalTextStyles.current.caption)
            }
        }
        // The note is 18dp tall and shifted down 5dp, so it hangs 5dp below the card's bottom
        // edge.
        offerwall.bottomNote?.let { note ->
            val noteModifier = Modifier
                .align(Alignment.BottomCenter)
                .width(148.dp)
                .height(18.dp)
                .offset(y = 5.dp)
            // It uses the same modifier as the note below and is drawn first, so it sits exactly
            // behind it.
            if (isButtonLoading) {
                // Backdrop beneath the shimmering note
                Box(modifier = noteModifier.background(LocalPawnsColors.current.surface, NoteShape))
            }
            Box(
                modifier = noteModifier
                    .let { if (isButtonLoading) it.shimmer() else it }
                    .background(LocalPawnsColors.current.primary, NoteShape),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    // Bottom note shows its text, a replacement or the remaining time; uppercased for emphasis
                    text = (note.text ?: note.time?.replacement ?: note.time?.timeLeft?.let {
                        it.formatDuration(
                            timeNaming = TimeNaming(false, ":", ":", ":", ":", ":", ":", "", "")
                        )
                    }.orEmpty()).uppercase(),
                    modifier = Modifier.padding(horizontal = LocalDimensions.current.horizontalPadding),
                    color = LocalPawnsColors.current.surface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTextStyles.current.caption
                )
            }
        }
    }
}


/**
 * Placeholder card with the same width and styling as an offerwall card.
 *
 * @param modifier [Modifier] applied to the placeholder.
 */
@Composable
internal fun OfferwallDivider(
    modifier: Modifier = Modifier
) {
    // It has the same 148dp width, CardShape and 1dp outline as a regular card but is empty and
    // has no click handler, so it only takes up space.
    Surface(
        modifier = modifier
            .width(148.dp)
            .shadow(2.dp, CardShape),
        shape = CardShape,
        color = LocalPawnsColors.current.surface,
        border = BorderStroke(1.dp, LocalPawnsColors.current.outline),
    ) {}
}

private val CardShape = PawnsShapes.card
private val NoteShape = PawnsShapes.small

/**
 * The card's face: the offerwall's image and name, as OfferwallCard calls it.
 */
@Composable
private fun OfferwallCardContent(offerwall: Offerwall) {
    Column(modifier = Modifier.padding(16.dp)) {
        PawnsImage(modifier = Modifier.size(48.dp), source = PawnsImageSource.Url(offerwall.providerImage.imageUrl()))
        PawnsText(text = offerwall.name, maxLines = 1, padding = null)
    }
}
