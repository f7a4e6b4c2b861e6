/*
 * Reducer chosen by an integer code. Codes 1 to 4 return a changed copy of the state, and 0
 * returns the primary and secondary wheels as a Pair. Any other code acts like 3. The return type
 * is Any, so callers cast according to the code.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

class WheelStateMapper(
    private val item: Int
) : (SpinTheWheelState) -> Any {

    override fun invoke(
        spinTheWheelState: SpinTheWheelState
    ): Any {
        return when (item) {
            1 -> spinTheWheelState.copy(isLoadingWheels = true)
            2 -> spinTheWheelState.copy(isLoadingWheels = false)
            // Promotes the next wheel to primary and leaves wheelItemNext as it was.
            3 -> spinTheWheelState.copy(wheelItem = spinTheWheelState.wheelItemNext)
            // Clearing both loading flags and the pending result lets isSpinEnabled become true
            // again.
            4 -> spinTheWheelState.copy(
                isLoadingSpinning = false, isLoadingButtonSecondary = false, spinResult = null
            )

            0 -> spinTheWheelState.wheelItem to spinTheWheelState.wheelItemSecondary
            else -> spinTheWheelState.copy(wheelItem = spinTheWheelState.wheelItemNext)

        }
    }

}
