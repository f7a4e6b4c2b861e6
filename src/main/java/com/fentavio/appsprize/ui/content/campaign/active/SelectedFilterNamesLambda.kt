/*
 * Creates a new mutable state that holds each given filter's type in list order, returned typed
 * only as Any.
 */
package com.fentavio.appsprize.ui.content.campaign.active

import androidx.compose.runtime.mutableStateOf
import support.CampaignFilter

internal class SelectedFilterNamesLambda(
    private val items: List<CampaignFilter>
) : () -> Any {
    override fun invoke(): Any {
        return mutableStateOf(items.map { it.type })
    }
}
