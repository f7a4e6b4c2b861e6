package com.galdavex.android.widget

import androidx.compose.runtime.i0
import kotlinx.coroutines.CoroutineScope

// Effect block that moves the animated icon of the primary button to its end state.
internal fun primaryAtEndEffect(atEnd: i0<Boolean>): suspend CoroutineScope.() -> Unit = {
    atEnd.value = true
}
