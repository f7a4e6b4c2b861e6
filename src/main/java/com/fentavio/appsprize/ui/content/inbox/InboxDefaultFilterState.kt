/*
 * Builds the starting type-filter state from the store's offerwall type, so the inbox opens on the
 * one category that offerwall is limited to.
 */
package com.fentavio.appsprize.ui.content.inbox

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.fentavio.appsprize.config.AppsPrizeOfferwallType
import app.notifications.model.EventStore

internal class InboxDefaultFilterState(private val params: EventStore) : () -> MutableState<InboxTypeFilter> {
    override fun invoke(): MutableState<InboxTypeFilter> {
        // The when is used as a value with no else branch, so a new offerwall type will not
        // compile until it is mapped here.
        val filter = when (params.offerwallType) {
            AppsPrizeOfferwallType.AllTypes -> InboxTypeFilter.All
            AppsPrizeOfferwallType.TimedOnly -> InboxTypeFilter.Time
            AppsPrizeOfferwallType.TasksOnly -> InboxTypeFilter.Task
        }
        return mutableStateOf(filter)
    }
}
