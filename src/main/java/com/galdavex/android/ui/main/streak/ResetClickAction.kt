/*
 * Turns a reset tap into a coroutine in viewModelScope that runs onResetClickRoutine, so the
 * caller returns at once.
 */
package com.galdavex.android.ui.main.streak

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ResetClickAction(
    private val viewModel: StreakViewModel,
) : () -> Unit {
    fun onResetClick() {
        // The job is cancelled if the view model is cleared first.
        viewModel.viewModelScope.launch {
            onResetClickRoutine(viewModel)
        }
    }

    override fun invoke() {
        onResetClick()
    }
}
