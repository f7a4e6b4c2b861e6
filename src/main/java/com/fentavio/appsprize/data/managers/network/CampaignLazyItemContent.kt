/*
 * Wraps a response body and passes it to the callback as a successful result when run.
 */
package com.fentavio.appsprize.data.managers.network

internal class CampaignLazyItemContent(private val callback: (Result<String>) -> Unit, private val response: String) {
    fun run()
    {
        callback.invoke(Result.success(response))}
}
