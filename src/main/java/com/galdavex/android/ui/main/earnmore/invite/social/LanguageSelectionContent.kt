/*
 * Shows a LanguagePicker over the supplied locales and writes the chosen locale into the view
 * model's UI state, where GenerateClickCoroutine later reads it to pick the post language.
 * Dismissing closes the dialog.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

import androidx.compose.runtime.Composable
import com.galdavex.android.dialog.ComposeDialog
import com.galdavex.android.ui.main.settings.language.LanguagePicker
import java.util.Locale

class LanguageSelectionContent(
    private val viewModel: ReferSocialViewModel,
    private val languageList: List<Locale>,
) {

    @Composable
    operator fun invoke(dialog: ComposeDialog) {
        // Choosing a locale only updates the state and does not itself close the dialog.
        LanguagePicker(
            locale = viewModel.uiState.value.locale,
            supportedLocales = languageList,
            onLocaleSelected = { locale ->
                viewModel.setState(
                    viewModel.uiState.value.copy(
                        locale = locale,
                    ),
                )
            },
            onDismiss = {
                dialog.dismissAllowingStateLoss()
            },
        )
    }
}
