package com.galdavex.android.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds one screen state. The reducer lambdas see the current state both as receiver and as `it`.
 */
abstract class BaseViewModel<S>(initialState: S) : ViewModel() {

    @JvmField
    val publicState: MutableStateFlow<S> = MutableStateFlow(initialState)

    val state: StateFlow<S>
        get() = publicState

    val currentState: S
        get() = publicState.value

    fun setState(state: S) {
        publicState.value = state
    }

    fun setState(reducer: S.(S) -> S) {
        val current = publicState.value
        publicState.value = current.reducer(current)
    }

    fun updateState(state: S) = setState(state)

    fun updateState(reducer: S.(S) -> S) = setState(reducer)

    open fun onStart() {}
}
