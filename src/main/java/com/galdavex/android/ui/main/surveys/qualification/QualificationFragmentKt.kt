/*
 * Renders the survey qualification screen in Compose. QualificationScreen walks the state's
 * question list in order, hands each item to a composable chosen by its question type, and ends
 * with a full-width button wired to onRetryClick. Each item's answer is a string, and for choice
 * questions it holds answer values joined by commas; the composables only read it and report taps
 * upward. Choice questions whose item reports isLarge() switch to SearchableQuestion, which lists
 * at most five chosen answers and sends removals through onAnswerRemoveClick. All other edits go
 * to onValueChange as question id, value and a flag that is true only for checkbox taps in a short
 * multiple choice list.
 */
package com.galdavex.android.ui.main.surveys.qualification

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.QualificationItem
import com.galdavex.android.network.api.pawns.response.AnswerOption
import com.galdavex.android.theme.cardShape
import com.galdavex.android.theme.localDimensions
import com.galdavex.android.theme.localPawnsColors
import com.galdavex.android.theme.localTextStyles
import com.galdavex.android.widget.PawnsLine
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsTextAuto
import com.galdavex.android.widget.PawnsTitleMessageButton
import com.galdavex.android.widget.PawnsTextFieldString
import com.galdavex.android.widget.columnGap

/**
 * Stateless option row: isChecked comes from the caller and nothing here toggles it, so a tap only
 * reports answerOption.answerValue through onClick and the caller must update the answer before
 * the box changes. isGapped adds the standard gap above the card, so callers can leave the first
 * row of a list flush.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AnswerOptionCheckBox(
    answerOption: AnswerOption,
    isChecked: Boolean,
    isGapped: Boolean = false,
    onClick: (String) -> Unit,
) {
    // The whole bordered card is clickable, so a tap anywhere on it gives the same result as
    // tapping the checkbox.
    Surface(
        onClick = { onClick(answerOption.answerValue) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = localDimensions.current.horizontalPadding)
            .then(if (isGapped) Modifier.padding(top = localDimensions.current.gap) else Modifier),
        shape = cardShape,
        border = BorderStroke(1.dp, localPawnsColors.current.border),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(localDimensions.current.gap),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = answerOption.text,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = localDimensions.current.dividerGap),
            )
            // No minimum touch target, so the checkbox keeps the row compact
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // The checkbox sends the same answer value as the card, so both touch areas lead
                // to one callback call per tap.
                Checkbox(
                    checked = isChecked,
                    onCheckedChange = { onClick(answerOption.answerValue) },
                )
            }
        }
    }
}

/**
 * Draws the separator under a question; isFull picks dividerFull as the top padding, otherwise
 * dividerGap.
 */
@Composable
fun QuestionsDivider(isFull: Boolean = true) {
    PawnsLine(
        modifier = Modifier
            .padding(horizontal = localDimensions.current.horizontalPadding)
            .padding(
                top = if (isFull) localDimensions.current.dividerFull else localDimensions.current.dividerGap
            )
    )
}

/**
 * Multiple choice question: a short option list is drawn inline as checkboxes, while a large one
 * is delegated to SearchableQuestion, which draws its own divider.
 */
@Composable
fun MultipleChoiceQuestion(
    item: QualificationItem,
    onValueChange: (String, String, Boolean) -> Unit,
    onSelectAnswerClick: (QualificationItem) -> Unit,
    onAnswerRemoveClick: (String, String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PawnsTextAuto(
            text = item.questionData.title,
            modifier = Modifier.padding(bottom = localDimensions.current.smallGap),
            style = localTextStyles.current.title
        )
        if (item.isLarge()) {
            SearchableQuestion(
                isSingleChoice = false,
                item = item,
                onSelectAnswerClick = onSelectAnswerClick,
                onAnswerRemoveClick = onAnswerRemoveClick,
            )
        } else {
            // An option is checked when its value is one of the comma-separated parts of the
            // answer, e.g. answer "a,c" checks options "a" and "c" but not "b". A null answer
            // makes the chain yield null, which is not true, so nothing is checked. Each tap
            // passes true as the third argument of onValueChange.
            item.questionData.options?.forEach { option ->
                AnswerOptionCheckBox(
                    option,
                    item.answer?.split(",")?.contains(option.answerValue) == true,
                    isGapped = true,
                    onClick = { onValueChange(item.questionData.id, it, true) },
                )
            }
            QuestionsDivider()
        }
    }
}

/**
 * Summary view for large option lists: a title button calls onSelectAnswerClick with the whole
 * item so the picker can open outside this screen, and the chosen answers are listed below it as
 * checked rows whose tap calls onAnswerRemoveClick with the question id and that answer value. The
 * select-answers message is shown only for multiple choice, never for single choice.
 */
@Composable
fun SearchableQuestion(
    isSingleChoice: Boolean,
    item: QualificationItem,
    onSelectAnswerClick: (QualificationItem) -> Unit,
    onAnswerRemoveClick: (String, String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        PawnsTitleMessageButton(
            titleRes = R.string.survey_qualification_view_answers_title,
            messageRes = if (isSingleChoice) null else R.string.survey_qualification_select_answers_message,
            onClick = { onSelectAnswerClick(item) },
            modifier = Modifier.padding(top = localDimensions.current.smallGap)
        )
        // Nothing is listed for a null or blank answer, and the divider below then uses the
        // smaller gap.
        if (!item.answer.isNullOrBlank()) {
            columnGap(localDimensions.current.rowGap)
            val itemAnswerValues: List<String> = item.answer.split(",")

            // Each stored value is matched to the first option with that answerValue; values with
            // no matching option are dropped by mapNotNull before the first five are kept, and
            // only the first kept row is drawn without the top gap, since columnGap already spaces
            // it from the button.
            itemAnswerValues.mapNotNull { selectedId ->
                item.questionData.options?.firstOrNull { it.answerValue == selectedId }
            }.take(5)
                .forEachIndexed { index, answerOption ->
                    AnswerOptionCheckBox(
                        answerOption = answerOption,
                        isChecked = true,
                        isGapped = index != 0,
                        onClick = { onAnswerRemoveClick(item.questionData.id, it) }
                    )
                }
            // The count is taken from the raw split, so values with no matching option still
            // count. For example, answer "a,b,c,d,e,f,g" shows five rows and a caption formatted
            // with 5 and 7.
            if (item.answer.split(",").size > 5) {
                PawnsTextAuto(
                    text = stringResource(
                        R.string.survey_qualification_showing_of_answers,
                        5,
                        item.answer.split(",").size
                    ),
                    modifier = Modifier.padding(top = localDimensions.current.dividerFull),
                    style = localTextStyles.current.caption
                )
            }
        }
        QuestionsDivider(isFull = !item.answer.isNullOrBlank())
    }
}

/**
 * Free-text question: a missing answer shows as an empty field, and every keystroke sends the
 * whole current text with false as the flag.
 */
@Composable
fun InputTextQuestion(
    item: QualificationItem,
    onValueChange: (String, String, Boolean) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PawnsTextAuto(
            text = item.questionData.title,
            style = localTextStyles.current.title
        )
        PawnsTextFieldString(
            value = item.answer ?: "",
            onValueChange = { onValueChange(item.questionData.id, it, false) },
            modifier = Modifier.padding(top = localDimensions.current.dividerFull),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
        )
        QuestionsDivider()
    }
}

/**
 * Same flow as InputTextQuestion; KeyboardType.Number only changes the soft keyboard, and the
 * typed text is passed on unchanged.
 */
@Composable
fun InputNumberQuestion(
    item: QualificationItem,
    onValueChange: (String, String, Boolean) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PawnsTextAuto(
            text = item.questionData.title,
            style = localTextStyles.current.title,
        )
        PawnsTextFieldString(
            value = item.answer ?: "",
            onValueChange = { onValueChange(item.questionData.id, it, false) },
            modifier = Modifier.padding(top = localDimensions.current.dividerFull),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        QuestionsDivider()
    }
}

/**
 * Single choice question: a short option list is drawn inline as radio rows, and a large one is
 * delegated to SearchableQuestion in single-choice mode.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SingleChoiceQuestion(
    item: QualificationItem,
    onValueChange: (String, String, Boolean) -> Unit,
    onSelectAnswerClick: (QualificationItem) -> Unit,
    onAnswerRemoveClick: (String, String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PawnsTextAuto(
            text = item.questionData.title,
            modifier = Modifier.padding(bottom = localDimensions.current.smallGap),
            style = localTextStyles.current.title
        )
        if (item.isLarge()) {
            SearchableQuestion(
                isSingleChoice = true,
                item = item,
                onSelectAnswerClick = onSelectAnswerClick,
                onAnswerRemoveClick = onAnswerRemoveClick,
            )
        } else {
            // The card and its radio button both send this option's value with false, and the
            // radio is selected only when the answer equals that value exactly, so at most one row
            // shows as selected.
            item.questionData.options?.forEach { option ->
                Surface(
                    onClick = { onValueChange(item.questionData.id, option.answerValue, false) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = localDimensions.current.horizontalPadding)
                        .padding(top = localDimensions.current.gap),
                    shape = cardShape,
                    border = BorderStroke(1.dp, localPawnsColors.current.border),
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(localDimensions.current.gap),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = option.text, modifier = Modifier.weight(1f))
                        // Unlike the checkbox rows, the radio button keeps the default minimum
                        // touch target.
                        RadioButton(
                            selected = item.answer == option.answerValue,
                            onClick = { onValueChange(item.questionData.id, option.answerValue, false) },
                        )
                    }
                }
            }
            QuestionsDivider()
        }
    }
}

/**
 * Screen entry point: it keeps no state of its own, so every change must come back through a new
 * state, and isLoading is handed straight to PawnsScreen.
 */
@Composable
fun QualificationScreen(
    state: QualificationViewModel.State,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onValueChange: (String, String, Boolean) -> Unit,
    onSelectAnswerClick: (QualificationItem) -> Unit,
    onAnswerRemoveClick: (String, String) -> Unit,
) {
    PawnsScreen(
        title = stringResource(id = R.string.survey_qualification_title),
        isLoading = state.isLoading,
        onBackClick = onBackClick,
    ) {
        // Questions are drawn in list order; an item whose type matches none of the four constants
        // draws nothing, because this when has no else branch.
        state.questionDataList.forEach { item ->
            when (item.questionType) {
                GaldaVexConstants.QUESTION_TYPE_SINGLE -> {
                    SingleChoiceQuestion(
                        item = item,
                        onValueChange = onValueChange,
                        onSelectAnswerClick = onSelectAnswerClick,
                        onAnswerRemoveClick = onAnswerRemoveClick
                    )
                }

                GaldaVexConstants.QUESTION_TYPE_MULTI -> {
                    MultipleChoiceQuestion(
                        item = item,
                        onValueChange = onValueChange,
                        onSelectAnswerClick = onSelectAnswerClick,
                        onAnswerRemoveClick = onAnswerRemoveClick,
                    )
                }

                GaldaVexConstants.QUESTION_TYPE_INPUT_TEXT -> {
                    InputTextQuestion(item = item, onValueChange = onValueChange)
                }

                GaldaVexConstants.QUESTION_TYPE_INPUT_NUMBER -> {
                    InputNumberQuestion(item = item, onValueChange = onValueChange)
                }
            }
        }
        // The button always sits below the last question, whatever the loading state or list
        // contents, and only calls onRetryClick.
        Button(
            onClick = onRetryClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = localDimensions.current.horizontalPadding),
        ) {
            Text(text = stringResource(id = R.string.survey_qualification_retry))
        }
    }
}
