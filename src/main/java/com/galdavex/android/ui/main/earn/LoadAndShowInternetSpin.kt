/*
 * Forwards an invocation to SpinTheWheelViewModel so that it loads and shows the internet spin.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dialog.spinthewheel.SpinTheWheelViewModel

class LoadAndShowInternetSpin(private val _this_: SpinTheWheelViewModel) : Function0<Unit> {
    override fun invoke() {
        _this_.loadAndShowInternetSpin()
    }
}
