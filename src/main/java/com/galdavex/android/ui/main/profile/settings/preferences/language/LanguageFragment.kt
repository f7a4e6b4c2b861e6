/*
 * Shows the language settings screen in Compose from the view model's state. Back clicks go to the
 * view model, while item clicks go through a handler built from the current state and this
 * fragment. A configuration change recreates the host activity.
 */
package com.galdavex.android.ui.main.profile.settings.preferences.language

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import kotlinx.coroutines.Dispatchers
import languagescreen.LanguageScreen

class LanguageFragment : BaseScreenFragment() {

    override val screenKey: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenLanguage

    private val viewModel: LanguageViewModel by viewModels()

    @Composable
    override fun GetContent() {
        val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)

        LanguageScreen(
            state = state,
            onBackClick = viewModel::onBackClick,
            onItemClick = {
                createLanguageClickHandler(
                    state = state,
                    screen = this,
                ).invoke(it)
            }
        )
    }

    /**
     * With no attached activity both calls do nothing; otherwise the activity is recreated before
     * the superclass handles the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        activity?.createConfigurationContext(newConfig)
        activity?.recreate()
        super.onConfigurationChanged(newConfig)
    }
}
