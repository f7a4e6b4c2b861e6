/*
 * Holds one closing option decoded from JSON, with every field optional and null by default and
 * analyticsKey read from the analytics_key key. Instances compare, hash and print by all three
 * values.
 */
package com.galdavex.android.dto.surveys

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SurveyClosingOption(
    val value: String? = null,
    val text: String? = null,
    @SerialName(value = "analytics_key") val analyticsKey: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurveyClosingOption) return false

        return value == other.value &&
                text == other.text &&
                analyticsKey == other.analyticsKey
    }

    /**
     * Null fields contribute 0, so an option whose fields are all null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (analyticsKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SurveyClosingOption(value=$value, text=$text, analyticsKey=$analyticsKey)"
    }
}
