/*
 * Renders the legal settings screen with Compose and hands its back, privacy policy, terms and
 * licenses taps to a view model scoped to this fragment.
 */
package com.galdavex.android.ui.main.profile.settings.legal

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels

import com.galdavex.android.analytics.ConfluenceScreenKeys

import legalscreen.LegalScreen

internal class LegalFragment : LegalBaseFragment() {

    override val screenKeys = ConfluenceScreenKeys.ScreenLegal
    /**
     * Created lazily on first use and kept across configuration changes of this fragment.
     */
    private val viewModel by viewModels<LegalViewModel>()

    @Composable
    override fun GetContent() {
        LegalScreen(
            onBackClick = viewModel::onBackClick,
            onPrivacyPolicyClick = { viewModel.onPrivacyPolicyClick() },
            onTermsClick = { viewModel.onTermsClick() },
            onLicensesClick = { viewModel.onLicensesClick() },
        )
    }

}
