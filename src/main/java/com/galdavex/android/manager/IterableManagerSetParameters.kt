/*
 * Reads Iterable's attribution and, only when both ids are nonzero, copies them into
 * storedEventCount and storedEventLimit for later track calls. It also caches them as one string,
 * which is written only when it has changed.
 */
package com.galdavex.android.manager

import com.iterable.iterableapi.IterableApi

suspend fun IterableManager.setParametersBody() {
    val settings = dataStore.getData()
    val cachedParameters = settings.latestIterableAttribution
    val campaignId = IterableApi.getInstance().getAttributionInfo()?.campaignId ?: 0
    val templateId = IterableApi.getInstance().getAttributionInfo()?.templateId ?: 0
    // For example, campaign 12 and template 34 give "12 34".
    val parameters =
        "$campaignId $templateId"
    if (campaignId != 0 &&
        templateId != 0
    ) {
        storedEventCount = campaignId
        storedEventLimit = templateId
        if (cachedParameters != parameters) {
            dataStore.edit {
                it.copy(latestIterableAttribution = parameters)
            }
        }
    }
}
