/*
 * Turns a claim tap into a coroutine in viewModelScope that runs onClaimClickRoutine, so the
 * caller returns at once.
 */
package com.galdavex.android.ui.main.streak

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ClaimClickAction(
    private val viewModel: StreakViewModel,
) : () -> Unit {
    fun onClaimClick() {
        // The job is cancelled if the view model is cleared first.
        viewModel.viewModelScope.launch {
            onClaimClickRoutine(viewModel)
        }
    }

    override fun invoke() {
        onClaimClick()
    }
}
