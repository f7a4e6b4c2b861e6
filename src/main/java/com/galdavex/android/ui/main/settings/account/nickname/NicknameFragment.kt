/*
 * Hosts the nickname settings screen: f0 returns the nickname title resource, and the composable
 * b0 passes the view model's state, typing handler and save handler to NicknameScreen, with a back
 * action on the object d0 returns.
 */
package com.galdavex.android.ui.main.settings.account.nickname

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.galdavex.android.R
import com.galdavex.android.ui.main.settings.account.email.EmailViewModel
import com.microsoft.clarity.Ua.a
import kotlinx.coroutines.Dispatchers

class NicknameFragment : a() {

    private val titleRes = R.string.firebase_nickname

    private val viewModel: EmailViewModel by viewModels()

    override fun f0() = titleRes

    @Composable
    override fun b0() {
        val navigator = d0()
        // State is collected on Dispatchers.Main.immediate. The back lambda is remembered per
        // navigator, so recompositions reuse it until d0 returns a different object.
        NicknameScreen(
            state = viewModel.state.collectAsState(Dispatchers.Main.immediate).value,
            onBackClick = remember(navigator) { {
                navigator.back()
            } },
            onNicknameTyped = viewModel::onNicknameTyped,
            onSaveClick = viewModel::onSaveClick,
        )
    }
}
