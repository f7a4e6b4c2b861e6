/*
 * Bundles the offerwall list and its status predicates into the single pair that
 * applyOfferwallsSdk takes, without changing or filtering either.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus

internal suspend fun pairOfferwallsWithStatuses(
    offerwalls: List<Offerwall>?,
    statuses: List<Pair<SdkIntegrationStatus, (Offerwall) -> Boolean>>
): Pair<List<Offerwall>?, List<Pair<SdkIntegrationStatus, (Offerwall) -> Boolean>>> =
    offerwalls to statuses
