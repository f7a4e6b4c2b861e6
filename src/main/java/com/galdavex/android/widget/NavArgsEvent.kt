package com.galdavex.android.widget

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavBackStackEntry

/**
 * Hands a destination's navigation arguments to [onArgs] once per back stack entry: the flag is
 * saved with the entry, so recompositions and returns to the screen do not act on them again.
 */
@Composable
fun NavArgsEvent(backStackEntry: NavBackStackEntry, onArgs: (Bundle?) -> Unit) {
    val argsConsumed = rememberSaveable(backStackEntry.id) { mutableStateOf(false) }
    LaunchedEffect(backStackEntry) {
        if (!argsConsumed.value) {
            argsConsumed.value = true
            onArgs(backStackEntry.arguments)
        }
    }
}
