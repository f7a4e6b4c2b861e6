/*
 * A shared singleton no-argument action that does nothing when invoked.
 */
package com.galdavex.android.ui.main.surveys.dialogs

private object SurveyEntryNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
