package ai.belnovio.sdk.logger

import androidx.annotation.Keep
import unnamed.xy6

/**
 * Kept so serialized attribute keys stay bound to these properties.
 */
@Keep
data class AttributesData(
    @xy6("platform") val platform: String,
    @xy6("version") val version: String
)
