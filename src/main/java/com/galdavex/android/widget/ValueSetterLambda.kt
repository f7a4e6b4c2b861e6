/*
 * A single callback class serves several size, focus, bounds and locale listeners. kind selects
 * how the incoming value is cast and which part of it is written to the shared state. Kinds 0 and
 * 6 store the height, kinds 2, 3 and 5 the width, kind 4 the window bounds, kinds 7 to 9 the whole
 * IntSize, kind 1 the focus state, and any other kind a Locale.
 */
package com.galdavex.android.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.IntSize
import java.util.Locale

/** Writes the received value, or the part of it selected by [kind], into [state]. */
class ValueSetterLambda(
    private val kind: Int,
    private val state: MutableState<Any?>,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A value of the wrong type for its kind, or a null value, fails the cast and throws.
        when (kind) {
            0 -> state.value = (value as IntSize).height
            1 -> state.value = value as FocusState
            2 -> state.value = (value as IntSize).width
            3 -> state.value = (value as IntSize).width
            // boundsInWindow() gives a Rect in pixels relative to the window, not to the parent.
            4 -> state.value = (value as LayoutCoordinates).boundsInWindow()
            5 -> state.value = (value as IntSize).width
            6 -> state.value = (value as IntSize).height
            7 -> state.value = value as IntSize
            8 -> state.value = value as IntSize
            9 -> state.value = value as IntSize
            else -> state.value = value as Locale
        }
    }
}
