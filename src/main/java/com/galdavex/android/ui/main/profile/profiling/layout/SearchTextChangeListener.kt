/*
 * Adapts a three-argument search callback into a single-argument text listener by fixing the
 * question and always passing true as the third argument.
 */
package com.galdavex.android.ui.main.profile.profiling.layout

import com.galdavex.android.dto.profiling.ProfilingQuestion

class SearchTextChangeListener(
    val onSearchChange: (ProfilingQuestion, String, Boolean) -> Unit,
    val question: ProfilingQuestion
) : (String) -> Unit {

    override fun invoke(text: String) {
        onSearchChange(question, text, true)
    }
}
