/*
 * Binds a CampaignFilter to one of two callbacks, picked by useAlternate each time it runs.
 */
package com.fentavio.appsprize.ui.components

import support.CampaignFilter

internal class ToggleSelectionAction(val useAlternate: Boolean, val primaryCallback: Function1<CampaignFilter, Unit>, val item: CampaignFilter, val alternateCallback: Function1<CampaignFilter, Unit>?) : Function0<Unit> {
    override fun invoke() {
        if (!useAlternate) {
            primaryCallback.invoke(item)
        } else {
            // A null alternate callback makes this branch do nothing.
            alternateCallback?.invoke(item)
        }
    }
}
