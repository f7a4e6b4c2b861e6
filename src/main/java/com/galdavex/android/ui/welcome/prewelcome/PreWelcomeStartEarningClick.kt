/*
 * Click handler used as a plain function: each click launches a view-model coroutine that stores a
 * preference and then starts the session.
 */
package com.galdavex.android.ui.welcome.prewelcome

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.MergedLambda

internal class PreWelcomeStartEarningClick(
    private val viewModel: PreWelcomeViewModel
) : () -> Unit {
    override fun invoke() {
        onStartEarningClick()
    }

    private fun onStartEarningClick() {
        viewModel.viewModelScope.launch {
            // Both calls run in order in one coroutine, so start runs only after set returns.
            viewModel.preferenceStore.set(MergedLambda(27))
            viewModel.sessionStarter.start()
        }
    }
}
