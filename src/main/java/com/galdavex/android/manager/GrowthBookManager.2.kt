package com.galdavex.android.manager

import analytics.FirebaseAnalyticsHolder
import app.TypedHolder
import app.feature.Experiment
import app.feature.ExperimentResult
import app.feature.GrowthBookContext
import app.feature.JsonNumber
import app.feature.JsonValue
import app.feature.StringValue
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.dto.config.GrowthBookAttribute
import com.galdavex.android.dto.config.GrowthBookFeature
import growthbook.GrowthBook
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Also the experiment-tracking callback: each assignment is logged to Firebase Analytics.
 */
class GrowthBookManager : (Experiment, ExperimentResult) -> Unit {
    /**
     * Main.immediate runs launched work at once when already on the main thread.
     */
    internal val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val retryDelayMs = 1000L
    internal var retryCount = 0
    lateinit var instance: GrowthBook
    private val attributes = mutableMapOf<String, JsonValue>()

    val initialized = TypedHolder<Boolean?>(null)
    val ready = TypedHolder(false)

    fun isFeatureOn(feature: GrowthBookFeature): Boolean {
        return runCatching {
            // Features read as off until initialization succeeds, and any evaluation error also
            // yields false.
            if (initialized.value.value != true) return@runCatching false
            instance.evalFeature(feature.identifier).on
        }.getOrElse { false }
    }

    fun setAttribute(attribute: GrowthBookAttribute, value: JsonValue?) {
        if (value == null) return
        runCatching {
            attributes[attribute.identifier] = value
        }
        // Attributes are stored even before initialization; updateAttributes pushes them only once
        // initialized.
        updateAttributes()
    }

    fun setAttributes(vararg pairs: Pair<GrowthBookAttribute, JsonValue?>) {
        runCatching {
            pairs.forEach { (key, value) ->
                // A null value stops processing without updating the attributes.
                if (value == null) return
                attributes[key.identifier] = value
            }
        }
        updateAttributes()
    }

    fun updateAttributes() {
        runCatching {
            if (initialized.value.value != true) return
            (instance.context as GrowthBookContext).attributes = attributes
            ready.emit(ready.value.value == null || ready.value.value == false)
        }
    }

    override fun invoke(experiment: Experiment, result: ExperimentResult) {
        // Failures while logging the experiment are swallowed.
        runCatching {
            val user =
                (attributes[GrowthBookAttribute.USER_ID.identifier] as? JsonNumber)?.value.toString()
            val device =
                (attributes[GrowthBookAttribute.DEVICE_ID.identifier] as? StringValue)?.value
            val bundleEvent = PredefinedEvents(
                variation = result.variationId,
                user = user,
                device = device,
                experiment = experiment.key,
            )
            FirebaseAnalyticsHolder.analytics.logEvent(
                name = bundleEvent.name,
                parameters = bundleEvent.extras
            )
        }
    }
}
