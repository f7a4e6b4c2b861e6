/*
 * Sorts campaigns by reward amount or creation time, always putting pinned campaigns after regular
 * ones, each group sorted the same way.
 */
package com.fentavio.appsprize.ui.components

import app.notifications.model.CampaignItem

enum class SortOrder(val apiName: String) {
	HighestPrice("HIGHEST_PRICE"),
	LowestPrice("LOWEST_PRICE"),
	Newest("NEWEST"),
	Oldest("OLDEST");

	fun sortCampaigns(campaigns: List<CampaignItem>): List<CampaignItem> {
		val (pinned, regular) = campaigns.partition { it.pinned }

		return when (this) {
			// Unparsable rewards count as 0.0, so "abc" lands between "5" and "-1".
			HighestPrice -> regular.sortedByDescending { it.rewardAmount.toDoubleOrNull() ?: 0.0 } +
					pinned.sortedByDescending { it.rewardAmount.toDoubleOrNull() ?: 0.0 }

			// Here unparsable rewards count as Double.MAX_VALUE, so they land last within their
			// group.
			LowestPrice -> regular.sortedBy { it.rewardAmount.toDoubleOrNull() ?: Double.MAX_VALUE } +
					pinned.sortedBy { it.rewardAmount.toDoubleOrNull() ?: Double.MAX_VALUE }

			Newest -> regular.sortedByDescending { it.createdAt } +
					pinned.sortedByDescending { it.createdAt }

			Oldest -> regular.sortedBy { it.createdAt } + pinned.sortedBy { it.createdAt }
		}
	}
}
