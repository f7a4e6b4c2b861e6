/*
 * Wraps Offerwall.isDigitalTurbine() as an (Offerwall) -> Boolean, the predicate type that is
 * paired with SdkIntegrationStatus in this package.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.offerwalls.Offerwall

internal class DigitalTurbineStatusFunction : (Offerwall) -> Boolean {
    override fun invoke(it: Offerwall): Boolean = it.isDigitalTurbine()

    companion object {
        val digitalTurbineInstance = DigitalTurbineStatusFunction()
    }
}
