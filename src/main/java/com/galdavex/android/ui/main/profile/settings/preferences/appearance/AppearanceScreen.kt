package com.galdavex.android.ui.main.profile.settings.preferences.appearance

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.AppearanceTheme
import com.galdavex.android.widget.ItemListRadioButton
import com.galdavex.android.widget.PawnsScreen

/**
 * The appearance screen (AppearanceScreenKt.java's structure, with ScreenContentLambda's case 6 as
 * its content): the titled screen with the three theme options Auto, Dark and Light, the stored one
 * selected; a divider follows every option but the last.
 */
@Composable
fun AppearanceScreen(
    state: State,
    onBackClick: () -> Unit,
    onAppearanceItemClick: (AppearanceTheme) -> Unit,
) = PawnsScreen(
    title = stringResource(R.string.title_appearance),
    onBackClick = onBackClick,
) {
    ItemListRadioButton(
        state.currentAppearanceTheme == AppearanceTheme.AUTO,
        stringResource(R.string.settings_appearance_item_auto),
        true,
    ) { onAppearanceItemClick(AppearanceTheme.AUTO) }
    ItemListRadioButton(
        state.currentAppearanceTheme == AppearanceTheme.DARK,
        stringResource(R.string.settings_appearance_item_dark),
        true,
    ) { onAppearanceItemClick(AppearanceTheme.DARK) }
    ItemListRadioButton(
        state.currentAppearanceTheme == AppearanceTheme.LIGHT,
        stringResource(R.string.settings_appearance_item_light),
        false,
    ) { onAppearanceItemClick(AppearanceTheme.LIGHT) }
}
