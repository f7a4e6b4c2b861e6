/*
 * Emits the first offerwall whose code equals TAPJOY's value, or null when the list holds none.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.offerwalls.Offerwall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<List<Offerwall>>.fetchOfferwallsFlowMap3(): Flow<Offerwall?> = map { list ->
    list.find { it.code == OfferwallType.TAPJOY.value }
}
