/*
 * Extends SDKBuilder so that initialize builds a GBContext from the inherited settings and passes
 * it, with the network dispatcher and the caller-supplied features map, to GrowthBookSDK.
 */
package com.sdk.growthbook

import com.sdk.growthbook.Network.NetworkDispatcher
import com.sdk.growthbook.model.GBContext
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import com.sdk.growthbook.model.GBFeature

class GBSDKBuilderJAVA(
    apiKey: String,
    hostURL: String,
    attributes: Map<String, Any>,
    val features: Map<String, GBFeature>,
    trackingCallback: (experiment: GBExperiment, experimentResult: GBExperimentResult) -> Unit,
    encryptionKey: String?,
    networkDispatcher: NetworkDispatcher
) : SDKBuilder(
    apiKey,
    hostURL,
    attributes,
    trackingCallback,
    encryptionKey,
    networkDispatcher
) {

    override fun initialize(): GrowthBookSDK {
        // The enabled, forcedVariations and qaMode values are inherited builder state rather than
        // constructor arguments, so their values at the moment initialize runs are the ones used.
        val gbContext = GBContext(
            apiKey = apiKey,
            hostURL = hostURL,
            enabled = enabled,
            encryptionKey = encryptionKey,
            attributes = attributes,
            forcedVariations = forcedVariations,
            qaMode = qaMode,
            trackingCallback = trackingCallback
        )
        // The second argument is always null here.
        return GrowthBookSDK(
            gbContext,
            null,
            networkDispatcher,
            features
        )
    }
}
