/*
 * Holds one qualification question together with its optional answer and its validation state.
 */
package com.galdavex.android.dto

import com.galdavex.android.network.api.pawns.response.QuestionData

data class QualificationItem(
    val questionData: QuestionData,
    val isLarge: Boolean,
    val answer: String? = null,
    val validation: Validation = Validation.Default
) {
    /**
     * Null options count as zero, so only eleven or more options make the item large.
     */
    constructor(questionData: QuestionData) : this(questionData, (questionData.options?.size ?: 0) > 10)
}
