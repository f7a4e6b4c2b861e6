/*
 * Zero-argument callback that starts the spin-the-wheel controller each time it is invoked.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dialog.spinthewheel.SpinTheWheelController

@Suppress("NOTHING_TO_INLINE")
internal class EarnFragmentSpinWheelFunction(
	private val controller: SpinTheWheelController
) : () -> Unit {
	override fun invoke() {
		controller.start()
	}
}
