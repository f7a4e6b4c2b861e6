/*
 * Adds a caller's modifier to the chain only after a delay. Per-element state is held inside
 * composed, so the extra modifier appears once 500 ms have passed since the element entered
 * composition.
 */
package com.galdavex.android.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import kotlinx.coroutines.delay

// Applies [modifier] only after the condition has held for the delay.
fun Modifier.ifTrueDelayed(modifier: @Composable () -> Modifier): Modifier = composed {
    val condition = true
    val delayMillis = 500L
    val isApplied = remember { mutableStateOf(false) }
    val currentCondition = rememberUpdatedState(condition)
    val currentModifier = rememberUpdatedState(modifier)

    // The effect's keys are constants, so it runs once each time the element enters composition.
    // It waits 500 ms, then sets isApplied, which recomposes and appends the modifier.
    LaunchedEffect(condition, delayMillis) {
        if (currentCondition.value) {
            delay(delayMillis)
        }
        isApplied.value = currentCondition.value
    }

    if (isApplied.value) {
        // Reads the newest modifier lambda, so a lambda passed on a later recomposition replaces
        // the first one.
        then(currentModifier.value())
    } else {
        this
    }
}
