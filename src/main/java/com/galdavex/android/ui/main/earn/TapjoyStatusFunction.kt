/*
 * Wraps Offerwall.isTapjoy() as a function value, and the companion holds one instance shared by
 * all callers.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.offerwalls.Offerwall

internal class TapjoyStatusFunction : (Offerwall) -> Boolean {
    override fun invoke(it: Offerwall): Boolean = it.isTapjoy()

    companion object {
        val tapjoyInstance = TapjoyStatusFunction()
    }
}
