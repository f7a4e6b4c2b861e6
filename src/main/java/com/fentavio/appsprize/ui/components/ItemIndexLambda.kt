package com.fentavio.appsprize.ui.components

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.notifications.model.CampaignItem

class ItemIndexLambda(val items: List<CampaignItem>) :
	Lambda<Any?>(1),
	Function1<Int, Any?> {
	/**
	 * Returns null for every index, yet items[i] still throws for an index out of range.
	 */
	override operator fun invoke(i: Int): Any? {
		// Looks the item up but gives no value for it
		items[i]
		return null
	}
}
