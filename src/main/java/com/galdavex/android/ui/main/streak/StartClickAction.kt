/*
 * Turns a start tap into a coroutine in viewModelScope that runs onStartClickRoutine, so the
 * caller returns at once.
 */
package com.galdavex.android.ui.main.streak

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StartClickAction(
    private val viewModel: StreakViewModel,
) : () -> Unit {
    fun onStartClick() {
        // The job is cancelled if the view model is cleared first.
        viewModel.viewModelScope.launch {
            onStartClickRoutine(viewModel)
        }
    }

    override fun invoke() {
        onStartClick()
    }
}
