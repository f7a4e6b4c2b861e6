/*
 * Renders the support screen by passing J_2.f five callbacks: back clicks to the view model,
 * contact requests to contactSupport, deeplinks to openLink, back presses to
 * onBackStackChangedCallback and tracked actions to mainViewModel.
 */
package com.galdavex.android.ui.main.profile.settings.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.work.J_2
import com.galdavex.android.analytics.ConfluenceScreenKeys

class SupportFragment : BaseMainFragment() {

    override val screenKey: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenSupport

    private val viewModel by viewModels<SupportViewModel>()

    @Composable
    override fun Content() {
        val context = LocalContext.current
        J_2.f(
            viewModel::onBackClick,
            remember(context, this) {
                {
                    contactSupport(context)
                }
            },
            remember(this, context) { { deeplink -> openLink(deeplink, context) } },
            remember(this) { { onBackStackChangedCallback.handleOnBackPressed() } },
            remember(mainViewModel) { mainViewModel::trackAction },
        )
    }
}
