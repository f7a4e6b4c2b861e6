/*
 * Draws avatar grid cells and the success state of async images. AvatarPartItem reads the visible
 * parts of the selected type from State and styles one cell by its position and by whether it is
 * selected. On a throttled click it reports the type and part back through onPartClick.
 * SuccessImageContent draws a loaded painter either at its intrinsic aspect ratio or filling its
 * parent box, then calls the optional success callback.
 */
package com.galdavex.android.ui.main.profile.avatar

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.avatar.AvatarPart
import com.galdavex.android.dto.avatar.AvatarPartType
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.extensions.toDp
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors as LocalColors
import com.galdavex.android.theme.PawnsShapes as AppShapes

/**
 * Grid cell of one avatar part of the selected type; the selected part gets a border and a background.
 */
@Composable
internal fun LazyGridItemScope.AvatarPartItem(
    index: Int,
    state: State,
    onPartClick: (AvatarPartType, AvatarPart, Context, Boolean) -> Unit,
    context: Context,
    loading: Boolean
) {
    // visibleParts is asserted non-null, so a cell may only be composed once the list for the
    // selected type is loaded, and index must lie within that list.
    val parts = state.visibleParts!!
    val part = parts[index]
    // The tag joins type name and index, e.g. Avatar:HAIR:4. Only the last cell gets
    // navigation-bar padding, and each cell takes 1/columnCount of the width, one third with three
    // columns.
    var itemModifier = Modifier.testTag("Avatar:${state.selectedType.name}:$index")
        .let { if (index == parts.lastIndex) it.then(Modifier.navigationBarsPadding()) else it }
        .padding(vertical = LocalDimensions.current.spacingVertical)
        .padding(horizontal = LocalDimensions.current.spacingHorizontal)
        .fillMaxWidth(1f / state.columnCount)
    // selectedId follows selectedType, so switching between face and hair moves the highlight to
    // that type's chosen part.
    if (part.id == state.selectedId) {
        itemModifier = itemModifier.then(
            Modifier.border(2.dp, LocalColors.current.selectionBorder, AppShapes.medium)
                .background(LocalColors.current.selectionBackground, AppShapes.medium)
        )
    }
    // Remembered so the same source, and with it the ripple state, survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = itemModifier.aspectRatio(1f).clip(AppShapes.medium)
            .clickableThrottled(indication = ripple(bounded = true), interactionSource = interactionSource) {
                onPartClick(state.selectedType, part, context, loading)
            }
    ) {
        // With empty placeholder and error content, nothing is drawn while the image loads or
        // after it fails. A part without an image passes a null URL.
        PawnsImage(
            Modifier.fillMaxWidth(1f).aspectRatio(1f),
            PawnsImageSource.Url(part.image?.let { it.imageUrl() }),
            placeholderContent = {},
            errorContent = {}
        )
    }
}

/**
 * Success content of an async image; optionally sized by the painter's intrinsic aspect ratio in dp.
 */
@Composable
internal fun SubcomposeAsyncImageScope.SuccessImageContent(
    state: AsyncImagePainter.State.Success,
    useIntrinsicAspectRatio: Boolean,
    contentScale: ContentScale,
    colorFilter: ColorFilter?,
    onSuccess: (() -> Unit)?
) {
    // Both intrinsic sides go through toDp before dividing: if the width converts to 100dp and the
    // height to 50dp, aspectRatio is 2.
    if (useIntrinsicAspectRatio) {
        Box {
            Image(
                painter = this@SuccessImageContent.painter,
                contentDescription = null,
                modifier = Modifier.aspectRatio(
                    state.painter.intrinsicSize.width.toInt().toDp() /
                        state.painter.intrinsicSize.height.toInt().toDp()
                ),
                contentScale = contentScale,
                colorFilter = colorFilter
            )
        }
    } else {
        // matchParentSize sizes the image to the enclosing box without changing that box's own
        // size.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = contentScale,
            colorFilter = colorFilter
        )
    }
    // This runs during composition, so it fires again on every recomposition of this success
    // content, in either branch.
    onSuccess?.invoke()
}
