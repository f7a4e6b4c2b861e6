/*
 * Function0 whose invoke calls dismissAllowingStateLoss on the held receiver.
 */
package com.galdavex.android.manager

class ComposableSingletonsExceptionManagerLambda(
    private val receiver: gl.l
) : Function0<Unit> {

    override fun invoke() {
        receiver.dismissAllowingStateLoss()
    }
}
