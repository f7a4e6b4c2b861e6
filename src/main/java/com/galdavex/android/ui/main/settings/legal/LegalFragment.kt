/*
 * Shows the legal settings screen in Compose. The fragment collects the view model's state and
 * passes it to LegalScreen with three click handlers. The privacy-policy and terms-of-use handlers
 * each build a URL dialog from string resources. They pass it to the view model's dialog manager,
 * which shows the dialog instead of the fragment doing so itself.
 */
package com.galdavex.android.ui.main.settings.legal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.dialog.DialogFactory
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.ui.main.settings.SettingsDivider
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.titleResMessageButton
import kotlinx.coroutines.Dispatchers

class LegalFragment : ComposeFragment() {

    override val titleResId: Int = R.string.firebase_legal

    val viewModel: LegalViewModel by viewModels()

    @Composable
    override fun Content() {
        // Collecting on Dispatchers.Main.immediate delivers state on the main thread, without
        // re-dispatching when the caller is already there.
        val state by viewModel.stateFlow.collectAsState(Dispatchers.Main.immediate)

        LegalScreen(
            state = state,
            onBackClick = { AppNavigator.navigateBack(j0()) },
            onPrivacyPolicyClick = {
                viewModel.dialogManager.show(
                    DialogFactory.createUrlDialog(
                        url = getString(R.string.link_privacy_policy),
                        title = getString(R.string.privacy_policy)
                    )
                )
            },
            onTermsOfUseClick = {
                viewModel.dialogManager.show(
                    DialogFactory.createUrlDialog(
                        url = getString(R.string.link_terms_of_use),
                        title = getString(R.string.terms_of_use)
                    )
                )
            },
        )
    }
}
