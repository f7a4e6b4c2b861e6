/*
 * Builds the preferences screen inside the shared screen scaffold: a language row, an appearance
 * row and a sound switch. All content is read from State, and every change is reported back
 * through callbacks, so these composables keep no state of their own.
 */
package com.galdavex.android.ui.main.profile.settings.preferences

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.AppearanceTheme
import com.galdavex.android.widget.PawnsScreen as AppScreen
import com.galdavex.android.widget.SettingsItem
import java.util.Locale

@Composable
fun preferencesScreen(
    preferencesState: State,
    onBackClick: () -> Unit,
    onLanguageClick: () -> Unit,
    onAppearanceClick: () -> Unit,
    onSoundsSwitched: (Boolean) -> Unit,
) = AppScreen(
    title = stringResource(id = R.string.title_preferences),
    centerTitle = true,
    onBackClick = onBackClick,
) {
    languageItem(
        onClick = onLanguageClick,
    )
    appearanceItem(
        onClick = onAppearanceClick,
        appearanceTheme = preferencesState.currentAppearanceTheme,
    )
    // The switch only reports the requested value. It changes on screen once the caller updates
    // isSoundsEnabled in State.
    Switch(
        checked = preferencesState.isSoundsEnabled,
        onCheckedChange = onSoundsSwitched,
    )
}

@Composable
fun languageItem(
    onClick: () -> Unit,
) {
    // Falls back to the system locale when no app-specific language is set
    val preferredLocale = AppCompatDelegate.getApplicationLocales().get(0)
        ?: Locale.getDefault()

    // The language name is rendered in the default locale with its first character uppercased, so
    // "français" is shown as "Français".
    SettingsItem(
        onClick = onClick,
        title = R.string.settings_language_title,
        text = preferredLocale.displayLanguage.replaceFirstChar { char ->
            char.uppercase()
        },
        description = R.string.settings_language_info_text,
    )
}

@Composable
fun appearanceItem(
    onClick: () -> Unit,
    appearanceTheme: AppearanceTheme,
) = SettingsItem(
    onClick = onClick,
    title = R.string.settings_appearance_title,
    text = when (appearanceTheme) {
        // The when is an expression, so it must cover every AppearanceTheme value, and adding a
        // theme requires a new label here.
        AppearanceTheme.DARK -> stringResource(id = R.string.settings_appearance_item_dark_short)
        AppearanceTheme.LIGHT -> stringResource(id = R.string.settings_appearance_item_light_short)
        AppearanceTheme.AUTO -> stringResource(id = R.string.settings_appearance_item_auto_short)
    },
    description = R.string.settings_appearance_description,
)
