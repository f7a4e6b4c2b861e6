/*
 * Shows a bottom sheet where the user answers one qualification question, choosing a single option
 * (radio buttons) or several (checkboxes), with a search box that filters the options.
 * QualificationBottomSheetScreen keeps a draft answer in an AnswerState seeded from the item and
 * renders each matching option through AnswerButton. Taps change only the draft, and onSubmitClick
 * receives the question id and answer string when the confirm button's action runs. Multiple
 * selections are stored as one comma separated string of answer values.
 */
package com.galdavex.android.ui.main.surveys.qualification.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.dto.QualificationItem
import com.galdavex.android.network.api.pawns.response.QuestionType
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.widget.GeneralBottomSheetListScreen
import com.galdavex.android.widget.PawnsTextAuto

/**
 * Draws one option row, with a divider under it when divider is true; the selection control is
 * shown but never handles taps itself.
 */
@Composable
fun AnswerButton(
    isSelected: Boolean,
    text: String,
    onClick: () -> Unit,
    singleValue: Boolean,
    divider: Boolean,
) {
    // The whole padded column is the tap target, so a tap on the text or on the control fires
    // onClick once.
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                horizontal = LocalDimensions.current.paddingMediumSmall,
                vertical = LocalDimensions.current.paddingSmall
            )
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            PawnsTextAuto(
                text = text,
                modifier = Modifier
                    .padding(end = LocalDimensions.current.paddingSmall)
                    .weight(1f),
                style = LocalTextStyles.current.body,
                padding = PaddingValues(0.dp),
            )
            // singleValue only changes which control is drawn; the selection rule lives in the
            // caller's onClick.
            if (singleValue) {
                RadioButton(
                    selected = isSelected,
                    onClick = null,//handled by the clickable column
                )
            } else {
                Checkbox(
                    checked = isSelected,
                    onCheckedChange = null,//handled by the clickable column
                )
            }
        }
    }
    // The divider sits outside the clickable column, so it is not part of the tap target and gets
    // no vertical padding.
    if (divider) {
        Divider(
            modifier = Modifier.padding(horizontal = LocalDimensions.current.paddingMediumSmall),
            color = LocalPawnsColors.current.divider,
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun QualificationBottomSheetScreen(
    sheetState: ModalBottomSheetState,
    qualificationItem: QualificationItem,
    onSubmitClick: (questionId: String, answer: String) -> Unit,
    dismissDialog: () -> Unit,
) {
    // Any question type other than RADIO_BUTTON is treated as multi-select here, while the title
    // below checks CHECK_BOX separately.
    val singleValue = qualificationItem.questionData.type == QuestionType.RADIO_BUTTON

    // remember has no keys, so a new qualificationItem does not reseed this; the reset on
    // expansion below does. Null options become an empty list, which shows no rows.
    val listState: MutableState<AnswerState> =
        remember {
            mutableStateOf(
                AnswerState(
                    qualificationItem.answer,
                    qualificationItem.questionData.options ?: emptyList()
                )
            )
        }

    val scrollState = rememberLazyListState()
    // Passed to the list widget as its searchState; it starts true and is set to false each time
    // the sheet becomes hidden.
    val searchManager = remember { mutableStateOf(true) }

    // Runs again on every change of the sheet's current value; whenever the sheet is then heading
    // to Expanded, unconfirmed choices are dropped and the list returns to its top.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            searchManager.value = false
        }
        if(sheetState.targetValue == ModalBottomSheetValue.Expanded){
            listState.value = AnswerState(qualificationItem.answer, qualificationItem.questionData.options?: emptyList())
            scrollState.scrollToItem(0)
        }
    }

    // The title is plural only for CHECK_BOX questions; confirm sends an empty string when nothing
    // is selected.
    GeneralBottomSheetListScreen(
        dismissDialog = dismissDialog,
        searchState = searchManager,
        titleRes = if (qualificationItem.questionData.type == QuestionType.CHECK_BOX) R.string.survey_qualification_select_answers_title else R.string.survey_qualification_select_answer_title,
        buttonTask = BottomSheetButton.TextButton.ButtonClickTask(
            titleRes = R.string.common_confirm,
            action = {
                onSubmitClick(qualificationItem.questionData.id, listState.value.answer ?: "")
            }
        ),
    ) { searchValue ->
        LazyColumn(
            Modifier.weight(1f, true),
            state = scrollState,
        ) {
            // Matching is by whole word, ignoring case: with text "New York", the query "york"
            // matches, but "yor" and "new york" do not, since no single word equals them.
            val answersFiltered = listState.value.options.filter { option ->
                if (searchValue != "")
                    option.text.split(" ").any { s ->
                        s.equals(
                            searchValue,
                            ignoreCase = true
                        )
                    }
                else {
                    // An empty query keeps every option.
                    true
                }
            }
            // A row counts as checked when its answerValue is one of the comma separated parts of
            // the draft answer.
            itemsIndexed(answersFiltered, key = { _, answer ->
                listOf(answer.answerValue, qualificationItem.questionData.id)
            }) { index, answer ->
                val checked = (listState.value.answer?.split(
                    ','
                ))?.contains(answer.answerValue) == true
                AnswerButton(
                    isSelected = checked,
                    text = answer.text,
                    singleValue = singleValue,
                    onClick = {
                        if (singleValue) {
                            // Single choice replaces the whole answer, so tapping the selected
                            // radio again keeps it selected.
                            listState.value =
                                AnswerState(answer.answerValue, listState.value.options)
                        } else {
                            // multiple answers are kept as one comma separated string
                            listState.value = AnswerState(
                                if ((listState.value.answer?.split(
                                        ','
                                    ))?.contains(answer.answerValue) == true
                                ) (listState.value.answer ?: "").split(',')
                                    .toMutableList().apply {
                                        // Unchecking removes the first matching part and rejoins,
                                        // so "a,b,c" minus "b" gives "a,c" and removing the only
                                        // value gives "". Checking trims the old string, strips
                                        // one leading and trailing comma, and appends, so "a,"
                                        // plus "c" gives "a,c" and "" plus "c" gives "c".
                                        remove(answer.answerValue)
                                    }.joinToString(",") else "${
                                    (listState.value.answer ?: "").trim()
                                        .removePrefix(",").removeSuffix(",").trim()
                                        .let { if (it.isEmpty()) it else "$it," }
                                }${answer.answerValue}",
                                listState.value.options
                            )
                        }
                    },
                    divider = index != answersFiltered.lastIndex
                )
            }
        }
    }
}
