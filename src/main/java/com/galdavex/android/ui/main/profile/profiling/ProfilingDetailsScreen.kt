package com.galdavex.android.ui.main.profile.profiling

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.navigation.isError
import com.galdavex.android.R
import com.galdavex.android.dto.profiling.ProfilingCategory
import com.galdavex.android.dto.profiling.ProfilingQuestion
import com.galdavex.android.dto.profiling.ProfilingQuestionType
import com.galdavex.android.extensions.matchesSearchQuery
import com.galdavex.android.extensions.withContentPadding
import com.galdavex.android.fallbackDateFormatter
import com.galdavex.android.serverDateFormatter
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsCheckbox
import com.galdavex.android.widget.PawnsDivider
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.PawnsTextFieldWithValue
import com.galdavex.android.widget.ShimmerBox
import com.galdavex.android.widget.wheelpicker.WheelDatePicker
import java.time.LocalDate
import kotlin.random.Random

/**
 * The profiling details screen (ProfilingDetailsKt.java, written in Kotlin): back presses go to
 * [onBack]; the title is the screen's own on the categories, the category's name on its questions
 * and none on a question; the three-page pager (ProfilingPagerContent) fills the screen.
 * [onSelect] opens a category, [onAnswer] a question, [footer] saves, [content] types an answer.
 */
@Composable
internal fun ProfilingDetailsScreen(
    state: ProfilingDetailsState,
    onBack: () -> Unit,
    onSelect: (ProfilingCategory) -> Unit,
    onAnswer: (ProfilingQuestion) -> Unit,
    footer: () -> Unit,
    content: (ProfilingQuestion, String, Boolean) -> Unit,
) {
    // The footer's measured height in px, kept clear below the question page.
    val contentSlot = remember { mutableStateOf(0) }
    val pagerState = rememberPagerState { 3 }
    val scrollState = rememberScrollState()
    BackHandler(pagerState.pageCount != 0, onBack)
    val title = when {
        state.selectedQuestion != null -> null
        state.selectedCategory != null -> state.selectedCategory.name
        else -> stringResource(R.string.title_profiling_details)
    }
    PawnsScreen(
        title = title,
        testTag = "ProfilingDetails",
        isTitleVisible = true,
        // The pages scroll themselves (their shared scroll state); the screen column does not.
        scrollable = false,
        scrollState = scrollState,
        onBackClick = onBack,
    ) {
        ProfilingPagerContent(state, pagerState, scrollState, onSelect, onAnswer, contentSlot, content, footer)(this)
    }
}

/**
 * The loading skeleton: the section title, then five to nine placeholder rows (a bar of three to
 * six tenths of the width and a square), each under a divider; drawn anew on each composition.
 */
@Composable
internal fun ProfilingDetailsSkeleton() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        ProfilingSectionTitle(stringResource(R.string.title_profiling_details))
        repeat(Random.nextInt(5, 10)) {
            Row(
                modifier = Modifier.fillMaxWidth().withContentPadding().padding(vertical = PawnsTheme.dimens.itemSpacing),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ShimmerBox(Modifier.fillMaxWidth(Random.nextInt(3, 7) / 10f).height(20.dp))
                ShimmerBox(Modifier.size(24.dp))
            }
            PawnsDivider(Modifier.withContentPadding())
        }
    }
}

/** One section title row; a null title shows as empty text. */
@Composable
internal fun ProfilingSectionTitle(title: String?) {
    Row(
        modifier = Modifier.fillMaxWidth().withContentPadding().padding(bottom = PawnsTheme.dimens.itemSpacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PawnsText(title ?: "", modifier = Modifier.weight(1f), style = PawnsTheme.typography.title)
    }
}

/** The save button under the question page; its height is kept in [heightState]. */
@Composable
internal fun ProfilingDetailsFooter(heightState: MutableState<Int>, state: ProfilingDetailsState, onSaveClick: () -> Unit) {
    PawnsButton(
        text = stringResource(R.string.common_save),
        onClick = onSaveClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(PawnsTheme.dimens.screenPadding)
            .onSizeChanged { heightState.value = it.height },
        enabled = state.isSaveEnabled,
        isLoading = state.isLoadingSave,
    )
}

/**
 * The open question: its text, then one row per option (one choice or several) or an input
 * field, and the server's messages for a refused answer. [onNextClick] types an answer;
 * [onBackClick] is the save the keyboard's Done runs.
 */
@Composable
internal fun ProfilingQuestionPageContent(
    contentPadding: PaddingValues,
    question: ProfilingQuestion,
    errors: List<String>?,
    onNextClick: (ProfilingQuestion, String, Boolean) -> Unit,
    onBackClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().withContentPadding().padding(contentPadding)) {
        PawnsText(question.title, style = PawnsTheme.typography.title)
        when (question.type) {
            ProfilingQuestionType.RADIO_BUTTON, ProfilingQuestionType.CHECK_BOX -> {
                val single = question.type == ProfilingQuestionType.RADIO_BUTTON
                val chosen = question.answer?.split(',').orEmpty()
                // The options are searchable (ProfilingQuestionPage's SearchableQuestion): the
                // query lives while the page does, and only the matching options are listed.
                val searchQuery = remember(question.id) { mutableStateOf("") }
                PawnsTextFieldWithValue(
                    value = searchQuery.value,
                    onValueChange = { searchQuery.value = it },
                    modifier = Modifier.padding(top = PawnsTheme.dimens.fieldSpacing),
                    textModifier = Modifier.testTag("Profiling:Search"),
                )
                question.options.orEmpty().filter { matchesSearchQuery(it, searchQuery.value) }.forEach { option ->
                    val checked = if (single) question.answer == option else option in chosen
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("Profiling:Option:$option")
                            .toggleable(checked) { onNextClick(question, option, single) }
                            .padding(vertical = PawnsTheme.dimens.itemSpacing / 2),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        PawnsText(option, modifier = Modifier.weight(1f))
                        PawnsCheckbox(checked = checked, onCheckedChange = { onNextClick(question, option, single) })
                    }
                }
            }
            // A date is answered on the wheel date picker (ProfilingQuestionPage's DatePickerQuestion).
            ProfilingQuestionType.INPUT_DATE -> ProfilingDateQuestion(question, onNextClick)
            else -> PawnsTextFieldWithValue(
                value = question.answer.orEmpty(),
                onValueChange = { onNextClick(question, it, true) },
                modifier = Modifier.padding(top = PawnsTheme.dimens.fieldSpacing),
                textModifier = Modifier.testTag("Profiling:Input"),
                isError = question.validation.isError(),
                // A number question gets the number keyboard (TextInputQuestion's isNumeric).
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (question.type == ProfilingQuestionType.INPUT_NUMBER) KeyboardType.Number else KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = androidx.compose.foundation.text.KeyboardActions(onDone = { onBackClick() }),
            )
        }
        errors?.forEach { PawnsText(it, color = PawnsTheme.colors.error) }
    }
}

/**
 * The wheel date picker of a date question, starting at the stored answer (in the server's format,
 * else the fallback one) or, unanswered, 18 years back; each newly snapped date is typed as the
 * answer in the server's format.
 */
@Composable
private fun ProfilingDateQuestion(question: ProfilingQuestion, onAnswerInput: (ProfilingQuestion, String, Boolean) -> Unit) {
    // Starts as null, so the first snapped date is always reported, even when it equals the start.
    val selectedDate = remember(question.id) { mutableStateOf<LocalDate?>(null) }
    val questionValue = question.answer ?: ""
    val questionAnswer = if (questionValue.isNotBlank()) {
        try {
            LocalDate.parse(questionValue, serverDateFormatter)
        } catch (_: Exception) {
            LocalDate.parse(questionValue, fallbackDateFormatter)
        }
    } else {
        LocalDate.now().minusYears(18)
    }
    WheelDatePicker(
        modifier = Modifier.padding(top = PawnsTheme.dimens.fieldSpacing).testTag("Profiling:Date"),
        startDate = questionAnswer,
        onSnappedDate = { snappedDate ->
            if (selectedDate.value != snappedDate) {
                selectedDate.value = snappedDate
                onAnswerInput(question, snappedDate.format(serverDateFormatter), true)
            }
        },
    )
}
