/*
 * Shows a bottom sheet listing three appearance themes (auto, dark and light) as radio rows, with
 * the caller's current theme marked as selected. Tapping a row starts a coroutine that awaits the
 * suspend setter and then closes the sheet. ItemListRadioButton draws each row: one clickable area
 * holding the label and the radio indicator, with an optional divider below it. If the current
 * theme is null, no row is selected.
 */
package com.galdavex.android.ui.main.settings.appearance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.AppearanceTheme
import com.galdavex.android.theme.LocalColors
import com.galdavex.android.theme.LocalDimens
import com.galdavex.android.theme.LocalTypography
import com.galdavex.android.widget.GeneralBottomSheetListScreen
import com.galdavex.android.widget.PawnsText
import kotlinx.coroutines.launch

/**
 * Selection is a plain equality check against the passed-in theme, so the screen holds no state of
 * its own. The marked row changes only when the caller recomposes with a new value.
 */
@Composable
fun AppearanceScreen(
    dismissDialog: () -> Unit,
    currentAppearanceTheme: AppearanceTheme?,
    setAppearanceTheme: suspend (AppearanceTheme) -> Unit
) {
    GeneralBottomSheetListScreen(dismissDialog = dismissDialog, titleRes = R.string.settings_appearance_modal_title) {
        // setAppearanceTheme is a suspend function, so the click handlers need a scope. A scope
        // from rememberCoroutineScope is cancelled when this content leaves the composition.
        val scope = rememberCoroutineScope()

        ItemListRadioButton(
            isSelected = currentAppearanceTheme == AppearanceTheme.AUTO,
            text = stringResource(id = R.string.settings_appearance_item_auto),
            divider = true,
            onClick = {
                scope.launch {
                    setAppearanceTheme(AppearanceTheme.AUTO)
                    // Dismissal waits until the setter returns. If the setter throws, the
                    // coroutine ends before this line and the sheet stays open.
                    dismissDialog()
                }
            },
        )

        ItemListRadioButton(
            isSelected = currentAppearanceTheme == AppearanceTheme.DARK,
            text = stringResource(id = R.string.settings_appearance_item_dark),
            divider = true,
            onClick = {
                scope.launch {
                    setAppearanceTheme(AppearanceTheme.DARK)
                    dismissDialog()
                }
            },
        )

        // Only the last row passes false, so no divider appears below the final option.
        ItemListRadioButton(
            isSelected = currentAppearanceTheme == AppearanceTheme.LIGHT,
            text = stringResource(id = R.string.settings_appearance_item_light),
            divider = false,
            onClick = {
                scope.launch {
                    setAppearanceTheme(AppearanceTheme.LIGHT)
                    dismissDialog()
                }
            },
        )
    }
}

@Composable
fun ItemListRadioButton(
    isSelected: Boolean,
    text: String,
    divider: Boolean,
    onClick: () -> Unit
) {
    // The clickable modifier comes before the padding, so the padding area also responds to taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                horizontal = LocalDimens.current.horizontalPadding,
                vertical = LocalDimens.current.itemSpacing
            )
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the label take all the width the radio button leaves, which pushes
            // the radio button to the row's end.
            PawnsText(
                text,
                modifier = Modifier
                    .padding(end = LocalDimens.current.itemSpacing)
                    .weight(1f),
                style = LocalTypography.current.body,
                contentPadding = PaddingValues(0.dp),
            )
            // The whole row handles the click, so the radio button itself has no handler
            RadioButton(selected = isSelected, onClick = null)
        }
    }
    // The divider sits outside the clickable Column, so tapping it does not trigger onClick.
    if (divider) {
        Divider(
            modifier = Modifier.padding(horizontal = LocalDimens.current.horizontalPadding),
            color = LocalColors.current.dividerColor,
        )
    }
}
