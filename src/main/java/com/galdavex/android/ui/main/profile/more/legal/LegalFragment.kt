/*
 * Shows the legal menu as a Compose screen and turns each tap into navigation: back pops the
 * stack, and each of the three document entries opens one shared settings destination with its own
 * title and SettingsType.
 */
package com.galdavex.android.ui.main.profile.more.legal

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galdavex.android.R

class LegalFragment : BaseFragment() {

    override val themeResId: Int = R.style.Theme_AllAppTheme_ProfileTheme

    private val viewModel: LegalViewModel by viewModels()

    @Composable
    override fun renderContent() {
        // Each callback calls findNavController() when clicked, not during composition, so it uses
        // the navigation host the fragment has at that moment.
        LegalScreen(
            onBackClicked = {
                findNavController().navigateUp()
            },
            onPrivacyPolicyClicked = {
                findNavController().navigate(
                    LegalFragmentDirections.toSettingsFragment(
                        title = R.string.information_privacy_policy,
                        type = SettingsType.PRIVACY_POLICY
                    )
                )
            },
            onTermsAndConditionsClicked = {
                findNavController().navigate(
                    LegalFragmentDirections.toSettingsFragment(
                        title = R.string.information_terms_and_conditions,
                        type = SettingsType.TERMS_CONDITIONS
                    )
                )
            },
            onCookiesClicked = {
                findNavController().navigate(
                    LegalFragmentDirections.toSettingsFragment(
                        title = R.string.information_cookies,
                        type = SettingsType.COOKIES
                    )
                )
            },
        )
    }
}
