/*
 * Draws one option card per call to invoke, with the variant fixed at construction by which public
 * constructor is used. Both branches build the same full-width, padded and test-tagged modifier
 * and the same bordered Surface. Both also remember an OptionClickAction keyed on the callback,
 * question and option. They differ only in how that click action is built and in which
 * AnswerOptionContent overload renders the inside of the card.
 */
package com.galdavex.android.ui.main.profile.profiling.layout

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.galdavex.android.dto.profiling.ProfilingAnswerOption
import com.galdavex.android.dto.profiling.ProfilingQuestion

import theme.AppShapes
import theme.ThemeLocals

/**
 * Renders one answer option of a profiling question as a clickable bordered card.
 * Variant 0 marks the option as selected when its value is part of the question's
 * comma-separated answer; variant 1 leaves the selection to its content.
 */
class OptionsContentLambda private constructor(
    private val variant: Int,
    private val questionIndex: Int,
    private val onSelected: Function3<*, *, *, *>,
    private val question: ProfilingQuestion,
) {
    /**
     * The two public constructors differ only in parameter order: question-last selects variant 1,
     * question-first selects variant 0.
     */
    constructor(questionIndex: Int, onSelected: Function3<*, *, *, *>, question: ProfilingQuestion) :
        this(1, questionIndex, onSelected, question)

    constructor(question: ProfilingQuestion, questionIndex: Int, onSelected: Function3<*, *, *, *>) :
        this(0, questionIndex, onSelected, question)

    @Composable
    operator fun invoke(option: ProfilingAnswerOption) {
        when (variant) {
            0 -> {
                // Splits on bare commas and matches exactly, so answer "a,b" with value "b"
                // selects the option, but "a, b" yields " b" and does not; a null answer gives
                // false.
                val selected = question.answer?.split(",")?.contains(option.answerValue) == true
                // Tag example: questionIndex 2 and value "x" give "Profiling:Question:2:x".
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ThemeLocals.LocalDimens.current.horizontalPadding)
                    .padding(top = ThemeLocals.LocalDimens.current.itemSpacing)
                    .testTag("Profiling:Question:$questionIndex:${option.answerValue}")
                // Keyed on all three inputs, so a new action is built only when one of them
                // changes; the option-first argument order calls a different OptionClickAction
                // constructor than the else branch does.
                val onClick = remember(onSelected, question, option) {
                    OptionClickAction(option, onSelected, question)
                }
                Surface(
                    onClick = onClick,
                    modifier = modifier,
                    shape = AppShapes.optionShape,
                    border = BorderStroke(1.dp, ThemeLocals.LocalColors.current.border),
                ) {
                    AnswerOptionContent(
                        option = option,
                        selected = selected,
                    )
                }
            }
            else -> {
                // Reached for variant 1, the only other value the public constructors can set.
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ThemeLocals.LocalDimens.current.horizontalPadding)
                    .padding(top = ThemeLocals.LocalDimens.current.itemSpacing)
                    .testTag("Profiling:Question:$questionIndex:${option.answerValue}")
                val onClick = remember(onSelected, question, option) {
                    OptionClickAction(onSelected, question, option)
                }
                Surface(
                    onClick = onClick,
                    modifier = modifier,
                    shape = AppShapes.optionShape,
                    border = BorderStroke(1.dp, ThemeLocals.LocalColors.current.border),
                ) {
                    AnswerOptionContent(
                        answerOption = option,
                        question = question,
                    )
                }
            }
        }
    }
}
