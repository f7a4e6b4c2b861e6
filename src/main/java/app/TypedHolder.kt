package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds one value that readers observe as a [StateFlow]; [emit] replaces it.
 */
class TypedHolder<T>(initial: T) {
    private val state = MutableStateFlow(initial)

    val value: StateFlow<T> = state.asStateFlow()

    fun emit(newValue: T) {
        state.value = newValue
    }
}
