/*
 * Wraps a click callback as a Function0 that forwards each invoke to it.
 */
package com.galdavex.android.widget

private class PawnsButtonImageClickLambda(
    private val onClick: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() = onClick.invoke()
}
