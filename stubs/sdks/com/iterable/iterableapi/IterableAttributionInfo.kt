// Stand-in for the Iterable SDK attribution data (com.iterable.iterableapi.IterableAttributionInfo).
package com.iterable.iterableapi

class IterableAttributionInfo(val campaignId: Int, val templateId: Int, val messageId: String)
