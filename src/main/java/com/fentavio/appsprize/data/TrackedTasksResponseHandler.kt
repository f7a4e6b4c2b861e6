/*
 * Forwards each successful task level response unchanged to a handler that also accepts null.
 */
package com.fentavio.appsprize.data

import app.campaign.TaskLevelResponse

internal class TrackedTasksResponseHandler(
    private val onResult: (TaskLevelResponse?) -> Unit
) : (TaskLevelResponse) -> Unit {
    override fun invoke(response: TaskLevelResponse) {
        onResult(response)
    }
}
