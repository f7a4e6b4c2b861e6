/*
 * These composables hold no state of their own: every value is read from the passed State, and
 * every action goes out through a callback. The middle area picks one of three views from
 * visibleParts: null shows placeholders, an empty list shows the error view with retry, and a
 * filled list shows the parts grid. The loading grid and the loaded grid share state.columnCount,
 * so the placeholders line up with the real cells.
 */
package com.galdavex.android.ui.main.profile.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.content.Context
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.avatar.AvatarPart
import com.galdavex.android.dto.avatar.AvatarPartType
import com.galdavex.android.extensions.imageUrl
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.GradientBackground
import com.galdavex.android.widget.IconButton
import com.galdavex.android.widget.IconTab
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.PawnsToolbar
import com.galdavex.android.widget.ShimmerBox

/**
 * The avatar picker (AvatarScreens.AvatarPickerSheet and AvatarLambda's editor body, written in
 * Kotlin): on a gradient from the background to the accent, a top bar with the close button and
 * the title, the combined avatar in a 144 high header, one icon tab per part type, the type's
 * title, the parts grid (placeholders while loading, the error view when none came) and Save,
 * enabled once a face and a hair are chosen that differ from the stored ones. The error view is
 * AvatarScreens.AvatarErrorState's elements.
 */
@Composable
internal fun AvatarPickerSheet(
    state: State,
    onDismiss: () -> Unit,
    onSaveClick: () -> Unit,
    onTypeSelected: (AvatarPartType) -> Unit,
    onPartClick: (AvatarPartType, AvatarPart, Context, Boolean) -> Unit,
    onRetryClick: () -> Unit,
) {
    // Context and the dark-theme flag are read once in composition and handed to every grid item
    // along with the state, because onPartClick takes a Context and a Boolean.
    val context = LocalContext.current
    val darkTheme = isSystemInDarkTheme()
    GradientBackground(listOf(0f to PawnsTheme.colors.background, 0.33f to PawnsTheme.colors.accent)) {
        Column(Modifier.fillMaxSize()) {
            PawnsToolbar(
                start = { IconButton(modifier = Modifier.testTag("Avatar:Close"), drawableRes = R.drawable.ic_close, onClick = onDismiss) },
                middle = { PawnsText(stringResource(R.string.title_avatar), style = PawnsTheme.typography.title, maxLines = 1) },
            )
            // The header box and the image are both 144 dp high, and the box paints a
            // background-to-surface gradient behind the image.
            Box(
                modifier = Modifier
                    .padding(top = PawnsTheme.dimens.itemSpacing)
                    .fillMaxWidth()
                    .height(144.dp)
                    .background(Brush.verticalGradient(listOf(PawnsTheme.colors.background, PawnsTheme.colors.surface))),
                contentAlignment = Alignment.Center,
            ) {
                PawnsImage(
                    modifier = Modifier.fillMaxWidth().height(144.dp),
                    source = PawnsImageSource.Url(resource = state.image?.imageUrl()),
                    placeholderContent = {},
                )
            }
            Row(Modifier.padding(top = PawnsTheme.dimens.itemSpacing).fillMaxWidth()) {
                // There is one tab per enum entry, and each tab is told the entry count. The when
                // is exhaustive over the enum, so a new part type will not compile until it gets
                // an icon here and a title below.
                AvatarPartType.entries.forEach { type ->
                    val icon = when (type) {
                        AvatarPartType.FACE -> R.drawable.ic_avatar_face
                        AvatarPartType.HAIR -> R.drawable.ic_avatar_hair
                    }
                    IconTab(
                        Modifier.testTag("Avatar:Tab:" + type.name),
                        AvatarPartType.entries.size,
                        PawnsImageSource.Drawable(icon),
                        { onTypeSelected(type) },
                        state.selectedType == type,
                    )
                }
            }
            // The title follows selectedType, the same value that marks the active tab.
            PawnsText(
                stringResource(
                    when (state.selectedType) {
                        AvatarPartType.FACE -> R.string.avatar_face_title
                        AvatarPartType.HAIR -> R.string.avatar_hair_title
                    }
                ),
                modifier = Modifier.padding(horizontal = PawnsTheme.dimens.screenPadding, vertical = PawnsTheme.dimens.itemSpacing),
                style = PawnsTheme.typography.title,
            )
            // weight(1f) gives the grid area all the height left after the fixed rows, which keeps
            // Save at the bottom of the column.
            Box(Modifier.weight(1f).fillMaxWidth()) {
                val parts = state.visibleParts
                when {
                    parts == null -> AvatarGridLoading(state.columnCount)
                    // An empty list counts as a failure, not as a type with no parts, so the error
                    // view with Try again shows instead of an empty grid.
                    parts.isEmpty() -> AvatarErrorState(onRetryClick)
                    else -> LazyVerticalGrid(
                        columns = GridCells.Fixed(state.columnCount),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = PawnsTheme.dimens.screenPadding),
                    ) {
                        // Items are keyed by part id, so duplicate ids within one type make the
                        // grid throw. Each item receives its index and the whole state.
                        items(parts.size, key = { parts[it].id }) { index ->
                            AvatarPartItem(index, state, onPartClick, context, darkTheme)
                        }
                    }
                }
            }
            // Whether Save is enabled and whether it shows a spinner come straight from hasChanges
            // and isSaveLoading; this screen computes neither.
            PawnsButton(
                text = stringResource(R.string.common_save),
                onClick = onSaveClick,
                modifier = Modifier.fillMaxWidth().padding(PawnsTheme.dimens.screenPadding),
                enabled = state.hasChanges,
                isLoading = state.isSaveLoading,
            )
        }
    }
}

/** The grid while the parts load: placeholder squares in the same columns. */
@Composable
internal fun AvatarGridLoading(columns: Int) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier.fillMaxWidth().padding(horizontal = PawnsTheme.dimens.screenPadding),
    ) {
        // Three rows of placeholders: columns × 3 cells, so 4 columns give 12 squares. Half the
        // item spacing on every side of each square adds up to one full item spacing between
        // neighbours, and aspectRatio(1f) keeps each cell square.
        items(columns * 3) {
            ShimmerBox(Modifier.padding(PawnsTheme.dimens.itemSpacing / 2).aspectRatio(1f))
        }
    }
}

/** The error view: an animation, a generic message and Try again, which calls [onRetry]. */
@Composable
internal fun AvatarErrorState(onRetry: () -> Unit) {
    // The error view keeps the screen padding around it, and Try again spans the full width below
    // the message.
    Column(Modifier.fillMaxWidth().padding(PawnsTheme.dimens.screenPadding), horizontalAlignment = Alignment.CenterHorizontally) {
        PawnsImage(source = PawnsImageSource.Lottie(R.raw.lottie_empty_content))
        PawnsText(stringResource(R.string.something_went_wrong), style = PawnsTheme.typography.title)
        PawnsButton(
            text = stringResource(R.string.common_try_again),
            onClick = onRetry,
            modifier = Modifier.fillMaxWidth().padding(top = PawnsTheme.dimens.itemSpacing),
        )
    }
}
