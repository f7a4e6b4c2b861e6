/*
 * Builds two slot lambdas for survey dialogs. The first draws selectable closure reasons and
 * receives a string key that it ignores. The second draws one demographics step, chosen by index,
 * inside an animated content scope. The caller owns the selection state in the MutableState it
 * passes in, so a click writes the option there and the rows recompose. Demographic changes are
 * handed to the caller's callback unchanged.
 */
package com.galdavex.android.ui.main.surveys.fill.dialog

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import com.galdavex.android.dto.surveys.SurveyClosingOption
import com.galdavex.android.network.exceptions.DemographicDataRequirement
import com.galdavex.android.ui.onboarding.demographics.AgeContent
import com.galdavex.android.ui.onboarding.demographics.GenderContent
import com.galdavex.android.ui.onboarding.demographics.OnboardingDemographicsState
import com.galdavex.android.widget.SurveyClosureItem

/**
 * Options whose text is null or blank are dropped before the rows are drawn.
 */
internal fun SurveyClosureContent(
    closureOptions: List<SurveyClosingOption>,
    selectedOption: MutableState<SurveyClosingOption?>
): @Composable ColumnScope.(String) -> Unit = {
    closureOptions
        .filter { !it.text.isNullOrBlank() }
        .forEachIndexed { index, option ->
            val isSelected = selectedOption.value == option
            // The marked row is found with the == check above, so SurveyClosingOption's equals
            // decides it. A click stores that option in the shared state.
            SurveyClosureItem(
                isSelected = isSelected,
                title = option.text ?: "",
                analyticsTitle = option.analyticsKey,
                showBottomDivider = index != closureOptions.lastIndex,
                onClick = { selectedOption.value = option }
            )
        }
}

internal fun DemographicsContent(
    state: OnboardingDemographicsState,
    onDemographicItemChangeRequest: (DemographicDataRequirement?) -> Unit
): @Composable AnimatedContentScope.(Int) -> Unit = { index ->
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The index must lie within collectedData, or the list access throws. Requirements other
        // than AGE and GENDER give an empty column.
        when (state.collectedData[index].requirement) {
            DemographicDataRequirement.AGE -> {
                // A match always exists, because the entry at the index is AGE. If AGE appears
                // twice, this takes the first AGE entry, not necessarily the one at the index.
                val ageItem = state.collectedData.first { it.requirement == DemographicDataRequirement.AGE }
                AgeContent(
                    selectedAgeRangeId = ageItem.value,
                    onDemographicItemChanged = onDemographicItemChangeRequest
                )
            }
            DemographicDataRequirement.GENDER -> {
                // Works like the AGE branch: the first GENDER entry supplies the selected id.
                val genderItem = state.collectedData.first { it.requirement == DemographicDataRequirement.GENDER }
                GenderContent(
                    selectedGenderId = genderItem.value,
                    onDemographicItemChanged = onDemographicItemChangeRequest
                )
            }
            else -> {
            }
        }
    }
}
