package com.galdavex.android.ui.main.surveys

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.shortcuts.Shortcut
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.widget.PawnsScreenLazy

/**
 * The surveys tab's body (SurveysScreenBody.java, in Kotlin because the lazy screen takes Dp and
 * Color values): the lazy screen inside the status bar, on the tab's list state, with the grid's
 * list content remembered until one of its inputs changes. The Java's top bar (streak and wallet,
 * a shrinker lambda whose class is missing) is not drawn yet.
 */
@Composable
internal fun SurveysScreenBody(
    lazyListState: LazyListState,
    state: SurveysScreenState,
    onSurveyClick: (Survey) -> Unit,
    onSurveyImpression: (Survey) -> Unit,
    shortcuts: List<Shortcut>?,
    onShortcutCloseClick: (Shortcut) -> Unit,
    onShortcutClick: (Shortcut) -> Unit,
) {
    val content = remember(state, onSurveyClick, onSurveyImpression, shortcuts, onShortcutCloseClick, onShortcutClick) {
        SurveysLazyListContent(state, onSurveyClick, onSurveyImpression, shortcuts, onShortcutCloseClick, onShortcutClick)
    }
    PawnsScreenLazy(
        modifier = Modifier.testTag("SurveysList"),
        applyStatusBarsPadding = true,
        state = lazyListState,
        content = content,
    )
}
