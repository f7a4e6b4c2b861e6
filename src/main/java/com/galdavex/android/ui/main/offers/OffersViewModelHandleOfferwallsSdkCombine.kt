package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

// Emits the latest pair of every flow as one list
internal fun combineOfferwalls(
    flows: List<Flow<Pair<OfferwallType, SdkIntegrationStatus?>>>,
): Flow<List<Pair<OfferwallType, SdkIntegrationStatus?>>> =
    combine(flows) { pairs -> pairs.toList() }
