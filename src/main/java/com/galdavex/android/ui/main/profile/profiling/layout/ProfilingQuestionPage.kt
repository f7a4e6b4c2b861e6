/*
 * Renders one profiling question as Compose UI, choosing an input by the question's type and
 * reporting every answer change through a single callback that takes the question, an answer
 * string and a flag. ProfilingQuestionPageContent hands the question to QuestionContent, which
 * dispatches to the text, date, single-choice or multi-choice composables. Both choice composables
 * go through SearchableQuestion, which lists the options under a pinned search field and takes the
 * card for each option as a slot. None of these composables stores the answer: each reads
 * question.answer and question.validation, and relies on the caller to pass back an updated
 * question after the callback. Local state covers only scroll positions, the search query and the
 * last snapped date.
 */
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
import com.galdavex.android.dto.profiling.ProfilingQuestion
import com.galdavex.android.dto.profiling.ProfilingQuestionType
import com.galdavex.android.extensions.matchesSearchQuery
import com.galdavex.android.fallbackDateFormatter
import com.galdavex.android.serverDateFormatter
import com.galdavex.android.widget.PawnsText as AppText
import com.galdavex.android.widget.PawnsTextFieldWithValue as AppTextField
import com.galdavex.android.widget.wheelpicker.WheelDatePicker
import kotlinx.coroutines.launch
import app.navigation.InvalidResource
import com.galdavex.android.theme.LocalDimensions as LocalDimens
import com.galdavex.android.theme.LocalTextStyles as LocalTypography
import timber.log.Timber
import java.time.LocalDate

/**
 * Shows the title above a wheel date picker that starts at the stored answer and reports each
 * newly snapped date in server format with flag true. Because selectedDate starts as null, the
 * first snap is always reported, even when it equals the stored answer. Later snaps to the date
 * already held are dropped.
 */
@Composable
fun DatePickerQuestion(
    index: Int,
    padding: PaddingValues,
    question: ProfilingQuestion,
    onAnswerInput: (ProfilingQuestion, String, Boolean) -> Unit,
) {
    Column(modifier = Modifier.padding(padding)) {
        AppText(
            text = question.title,
            modifier = Modifier,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.title
        )

        // Holds the last date this picker reported, so repeated snap callbacks for the same date
        // do not call onAnswerInput again.
        val selectedDate = remember { mutableStateOf<LocalDate?>(null) }

        val questionValue = question.answer ?: ""

        val pickerModifier = Modifier
            .padding(top = LocalDimens.current.paddingMedium)
            .padding(horizontal = LocalDimens.current.paddingHorizontal)
            .testTag("Profiling:Question:$index")

        // Stored answers come in one of two date formats; an empty answer starts 18 years back
        val questionAnswer = if (questionValue.isNotBlank()) {
            // Any exception from the first parse, not only a format mismatch, sends the string on
            // to fallbackDateFormatter.
            try {
                LocalDate.parse(
                    questionValue, serverDateFormatter
                )
            } catch (_: Exception) {
                LocalDate.parse(
                    questionValue, fallbackDateFormatter
                )
            }
        } else {
            // While the answer is blank, this start date is computed again from the current day on
            // each recomposition.
            LocalDate.now().minusYears(18)
        }

        WheelDatePicker(
            modifier = pickerModifier,
            startDate = questionAnswer,
            onSnappedDate = { snappedDate ->
                if (selectedDate.value != snappedDate) {
                    selectedDate.value = snappedDate
                    // Answers always go out in serverDateFormatter form, whichever formatter
                    // parsed the stored answer. An answer stored in the fallback format is
                    // therefore rewritten on the next snap.
                    onAnswerInput(question, snappedDate.format(serverDateFormatter), true)
                }
            }
        )
    }
}

/**
 * Shows the title and one text field bound directly to question.answer, and sends every keystroke
 * with flag true. The field only shows a change once the caller passes back a question carrying
 * the new answer. isNumeric only switches the keyboard type; it does not filter characters here.
 */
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
            text = question.title,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = LocalTypography.current.title,
            selectable = true
        )

        val keyboardController = LocalSoftwareKeyboardController.current

        // isError and the Done action both read question.validation. An answer marked
        // InvalidResource therefore shows the invalid_input error and also keeps Done from
        // advancing.
        AppTextField(
            value = question.answer ?: "",
            onValueChange = {
                onAnswerInput(question, it, true)
            },
            modifier = Modifier.padding(top = LocalDimens.current.paddingMedium),
            textModifier = Modifier.testTag("Profiling:Question:$index"),
            placeholder = question.exampleValue,
            isError = question.validation is InvalidResource,
            errorText = stringResource(R.string.invalid_input),
            keyboardOptions = KeyboardOptions(
                keyboardType = if (isNumeric) KeyboardType.Number else KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    if (question.validation !is InvalidResource) {
                        // The keyboard is hidden before advancing. A Done on an invalid answer
                        // does neither, so the keyboard stays open.
                        keyboardController?.hide()
                        onNextClick()
                    }
                }
            )
        )
    }
}

/**
 * A single choice: an option card is selected when its text equals the whole answer, and a tap
 * reports that text with flag true. onClick always reports, so tapping the option that is already
 * selected sends the same answer again.
 */
@Composable
fun SelectQuestion(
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
        QuestionAnswerEntryCard(
            text = answer.text,
            modifier = Modifier.testTag("Profiling:Question:$index"),
            isSelected = question.answer == answer.text,
            onClick = { onAnswerInput(question, answer.text, true) }
        )
    }
}

/**
 * This picks the input composable for the question's input type. Every branch except UNKNOWN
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
    when (question.type) {
        // INPUT_NUMBER and INPUT_TEXT share one composable and differ only in keyboard type.
        ProfilingQuestionType.INPUT_NUMBER -> {
            TextInputQuestion(
                index = index,
                padding = padding,
                question = question,
                isNumeric = true,
                onAnswerInput = onAnswerInput,
                onNextClick = onNextClick,
            )
        }

        ProfilingQuestionType.INPUT_TEXT -> {
            TextInputQuestion(
                index = index,
                padding = padding,
                question = question,
                isNumeric = false,
                onAnswerInput = onAnswerInput,
                onNextClick = onNextClick,
            )
        }

        ProfilingQuestionType.CHECK_BOX -> {
            MultiSelectQuestion(
                index = index,
                padding = padding,
                question = question,
                onAnswerInput = onAnswerInput,
            )
        }

        ProfilingQuestionType.RADIO_BUTTON -> {
            SelectQuestion(
                index = index,
                padding = padding,
                question = question,
                onAnswerInput = onAnswerInput,
            )
        }

        ProfilingQuestionType.INPUT_DATE -> {
            DatePickerQuestion(
                index = index,
                padding = padding,
                question = question,
                onAnswerInput = onAnswerInput,
            )
        }

        // UNKNOWN renders no UI at all and only writes a debug log line.
        ProfilingQuestionType.UNKNOWN -> {
            Timber.d("Unknown type question")
        }
    }
}

/**
 * Lists the question's options under its title and a sticky search field, and draws each matching
 * option with answerContent. A scroll-to-top button is laid over the list once the title has
 * scrolled out of view. The query lives only in this composable, so it resets whenever
 * SearchableQuestion leaves composition.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchableQuestion(
    index: Int,
    padding: PaddingValues,
    question: ProfilingQuestion,
    answerContent: @Composable (ProfilingAnswerOption) -> Unit,
) {
    val searchQuery = remember { mutableStateOf("") }

    // A null option list gives an empty list. The filter runs again on every recomposition, using
    // the current query. The question's options are plain strings: each is its option's text and value.
    val filteredObjects =
        question.options.orEmpty().map { ProfilingAnswerOption(it, it) }.filter { matchesSearchQuery(it.text, searchQuery.value) }

    val listState = rememberLazyListState()
    // Both flags become true once firstVisibleItemIndex passes 0, that is, once the title item has
    // fully scrolled out. derivedStateOf makes their readers recompose only when the boolean
    // flips, not on every change of scroll offset.
    val isListScrolled by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    val showTop by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    val coroutineScope = rememberCoroutineScope()

    Box(modifier = Modifier) {
        // Item order is the title at index 0, the sticky search field at index 1, and the options
        // from index 2 onward, so scrolling to item 0 brings the title back.
        LazyColumn(
            state = listState,
            contentPadding = padding
        ) {
            item {
                AppText(
                    text = question.title,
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
                    textModifier = Modifier.testTag("Profiling:Question:$index"),
                    placeholder = question.exampleValue
                )
            }

            // items is given no key, so as the filter changes, option rows are identified by their
            // position in filteredObjects.
            items(items = filteredObjects) { answer ->
                answerContent(answer)
            }
        }

        AnimatedVisibility(
            visible = showTop,
            modifier = Modifier.align(Alignment.BottomEnd),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The button takes the list's contentPadding, so it sits inside the same insets as the
            // list content.
            ScrollToTopButton(
                onClick = {
                    coroutineScope.launch {
                        // animateScrollToItem suspends, so it runs in the remembered coroutine
                        // scope. It returns to the title item with no offset.
                        listState.animateScrollToItem(0, 0)
                    }
                },
                modifier = Modifier.padding(padding)
            )
        }
    }
}

/**
 * This is multi choice: the selected options are the question's comma-separated answer, matched by
 * option text.
 */
@Composable
fun MultiSelectQuestion(
    index: Int,
    padding: PaddingValues,
    question: ProfilingQuestion,
    onAnswerInput: (ProfilingQuestion, String, Boolean) -> Unit,
) {
    // The answer is split on ',' without trimming, so an option counts as selected only when it
    // exactly matches one segment. For example, "A, B" splits into "A" and " B", which marks
    // option "A" but not option "B". An option whose own text contains a comma never matches, and
    // a null answer selects nothing.
    SearchableQuestion(
        index = index,
        padding = padding,
        question = question,
    ) { answer ->
        val isSelected = question.answer?.split(',').orEmpty().contains(answer.text)
        // A tap reports false, which the answer input reads as a toggle of this option in the
        // answer (true would replace the whole answer with it, as a single choice does).
        QuestionAnswerEntryCard(
            text = answer.text,
            modifier = Modifier.testTag("Profiling:Question:$index"),
            isSelected = isSelected,
            onClick = { onAnswerInput(question, answer.text, false) }
        )
    }
}

/**
 * The open question of the profiling details (its caller: ProfilingDetailsPage): the
 * page shows one question at a time, as index 0; [onNextClick] takes the typed or chosen answer
 * and [onBackClick] is what a valid answer's Done runs (the save).
 */
@Composable
fun ProfilingQuestionPageContent(
    contentPadding: PaddingValues,
    question: ProfilingQuestion,
    onNextClick: (ProfilingQuestion, String, Boolean) -> Unit,
    onBackClick: () -> Unit,
) {
    // The answer callback is onNextClick itself, so it fires on every keystroke, snap and tap, not
    // only when an answer is confirmed. onBackClick is reached only through the Done action of a
    // text or number question.
    QuestionContent(
        index = 0,
        padding = contentPadding,
        question = question,
        onAnswerInput = onNextClick,
        onNextClick = onBackClick,
    )
}
