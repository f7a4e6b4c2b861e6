/*
 * Turns each status into its needsInitialization() result, passing null through instead of
 * treating it as false.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<SdkIntegrationStatus?>.fetchOfferwallsFlowMap4(): Flow<Boolean?> = map { value ->
    value?.needsInitialization()
}
