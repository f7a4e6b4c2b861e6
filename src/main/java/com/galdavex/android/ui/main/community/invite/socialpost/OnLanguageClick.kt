/*
 * Opens the language picker. It reads the language tags from the current UI state, turns them into
 * locales sorted by LocaleNameComparator, and shows them in a ModalLanguage-keyed dialog through
 * the view model's dialog manager.
 */
package com.galdavex.android.ui.main.community.invite.socialpost

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.DialogFactory
import java.util.Locale

internal class OnLanguageClick(private val viewModel: InviteSocialPostViewModel) : Function0<Unit> {
    override fun invoke() {
        // Tags that cannot be parsed into a Locale are skipped
        val dialogLocales = viewModel.uiState.value.languageTags
            .mapNotNull { tag -> runCatching { Locale.forLanguageTag(tag) }.getOrNull() }
            .sortedWith(LocaleNameComparator())

        // The locale list is built once per click from a snapshot of uiState, so tags that change
        // while the dialog is open are not reflected in it.
        viewModel.dialogManager.let { manager ->
            manager.show(
                dialog = DialogFactory.create(
                    key = ConfluenceScreenKeys.ModalLanguage,
                    content = {
                        InviteSocialPostDialogBody(
                            locales = dialogLocales,
                            viewModel = viewModel
                        )
                    }
                )
            )
        }
    }
}
