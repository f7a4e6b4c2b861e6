/*
 * Wraps Offerwall.isMyChips() as a function value, and the companion holds one instance shared by
 * all callers.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.offerwalls.Offerwall

internal class MyChipsStatusFunction : (Offerwall) -> Boolean {
    override fun invoke(it: Offerwall): Boolean = it.isMyChips()

    companion object {
        val myChipsInstance = MyChipsStatusFunction()
    }
}
