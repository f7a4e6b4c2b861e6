/*
 * Returns a factory in which each call creates a new, independent state that starts at
 * highest-price sort.
 */
package com.fentavio.appsprize.ui.content.campaign.offer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.fentavio.appsprize.ui.components.SortOrder

fun OfferSortHighestPriceOption(): () -> MutableState<SortOrder> {
    return { mutableStateOf(SortOrder.HighestPrice) }
}
