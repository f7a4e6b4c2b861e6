/*
 * Shows NicknameScreen in a fragment, passing it the view model's current state, back navigation,
 * and the view model's typing and save handlers as callbacks.
 */
package com.galdavex.android.ui.main.profile.nickname

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import kotlinx.coroutines.Dispatchers

class NicknameFragment: BaseComposeFragment() {

    override val screenKey: ConfluenceScreenKeys
        get() = ConfluenceScreenKeys.ScreenNickname

    private val viewModel: NicknameViewModel by viewModels()

    @Composable
    override fun GetContent() {
        // Main.immediate skips an extra dispatch when already on the main thread, so each new
        // state recomposes this content promptly.
        val state = viewModel.state.collectAsState(Dispatchers.Main.immediate).value
        NicknameScreen(
            state = state,
            onBack = navigator()::back,
            onNicknameTyped = viewModel::onNicknameTyped,
            saveClick = viewModel::onSaveClick,
        )
    }
}
