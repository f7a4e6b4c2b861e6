/*
 * Builds a draggable bottom sheet with a centered title and close button, an optional search
 * field, a scrollable caller-supplied list and an optional primary button. The search text is held
 * here and passed to the content lambda on each recomposition, so the caller filters its own
 * items. A nullable boolean state owned by the caller turns the search field on and also works as
 * a reset signal: writing false clears the query, and the effect then sets it back to true. Both
 * buttons end by calling the dismiss callback.
 */
package com.galdavex.android.widget

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.util.pxToDp

@Composable
fun GeneralBottomSheetListScreen(
    dismissBottomSheet: () -> Unit,
    @StringRes title: Int,
    searchManager: MutableState<Boolean>? = null,
    positiveButton: BottomSheetButton = BottomSheetButton.NONE,
    content: @Composable ColumnScope.(String) -> Unit
) {
    // Measured width of the close button, mirrored by a spacer so the title stays centered
    val closeButtonWidthPx = remember { mutableStateOf(0) }
    // The query lives only in this composable, so it starts empty whenever the sheet enters
    // composition and is kept across recompositions.
    val searchValue = remember { mutableStateOf("") }
    val localDimensions = LocalDimensions.current
    val localTextStyles = LocalTextStyles.current

    // Keyed on the flag's value, so the effect runs on first composition and whenever the caller
    // flips it. For example, the caller sets false, the query becomes "" and the flag goes back to
    // true; that relaunches the effect, which then does nothing.
    LaunchedEffect(searchManager?.value) {
        if (searchManager != null && !searchManager.value) {
            searchValue.value = ""
            searchManager.value = true
        }
    }

    PawnsBottomSheetScreen(draggable = true) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = localDimensions.screenHorizontalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Zero wide on the first frame, then widened once the close button reports its size,
            // so the title can shift slightly after the first layout.
            Box(Modifier.width(closeButtonWidthPx.value.pxToDp()))
            PawnsTextAuto(
                modifier = Modifier.weight(1f),
                text = stringResource(title),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = localTextStyles.titleStyle,
                padding = PaddingValues(
                    horizontal = localDimensions.textHorizontalPadding
                )
            )
            PawnsButtonTextExtraSmall(
                text = stringResource(R.string.common_close),
                onClick = dismissBottomSheet,
                modifier = Modifier.onGloballyPositioned {
                    // Width is stored in pixels; setting the same value again on later layout
                    // passes leaves the state unchanged and causes no recomposition.
                    closeButtonWidthPx.value = it.size.width
                },
                false,
                textStyle = localTextStyles.buttonExtraSmallStyle
            )
        }
        // weight(1f) gives the list the height left over after the header and the optional button.
        // The scroll makes the search field move with the items instead of staying pinned.
        Column(
            Modifier
                .padding(top = localDimensions.contentSpacing)
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            if (searchManager != null) {
                PawnsTextFieldString(
                    modifier = Modifier.padding(bottom = localDimensions.contentSpacing),
                    text = searchValue.value,
                    onValueChange = {
                        searchValue.value = it
                    },
                    hint = stringResource(id = R.string.common_search),
                    trailingIcon = {
                        if (searchValue.value != "") {
                            // Remembered inside the non-empty branch, so a new interaction source
                            // is created each time the clear icon reappears.
                            val interactionSource = remember { MutableInteractionSource() }
                            Icon(
                                painter = painterResource(R.drawable.ic_cross_circle),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = rememberRipple(bounded = false)
                                    ) {
                                        // Only empties the query and leaves the caller's flag
                                        // alone, unlike the reset path in the effect.
                                        searchValue.value = ""
                                    },
                                tint = LocalPawnsColors.current.iconTint
                            )
                        }
                    },
                    leadingIcon = {

                    }
                )
            }
            // With no search field, content always receives an empty string.
            content(searchValue.value)
        }
        // For NONE or any variant other than TextButton, no button is drawn.
        if (positiveButton is BottomSheetButton.TextButton) {
            PawnsButtonPrimary(
                modifier = Modifier.padding(top = localDimensions.buttonTopPadding),
                text = stringResource(id = positiveButton.text),
                onClick = {
                    if (positiveButton is BottomSheetButton.TextButton.ButtonClickTask) {
                        // Runs before the sheet is dismissed; a text button without a task only
                        // dismisses.
                        positiveButton.onClick()
                    }
                    dismissBottomSheet()
                },
            )
        }
    }
}
