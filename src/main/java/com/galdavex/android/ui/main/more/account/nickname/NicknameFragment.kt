/*
 * Hosts the nickname editor as a bottom-sheet fragment, rendering NicknameScreen from view model
 * state and routing back, typing and save events onward.
 */
package com.galdavex.android.ui.main.more.account.nickname

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import screens.NicknameScreen
import com.galdavex.android.R
import com.galdavex.android.ui.main.more.account.email.NicknameViewModel
import kotlinx.coroutines.Dispatchers

class NicknameFragment : ComposeFragment() {

    override val themeResId: Int = R.style.Theme_GaldavexVpn_BottomSheet_More

    private val viewModel by viewModels<NicknameViewModel>()

    @Composable
    override fun Content() {
        // Immediate main dispatcher avoids an extra dispatch when emissions already arrive on the
        // main thread.
        val state by viewModel.state.collectAsState(Dispatchers.Main.immediate)
        val navigator = appNavigator()
        // Callbacks are remembered per key so recompositions pass the same lambda instances.
        NicknameScreen(
            state = state,
            onBack = remember(navigator) { { navigator.back() } },
            onNicknameTyped = remember(viewModel) { viewModel::onNicknameTyped },
            onSaveClick = remember(viewModel) { viewModel::onSaveClick }
        )
    }
}
