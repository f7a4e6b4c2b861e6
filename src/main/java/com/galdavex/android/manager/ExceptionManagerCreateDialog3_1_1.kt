package com.galdavex.android.manager

class ExceptionManagerCreateDialog3_1_1(
    private val receiver: gl.l
) : Function0<Unit> {

    /**
     * Dismisses while allowing state loss, so no exception follows a saved state.
     */
    override fun invoke() {
        receiver.dismissAllowingStateLoss()
    }
}
