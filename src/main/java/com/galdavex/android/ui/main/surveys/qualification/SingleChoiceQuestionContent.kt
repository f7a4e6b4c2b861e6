/*
 * Restart callback that rebuilds SingleChoiceQuestion from the item and three callbacks captured
 * at construction, so the question can be redrawn without its parent composable.
 */
package com.galdavex.android.ui.main.surveys.qualification

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.galdavex.android.dto.QualificationItem

// Runs SingleChoiceQuestion again with the same arguments when its scope recomposes.
internal class SingleChoiceQuestionContent(
    private val item: QualificationItem,
    private val onAnswerClick: (String?, String?, Boolean) -> Unit,
    private val onSearchClick: (QualificationItem) -> Unit,
    private val onAnswerRemoveClick: (String?, String?) -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument passed in is ignored; the flags captured at construction are used
     * instead, with the lowest bit set and then passed through updateChangedFlags.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        SingleChoiceQuestion(
            item,
            onAnswerClick,
            onSearchClick,
            onAnswerRemoveClick,
            composer,
            updateChangedFlags(this.changed or 0b0001)
        )
    }
}
