/*
 * Turns an extend tap into a coroutine in viewModelScope that runs onExtendClickRoutine, so the
 * caller returns at once.
 */
package com.galdavex.android.ui.main.streak

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ExtendClickAction(
    private val viewModel: StreakViewModel,
) : () -> Unit {
    fun onExtendClick() {
        // The job is cancelled if the view model is cleared first.
        viewModel.viewModelScope.launch {
            onExtendClickRoutine(viewModel)
        }
    }

    override fun invoke() {
        onExtendClick()
    }
}
