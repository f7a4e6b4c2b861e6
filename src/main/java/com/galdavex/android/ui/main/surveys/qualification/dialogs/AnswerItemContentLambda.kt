/*
 * Renders one answer option row of a lazy list by driving the Composer directly. Each call looks
 * up the option at the index, derives its selection from the shared answers state, remembers a
 * click action tied to the selection mode and the option, and passes these to the answer row
 * composable.
 */
package com.galdavex.android.ui.main.surveys.qualification.dialogs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.galdavex.android.network.api.pawns.response.AnswerOption
import kotlin.jvm.functions.Function4

class AnswerItemContentLambda : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val isSingleValue: Boolean
    private val answers: MutableState<List<String>>
    private val optionsFiltered: List<AnswerOption>
    private val items: List<AnswerOption>

    constructor(
        items: List<AnswerOption>,
        answers: MutableState<List<String>>,
        isSingleValue: Boolean,
        optionsFiltered: List<AnswerOption>
    ) {
        this.items = items
        this.answers = answers
        this.isSingleValue = isSingleValue
        this.optionsFiltered = optionsFiltered
    }

    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Compose change flags for the scope and index parameters
        var dirty = changed
        // The composer is asked about the scope only when the caller left its flag bits unset; the
        // index uses the next bits the same way.
        if (changed and 0b1110 == 0) {
            dirty = dirty or if (composer.changed(scope))
                0b0100
            else
                0b0010
        }
        if (changed and 0b01110000 == 0) {
            dirty = dirty or if (composer.changed(index))
                0b0010_0000
            else
                0b0001_0000
        }
        if (dirty and 0b01011011011 == 0b0010010010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val item: AnswerOption = items[index]
        composer.startReplaceableGroup(-679092386)
        // An option counts as selected when any stored answer equals its answer value, so
        // duplicate answers change nothing.
        val selected: Boolean =
            answers.value.any { it == item.answerValue }
        val text: String = item.text
        composer.startReplaceableGroup(-991732645)
        val invalid = composer.changed(isSingleValue) or composer.changed(item)
        var onClick: Any? = composer.rememberedValue()
        // The click action is rebuilt only on first use or when the mode or option changed;
        // otherwise the remembered one is reused.
        if (invalid || onClick === Composer.Empty) {
            onClick = AnswerOptionClickAction(
                isSingleValue,
                answers,
                item
            )
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()
        // The fifth argument is false only at the last index of optionsFiltered, so with three
        // filtered options it is false at index 2.
        AnswerOptionItem(
            selected,
            text,
            onClick as () -> Unit,
            isSingleValue,
            index != optionsFiltered.lastIndex,
            composer,
            0
        )
        composer.endReplaceableGroup()
    }
}
