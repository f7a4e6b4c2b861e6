/*
 * Copies a nullable state into a new boolean state: true when it holds a value at call time, false
 * for null.
 */
package com.fentavio.appsprize.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

internal class HasValueState(
    private val valueState: State<Any?>
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(valueState.value != null)
}
