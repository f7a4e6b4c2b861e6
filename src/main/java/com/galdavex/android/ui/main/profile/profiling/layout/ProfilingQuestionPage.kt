package com.galdavex.android.ui.main.profile.profiling.layout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.profiling.ProfilingAnswerOption
import com.galdavex.android.dto.profiling.ProfilingInputType
import com.galdavex.android.dto.profiling.ProfilingQuestion
import com.galdavex.android.extensions.matchesSearchQuery
import com.galdavex.android.fallbackDateFormatter
import com.galdavex.android.serverDateFormatter
import com.galdavex.android.widget.AppText
import com.galdavex.android.widget.AppTextField
import com.galdavex.android.widget.wheelpicker.WheelDatePicker
import kotlinx.coroutines.launch
import theme.LocalDimens
import theme.LocalTypography
import validation.InvalidAnswer
import java.time.LocalDate

@Composable
fun DatePickerQuestion(
    index: Int,
    padding: PaddingValues,
    question: ProfilingQuestion,
    onAnswerInput: (ProfilingQuestion, String, Boolean) -> Unit,
) {
    Column(modifier = Modifier.padding(padding)) {
        AppText(
            text = question.text,
            modifier = Modifier,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.title
        )

        // This starts as null, so the first snapped date is always reported, even when it equals
        // the start date. remember keeps the value across recompositions.
        val selectedDate = remember { mutableStateOf<LocalDate?>(null) }

        val questionValue = question.answer ?: ""

        val pickerModifier = Modifier
            .padding(top = LocalDimens.current.paddingMedium)
            .padding(horizontal = LocalDimens.current.paddingHorizontal)
            .testTag("Profiling:Question:$index")

        // Stored answers come in one of two date formats; an empty answer starts 18 years back
        val questionAnswer = if (questionValue.isNotBlank()) {
            // The server format is tried first because answers are written back with
            // serverDateFormatter, so a value this picker saved parses on the first attempt.
            try {
                LocalDate.parse(
                    questionValue, serverDateFormatter
                )
            } catch (_: Exception) {
                // If the fallback format also fails, the DateTimeParseException propagates out of
                // this composable.
                LocalDate.parse(
                    questionValue, fallbackDateFormatter
                )
            }
        } else {
            // This is recomputed on every recomposition while the answer is blank. minusYears
            // keeps the month and day, so 29 February becomes 28 February when the target year is
            // not a leap year.
            LocalDate.now().minusYears(18)
        }

        WheelDatePicker(
            modifier = pickerModifier,
            startDate = questionAnswer,
            onSnappedDate = { snappedDate ->
                if (selectedDate.value != snappedDate) {
                    selectedDate.value = snappedDate
                    onAnswerInput(question, snappedDate.format(serverDateFormatter), true)
                }
            }
        )
    }
}

@Composable
fun TextInputQuestion(
    index: Int,
    padding: PaddingValues,
    question: ProfilingQuestion,
    isNumeric: Boolean,
    onAnswerInput: (ProfilingQuestion, String, Boolean) -> Unit,
    onNextClick: () -> Unit,
) {
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(padding)
    ) {
        AppText(
            text = question.text,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = LocalTypography.current.title,
            selectable = true
        )

        val keyboardController = LocalSoftwareKeyboardController.current

        // The field has no local state and shows question.answer, so typed text appears only after
        // the caller stores it through onAnswerInput.
        AppTextField(
            value = question.answer ?: "",
            onValueChange = {
                onAnswerInput(question, it, true)
            },
            modifier = Modifier.padding(top = LocalDimens.current.paddingMedium),
            textFieldModifier = Modifier.testTag("Profiling:Question:$index"),
            placeholder = question.placeholder,
            isError = question.validationState is InvalidAnswer,
            errorText = stringResource(R.string.invalid_input),
            keyboardOptions = KeyboardOptions(
                keyboardType = if (isNumeric) KeyboardType.Number else KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    if (question.validationState !is InvalidAnswer) {
                        // Done only hides the keyboard and advances when the answer is not
                        // InvalidAnswer. Otherwise the keyboard stays open and nothing else
                        // happens.
                        keyboardController?.hide()
                        onNextClick()
                    }
                }
            )
        )
    }
}

@Composable
fun SelectQuestion(
    index: Int,
    padding: PaddingValues,
    question: ProfilingQuestion,
    onAnswerInput: (ProfilingQuestion, String, Boolean) -> Unit,
) {
    // This is single choice: a card counts as selected only when the answer equals its text
    // exactly. A click always passes true, so tapping the selected option sends it again rather
    // than clearing it.
    SearchableQuestion(
        index = index,
        padding = padding,
        question = question,
    ) { answer ->
        QuestionAnswerEntryCard(
            text = answer.text,
            modifier = Modifier.testTag("Profiling:Question:$index"),
            isSelected = question.answer == answer.text,
            onClick = { onAnswerInput(question, answer.text, true) }
        )
    }
}

/**
 * This picks the input composable for the question's input type. Every branch except DATE_WHEEL
 * gets the same index-based test tag.
 */
@Composable
fun QuestionContent(
    index: Int,
    padding: PaddingValues,
    question: ProfilingQuestion,
    onAnswerInput: (ProfilingQuestion, String, Boolean) -> Unit,
    onNextClick: () -> Unit,
) {
    when (question.inputType) {
        // NUMERIC and INPUT share one composable and differ only in keyboard type.
        ProfilingInputType.NUMERIC -> {
            TextInputQuestion(
                index = index,
                padding = padding,
                question = question,
                isNumeric = true,
                onAnswerInput = onAnswerInput,
                onNextClick = onNextClick,
            )
        }

        ProfilingInputType.INPUT -> {
            TextInputQuestion(
                index = index,
                padding = padding,
                question = question,
                isNumeric = false,
                onAnswerInput = onAnswerInput,
                onNextClick = onNextClick,
            )
        }

        ProfilingInputType.MULTI_SELECT -> {
            MultiSelectQuestion(
                index = index,
                padding = padding,
                question = question,
                onAnswerInput = onAnswerInput,
            )
        }

        ProfilingInputType.SELECT -> {
            SelectQuestion(
                index = index,
                padding = padding,
                question = question,
                onAnswerInput = onAnswerInput,
            )
        }

        ProfilingInputType.DATE_WHEEL -> {
            DatePickerQuestion(
                index = index,
                padding = padding,
                question = question,
                onAnswerInput = onAnswerInput,
            )
        }

        ProfilingInputType.SEARCHABLE -> {
            vt.a_2.a.f("Unknown type question")
        }
    }
}

/**
 * This is a lazy list with the title, a pinned search field and one entry per matching option. The
 * caller renders each entry through answerContent.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchableQuestion(
    index: Int,
    padding: PaddingValues,
    question: ProfilingQuestion,
    answerContent: @Composable (ProfilingAnswerOption) -> Unit,
) {
    // The query lives only while this composable stays in composition. It is not stored on the
    // question.
    val searchQuery = remember { mutableStateOf("") }

    // A null option list gives an empty list. The filter runs again on every recomposition, using
    // the current query.
    val filteredObjects =
        question.answerOptions.orEmpty().filter { matchesSearchQuery(it.text, searchQuery.value) }

    val listState = rememberLazyListState()
    // Item 0 is the title, so an index above 0 means the title has scrolled out of view.
    val isListScrolled by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    val showTop by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    val coroutineScope = rememberCoroutineScope()

    Box(modifier = Modifier) {
        LazyColumn(
            state = listState,
            contentPadding = padding
        ) {
            item {
                AppText(
                    text = question.text,
                    textAlign = TextAlign.Center,
                    style = LocalTypography.current.title
                )
            }

            // The search field stays pinned and gets a shadow once the list has scrolled
            stickyHeader {
                AppTextField(
                    value = searchQuery.value,
                    onValueChange = { searchQuery.value = it },
                    modifier = Modifier.shadow(
                        if (isListScrolled) LocalDimens.current.paddingMedium else 0.dp
                    ),
                    textFieldModifier = Modifier.testTag("Profiling:Question:$index"),
                    placeholder = question.placeholder
                )
            }

            items(items = filteredObjects) { answer ->
                answerContent(answer)
            }
        }

        // The button fades in at the bottom end under the same first-visible-index condition as
        // the header shadow.
        AnimatedVisibility(
            visible = showTop,
            modifier = Modifier.align(Alignment.BottomEnd),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ScrollToTopButton(
                onClick = {
                    coroutineScope.launch {
                        listState.f(0, 0)
                    }
                },
                modifier = Modifier.padding(padding)
            )
        }
    }
}

/**
 * This is multi choice: selection state comes from question.selectedAnswers, matched by option
 * text.
 */
@Composable
fun MultiSelectQuestion(
    index: Int,
    padding: PaddingValues,
    question: ProfilingQuestion,
    onAnswerInput: (ProfilingQuestion, String, Boolean) -> Unit,
) {
    SearchableQuestion(
        index = index,
        padding = padding,
        question = question,
    ) { answer ->
        val isSelected = question.selectedAnswers.contains(answer.text)
        // The callback gets the inverse of the state at composition time. A tap on a selected
        // option reports false, and a tap on an unselected one reports true.
        QuestionAnswerEntryCard(
            text = answer.text,
            modifier = Modifier.testTag("Profiling:Question:$index"),
            isSelected = isSelected,
            onClick = { onAnswerInput(question, answer.text, !isSelected) }
        )
    }
}
