package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.offerwalls.Offerwall

/**
 * Predicate matching Privonor offerwalls; one shared instance serves every caller.
 */
internal class PrivonorStatusFunction : (Offerwall) -> Boolean {
    override fun invoke(it: Offerwall): Boolean = it.isPrivonor()

    companion object {
        val privonorInstance = PrivonorStatusFunction()
    }
}
