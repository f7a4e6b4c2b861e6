/*
 * Holds the GrowthBook SDK instance together with a local map of user attributes, and reports
 * experiment results to Firebase Analytics by serving as the SDK's tracking callback. Code
 * elsewhere assigns instance and sets initialized; until initialized holds true, feature checks
 * return false and attributes only build up locally. updateAttributes pushes the whole map, and
 * ready turns true after the first successful push.
 */
package com.galdavex.android.manager

import app.TypedHolder
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.dto.config.GrowthBookAttribute
import com.galdavex.android.dto.config.GrowthBookFeature
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.sdk.growthbook.GrowthBookSDK
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import com.sdk.growthbook.model.GBNumber
import com.sdk.growthbook.model.GBString
import com.sdk.growthbook.model.GBValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

class GrowthBookManager : (GBExperiment, GBExperimentResult) -> Unit {
    /**
     * Main-thread scope with a SupervisorJob, so one failing child does not cancel the rest.
     */
    internal val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val retryDelayMs = 1000L
    /**
     * Incremented once per retryInitialize call.
     */
    internal var retryCount = 0
    lateinit var instance: GrowthBookSDK
    /**
     * Kept locally so attributes set before initialization are pushed in full later.
     */
    internal val attributes = mutableMapOf<String, GBValue>()

    /**
     * Only true counts as initialized; null and false both block feature checks and attribute
     * pushes.
     */
    val initialized = TypedHolder<Boolean?>(null)
    val ready = TypedHolder(false)

    /**
     * Any error, including reading an unassigned instance, gives false.
     */
    fun isFeatureOn(feature: GrowthBookFeature): Boolean {
        return runCatching {
            if (initialized.value.value != true) return@runCatching false
            instance.feature(feature.identifier).on
        }.getOrElse { false }
    }

    /**
     * A null value leaves the map untouched and skips the push.
     */
    fun setAttribute(attribute: GrowthBookAttribute, value: GBValue?) {
        if (value == null) return
        runCatching {
            attributes[attribute.identifier] = value
        }
        updateAttributes()
    }

    // A missing or non-numeric attribute counts from zero.
    fun incrementAttribute(attribute: GrowthBookAttribute) {
        // A stored number 2.0 becomes 3, while a missing or string attribute becomes 1.
        val current = (attributes[attribute.identifier] as? GBNumber)?.value?.toInt() ?: 0
        setAttribute(attribute, GBNumber(current + 1))
    }

    fun setAttributes(vararg pairs: Pair<GrowthBookAttribute, GBValue?>) {
        runCatching {
            pairs.forEach { (key, value) ->
                // A null value stops processing without updating the attributes.
                if (value == null) return
                // Pairs stored before a null one stay in the map and go out with the next
                // successful update.
                attributes[key.identifier] = value
            }
        }
        updateAttributes()
    }

    fun updateAttributes() {
        runCatching {
            // This return leaves updateAttributes, so ready is not emitted before initialization.
            if (initialized.value.value != true) return
            instance.setAttributes(attributes)
            ready.emit(true)
        }
    }

    override fun invoke(experiment: GBExperiment, result: GBExperimentResult) {
        runCatching {
            val user =
                (attributes[GrowthBookAttribute.USER_ID.identifier] as? GBNumber)?.value.toString()
            val device =
                (attributes[GrowthBookAttribute.DEVICE_ID.identifier] as? GBString)?.value
            val bundleEvent = PredefinedEvents(
                result.variationId,
                user,
                device,
                experiment.key,
            )
            Firebase.analytics.logEvent(
                bundleEvent.name,
                bundleEvent.extras
            )
        }
    }

    /**
     * Checks for cancellation before counting the attempt, waits one second, then asks the SDK to
     * refresh its cache; any failure is returned in the Result rather than thrown.
     */
    internal suspend fun retryInitialize() = runCatching {
        coroutineContext.ensureActive()
        retryCount++
        delay(retryDelayMs)
        instance.refreshCache()
    }
}
