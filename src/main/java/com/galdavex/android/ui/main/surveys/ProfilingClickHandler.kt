/*
 * On each profiling click, runs handleProfilingClick for the surveys view model in a new coroutine
 * on that view model's scope.
 */
package com.galdavex.android.ui.main.surveys

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ProfilingClickHandler(private val receiver: SurveysViewModel) {
    fun onProfilingClicked() {
        receiver.viewModelScope.launch {
            handleProfilingClick(receiver)
        }
    }
}
