/*
 * Immutable state of the qualification flow. Every derived property is computed once from the
 * constructor values, so a `copy` recalculates them. The composables above read `pagePayout` and
 * `isMiniRewardActive` from it.
 */
package com.galdavex.android.ui.main.surveys.qualification

import com.galdavex.android.dto.profiling.ProfilingQuestion
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.network.exceptions.ProfilingAdditionalInfo
import app.navigation.ValidText
import app.navigation.isError

data class State(
    val survey: Survey?,
    val profilingInfo: ProfilingAdditionalInfo?,
    val minPayout: Double,
    val isMiniRewardAvailable: Boolean,
    val isFromOnboarding: Boolean,
    val initialBalance: Double,
    val isLoadingQuestions: Boolean,
    val isLoadingSubmit: Boolean,
    val questions: List<ProfilingQuestion>,
    val questionErrorList: List<Pair<Int?, String?>>,
    val pageIndex: Int,
    val viewedPageIndexes: Set<Int>,
    val miniRewardAccumulated: Double
) {
    /**
     * Every question needs a non-blank answer and no validation in error. An empty question list
     * is valid.
     */
    val isValid: Boolean = questions.all { question ->
        question.answer.isNullOrBlank().not()
    } && questions.none { question ->
        question.validation.isError()
    }

    /**
     * An out-of-range `pageIndex` yields false rather than throwing.
     */
    val hasSpecialQuestion: Boolean = questions.getOrNull(pageIndex)?.validation is ValidText
    /**
     * With 3 questions, index 2 is the last page; an empty list is never on its last page.
     */
    val isLastPage = questions.size == pageIndex + 1
    val hasAdditionalInfo = profilingInfo?.hash != null
    val isSurveyOnly = !hasAdditionalInfo && survey != null

    /**
     * A missing or non-positive amount gives 0.0, and 8.0 gives 2.0 per page.
     */
    val pagePayout = if ((profilingInfo?.amount ?: 0.0) > 0.0) {
        (profilingInfo?.amount ?: 0.0) / 4
    } else {
        0.0
    }

    /**
     * Only profiling without a survey earns the mini reward, and only when each page pays
     * something.
     */
    val isMiniRewardActive = isMiniRewardAvailable && survey == null &&
        profilingInfo != null && pagePayout > 0.0

}
