/*
 * Builds the body of the survey result dialog and picks its layout from the integer kind. Kinds 0
 * and 2, and any value outside 0 to 3, always show the next-survey item, even when state is null.
 * Kinds 1 and 3 show a section gap and the item only when a next survey exists. Visibility follows
 * visibleState, which the caller changes. Closing runs the survey's own onCloseClick with itself
 * first, then onDismiss.
 */
package com.galdavex.android.ui.main.surveys.fill.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.galdavex.android.ui.main.surveys.layout.NextSurveyItem
import com.galdavex.android.widget.ColumnGap
import app.navigation.NextSurvey
import theme.LocalAppDimens

// kind: 0 failure, 1 not applicable, 2 success, 3 unknown error, otherwise verification in progress
internal fun SurveyResultDialogContent(
    kind: Int,
    state: NextSurvey?,
    visibleState: MutableState<Boolean>,
    onDismiss: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    when (kind) {
        0 -> {
            // With a null state the item still renders, and closing only runs onDismiss.
            NextSurveyItem(
                visible = visibleState.value,
                state = state,
                onCloseClick = {
                    state?.let { accessNextSurvey ->
                        accessNextSurvey.onCloseClick.invoke(accessNextSurvey)
                    }
                    onDismiss.invoke()
                }
            )
        }
        1 -> {
            // A null state renders nothing here, not even the gap. For example, kind 1 without a
            // next survey leaves the column empty.
            state?.let { nextSurvey ->
                ColumnGap(height = LocalAppDimens.current.sectionSpacing)
                // The survey's close handler runs before the dialog is dismissed.
                NextSurveyItem(
                    visible = visibleState.value,
                    state = nextSurvey,
                    onCloseClick = {
                        nextSurvey.onCloseClick.invoke(nextSurvey)
                        onDismiss.invoke()
                    }
                )
            }
        }
        2 -> {
            // Behaves the same as kind 0.
            NextSurveyItem(
                visible = visibleState.value,
                state = state,
                onCloseClick = {
                    state?.let { accessNextSurvey ->
                        accessNextSurvey.onCloseClick.invoke(accessNextSurvey)
                    }
                    onDismiss.invoke()
                }
            )
        }
        3 -> {
            // Same as kind 1: without a next survey nothing is shown.
            state?.let { nextSurvey ->
                ColumnGap(height = LocalAppDimens.current.sectionSpacing)
                NextSurveyItem(
                    visible = visibleState.value,
                    state = nextSurvey,
                    onCloseClick = {
                        nextSurvey.onCloseClick.invoke(nextSurvey)
                        onDismiss.invoke()
                    }
                )
            }
        }
        else -> {
            // Reached for values such as 4 or -1. It draws the same way as kinds 0 and 2.
            NextSurveyItem(
                visible = visibleState.value,
                state = state,
                onCloseClick = {
                    state?.let { accessNextSurvey ->
                        accessNextSurvey.onCloseClick.invoke(accessNextSurvey)
                    }
                    onDismiss.invoke()
                }
            )
        }
    }
}
