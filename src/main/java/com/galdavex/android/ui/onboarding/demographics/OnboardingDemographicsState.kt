/*
 * Holds the flow's inputs and the values derived from them when each copy of the state is built.
 */
package com.galdavex.android.ui.onboarding.demographics

import com.galdavex.android.network.exceptions.DemographicDataErrorAdditionalInfo
import com.galdavex.android.network.exceptions.DemographicDataRequirement

data class State(
    val demographicInfo: DemographicDataErrorAdditionalInfo,
    val isLoading: Boolean,
    val collectedData: List<DemographicItem>,
) {
    // True when every item has a non-blank value.
    val noValuesEntered = collectedData.all { it.value?.isNotBlank() == true }
    /**
     * This is -1 when no item is current, for example with an empty list, and then
     * currentValueFilled is false.
     */
    val currentIndex = collectedData.indexOfFirst { it.isCurrent }
    val currentValueFilled = collectedData.getOrNull(currentIndex)?.value?.isNotBlank() == true
    val gender = collectedData.firstOrNull { it.requirement == DemographicDataRequirement.GENDER }?.value
    /**
     * This is null when there is no AGE item or when its value is not a whole number, because
     * toInt throws.
     */
    val age = try {
        collectedData.firstOrNull { it.requirement == DemographicDataRequirement.AGE }?.value?.toInt()
    } catch (ignored: Exception) {
        null
    }
}
