package com.galdavex.android.ui.main.settings.appearance

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.AppearanceTheme
import com.galdavex.android.dto.getMode
import com.galdavex.android.preference.PawnsDataStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The theme is passed through the constructor, so it is not restored if the system recreates this
 * dialog: the recreated one, built without arguments, has none and shows no option selected.
 */
@AndroidEntryPoint
class AppearanceBottomSheet(val currentAppearanceTheme: AppearanceTheme? = null) : PawnsBottomSheetDialog() {

    @Inject
    lateinit var dataStore: PawnsDataStore

    /**
     * Persists the chosen theme first, then applies it, so the stored value and the live night
     * mode agree.
     */
    private suspend fun setAppearanceTheme(selectedAppearanceTheme: AppearanceTheme) {
        // Edit works on a copy of the stored state; only the theme field changes.
        dataStore.edit {
            copy(appearanceTheme = selectedAppearanceTheme)
        }

        // Apply the selected night mode right away
        AppCompatDelegate.setDefaultNightMode(selectedAppearanceTheme.getMode())
    }

    @Composable
    override fun GetContent() {
        AppearanceScreen(
            dismissDialog = ::dismissAllowingStateLoss,
            currentAppearanceTheme = currentAppearanceTheme,
            setAppearanceTheme = ::setAppearanceTheme
        )
    }

}
