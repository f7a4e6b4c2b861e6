/*
 * Hosts the how-it-works screen in a fragment: GetContent reads the current State from the view
 * model's uiState and passes it to HowItWorksScreen with four click handlers. Two handlers
 * navigate, either back or to registration, and two build a link dialog with DialogFactory and
 * show it through the view model's dialogManager. After drawing, GetContent registers itself on
 * the restart scope so the same content can be drawn again. screenNameRes supplies the string
 * resource id that names this screen.
 */
package com.galdavex.android.ui.howitworks

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.e
import androidx.compose.runtime.u0_2
import androidx.compose.runtime.v0_2
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.dialog.DialogFactory
import com.galdavex.android.dto.Screen
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.ui.authentication.AuthType
import kotlinx.coroutines.k0_2

class HowItWorksFragment : HowItWorksBaseFragment() {

    companion object {
        const val stableMarker: Int = 0
    }

    /**
     * Every call below, including the nested screen, uses the composer returned by
     * composer.p(1367417090), not the one passed in.
     */
    override fun GetContent(
        composer: e, changed: Int
    ) {
        val impl: ComposerImpl = composer.p(1367417090)
        val mViewModel = viewModel
        val operation = k0_2.a
        val dispatcher = kotlinx.coroutines.internal.j_2.a.O0()

        // The cast assumes uiState only holds HowItWorksViewModel.State, and any other value would
        // throw ClassCastException here.
        val state = v0_2.B(mViewModel.uiState, dispatcher, impl).value as HowItWorksViewModel.State
        
        com.galdavex.android.ui.howitworks.HowItWorksScreen(
            state = state,
            onBackClick = { 
                val navigator = navigator()
                AppNavigator.navigateBack(navigator)
            },
            onWhatIsBusinessCaseClick = { 
                val label = getString(R.string.link_business_case)
                val dialog = DialogFactory.Companion.create(label)
                mViewModel.dialogManager.show(dialog)
            },
            onWhatIsCommissionAffiliateClick = { 
                val label = getString(R.string.link_affiliate_program)
                val dialog = DialogFactory.Companion.create(label)
                mViewModel.dialogManager.show(dialog)
            },
            onGetStartedClick = { 
                val navigator = navigator()
                navigator.navigate(Screen.Authentication(AuthType.REGISTRATION))
            },
            composer = impl,
            changed = 0
        )

        // Re-run this content when its restart scope is invalidated
        val scope: u0_2? = impl.Y()
        // If no scope is returned, nothing is registered and this content is not re-run through
        // one.
        if (scope != null) {
            // The stored lambda passes changed with its lowest bit set: 4 becomes 5, and 1 stays
            // 1.
            scope.d = { recomposer: e, _: Int ->
                GetContent(recomposer, v0_2.f0(changed or 1))
            }
        }
    }

    /**
     * This returns the resource id itself, not a resolved string.
     */
    override fun screenNameRes(): Int {
        val resId = R.string.firebase_how_it_works
        return resId
    }

    /**
     * The view model is created lazily on first access and scoped to this fragment, so GetContent
     * and its click handlers share one HowItWorksViewModel.
     */
    private val viewModel by viewModels<HowItWorksViewModel>()
}
