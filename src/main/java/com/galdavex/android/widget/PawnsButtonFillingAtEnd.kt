package com.galdavex.android.widget

import androidx.compose.runtime.i0
import kotlinx.coroutines.CoroutineScope

// Effect block that moves the animated icon of the filling button to its end state.
internal fun fillingAtEndEffect(atEnd: i0<Boolean>): suspend CoroutineScope.() -> Unit = {
    atEnd.value = true
}
