/*
 * Holds a request error and, when run, passes it to the callback as a failed result.
 */
package com.fentavio.appsprize.data.managers.network

import com.android.volley.VolleyError

internal class CampaignLazyColumnContent(private val callback: (Result<String>) -> Unit, private val error: VolleyError?) {
    fun run()
    {
        // error must be non-null here, or !! throws before the callback runs.
        callback.invoke(Result.failure(error!!))
    }
}
