/*
 * Draws the onboarding demographics steps and the scaffold that switches between them.
 * DemographicsScaffold takes the item at state.currentIndex from state.collectedData, picks the
 * age or gender step by the item's requirement, and passes that item's value down with
 * onValueChange as the step's onChange. Neither step keeps state of its own: a choice is reported
 * as a string, and the step only shows it after the caller stores it and recomposes with the new
 * value. Continue and back only call onContinue and onBack; the index itself comes from the
 * caller's state.
 */
package com.galdavex.android.ui.onboarding.demographics

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.analytics.AgeSelectionViewedEvent
import com.galdavex.android.analytics.GenderSelectionViewedEvent
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.user.Gender
import com.galdavex.android.extensions.withContentPadding
import com.galdavex.android.network.exceptions.DemographicDataRequirement
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.Tracker
import kotlin.math.roundToInt
import kotlinx.serialization.json.Json

/**
 * Age step (DemographicsContent.AgeContent on the kit): illustration, title, a bordered box echoing
 * the current age, and a slider labelled "10" to "100". A null age means nothing has been chosen yet.
 */
@Composable
fun AgeContent(age: String?, onChange: (String) -> Unit) {
    Tracker(AgeSelectionViewedEvent.instance)
    val dimens = PawnsTheme.dimens
    Column(Modifier.withContentPadding(), horizontalAlignment = Alignment.CenterHorizontally) {
        PawnsImage(source = PawnsImageSource.Drawable(R.drawable.il_demographic_age))
        PawnsText(
            stringResource(R.string.demographic_data_select_your_age),
            Modifier.padding(top = dimens.paddingLarge),
            textAlign = TextAlign.Center,
            style = PawnsTheme.typography.titleStyle
        )
        // The box is at least 117dp wide, so it keeps its size while the text is empty for a null
        // age.
        Box(
            Modifier.padding(top = dimens.paddingExtraLarge).widthIn(min = 117.dp)
                .border(1.dp, PawnsTheme.colors.outline, PawnsShapes.medium)
                .padding(dimens.paddingLarge),
            contentAlignment = Alignment.Center
        ) {
            // A null age shows an empty box rather than the text "null".
            Text(age ?: "", style = PawnsTheme.typography.bodyStyle)
        }
        // Slider floats are turned back into whole-number strings.
        Row(
            Modifier.testTag("OnboardingDemographics:Age").padding(top = dimens.paddingLarge).withContentPadding(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The end labels are fixed text matching the slider's valueRange; changing the range
            // means changing both labels.
            Text("10", style = PawnsTheme.typography.bodyStyle)
            // A null age puts the thumb at 10, but nothing is reported until the slider moves. The
            // age string is read with toFloat, so it must hold a number. Dragging to 34.6 gives
            // roundToInt 35 and onChange("35"), which comes back as age and shows 35 in the box.
            Slider(
                value = age?.toFloat() ?: 10f,
                onValueChange = { onChange(it.roundToInt().toString()) },
                modifier = Modifier.weight(1f).padding(horizontal = dimens.paddingSmall),
                valueRange = 10f..100f
            )
            Text("100", style = PawnsTheme.typography.bodyStyle)
        }
    }
}

/**
 * Gender step (DemographicsContent.GenderContent on the kit): one bordered, full-width option per
 * Gender entry; an option's key is the gender's JSON name, which is the value handed to onChange.
 */
@Composable
fun GenderContent(selectedGender: String?, onChange: (String) -> Unit) {
    Tracker(GenderSelectionViewedEvent.instance)
    val dimens = PawnsTheme.dimens
    Column(Modifier.withContentPadding(), horizontalAlignment = Alignment.CenterHorizontally) {
        PawnsImage(source = PawnsImageSource.Drawable(R.drawable.il_demographic_gender))
        PawnsText(
            stringResource(R.string.demographic_data_select_your_gender),
            Modifier.padding(top = dimens.paddingLarge).padding(bottom = dimens.paddingMedium),
            textAlign = TextAlign.Center,
            style = PawnsTheme.typography.titleStyle
        )
        // Options follow the declaration order of Gender.entries. Encoding an entry gives a JSON
        // string literal with its quotes, and removeSurrounding strips one quote from each end.
        // The bare name that is left serves as the test tag suffix, the selection match and the
        // onChange value.
        Gender.entries.forEach { gender ->
            val genderKey = Json.encodeToString(Gender.serializer(), gender).removeSurrounding("\"", "\"")
            // The whole card is the click target; tapping the already selected card calls onChange
            // again with the same key.
            OutlinedCard(
                onClick = { onChange(genderKey) },
                modifier = Modifier.testTag("OnboardingDemographics:Gender:$genderKey").fillMaxWidth()
                    .padding(top = dimens.paddingSmall),
                shape = PawnsShapes.medium,
                border = androidx.compose.foundation.BorderStroke(1.dp, PawnsTheme.colors.outline)
            ) {
                Row(Modifier.padding(dimens.paddingMedium), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(
                            when (gender) {
                                // This when is an expression with no else, so it compiles only
                                // while it covers every Gender entry; a new entry needs its own
                                // label resource here.
                                Gender.MALE -> R.string.demographic_data_gender_male
                                Gender.FEMALE -> R.string.demographic_data_gender_female
                            }
                        ),
                        Modifier.weight(1f).padding(end = dimens.spacingMedium),
                        style = PawnsTheme.typography.label
                    )
                    // With onClick null the radio button handles no clicks and only marks the
                    // choice; a null selectedGender matches no key, so no option is marked.
                    RadioButton(selected = selectedGender == genderKey, onClick = null)
                }
            }
        }
    }
}

/**
 * The demographics screen (DemographicsContent.DemographicsScaffold on the kit): the current step,
 * sliding between steps, with Continue at the bottom; back goes to onBack.
 */
@Composable
fun DemographicsScaffold(
    state: State,
    onBack: () -> Unit,
    onValueChange: (String) -> Unit,
    onContinue: () -> Unit,
) {
    // System back always goes to onBack while this screen is composed, whatever the current step.
    BackHandler(onBack = onBack)
    // Continue stays disabled until the current item counts as filled, and it shows its loading
    // look while state.isLoading is set.
    PawnsScreen(
        bottomBar = {
            PawnsButtonPrimary(
                stringResource(R.string.common_continue),
                onContinue,
                Modifier.testTag("OnboardingDemographics:Continue"),
                enabled = state.currentValueFilled,
                isLoading = state.isLoading
            )
        }
    ) {
        // The content is keyed on the index only, so a step slides in when currentIndex changes,
        // while value changes just recompose the step in place.
        AnimatedContent(targetState = state.currentIndex, transitionSpec = demographicsContentTransition, label = "step") { index ->
            val item = state.collectedData.getOrNull(index)
            // An index past the end of the list gives a null item. A null item, or a requirement
            // other than GENDER and AGE, falls to else and draws an empty page, with Continue
            // still shown.
            when (item?.requirement) {
                DemographicDataRequirement.GENDER -> GenderContent(item.value, onValueChange)
                DemographicDataRequirement.AGE -> AgeContent(item.value, onValueChange)
                else -> {}
            }
        }
    }
}
