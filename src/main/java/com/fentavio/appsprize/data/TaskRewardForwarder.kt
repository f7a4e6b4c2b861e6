/*
 * Extracts the campaign events from a task level response; a null response yields null.
 */
package com.fentavio.appsprize.data

import app.campaign.TaskLevelResponse

internal class TaskRewardForwarder(
    private val onResult: (List<String>?) -> Unit
) : (TaskLevelResponse?) -> Unit {
    override fun invoke(data: TaskLevelResponse?) {
        onResult(data?.campaignEvents)
    }
}
