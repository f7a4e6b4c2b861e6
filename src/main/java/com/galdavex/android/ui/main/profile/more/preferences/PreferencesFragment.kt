/*
 * Shows the preferences screen: the fragment-scoped view model supplies state, and GetContent
 * passes that state with the back, language and appearance handlers to E_2.
 */
package com.galdavex.android.ui.main.profile.more.preferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.work.E_2
import com.galdavex.android.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
internal class PreferencesFragment : BaseFragment() {

    override val themeResId: Int = 2132017795

    private val viewModel: PreferencesViewModel by viewModels()

    @Composable
    override fun GetContent() {
        // Each new state emission recomposes this content; Main.immediate skips redispatch when
        // already on the main thread.
        val state = viewModel.state.collectAsState(Dispatchers.Main.immediate).value
        E_2.g(
            state,
            viewModel::onBackClick,
            viewModel::onLanguageClick,
            viewModel::onAppearanceClick
        )
    }
}
