package com.galdavex.android.ui.main.earn.surveys.fill

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.utils.OrientationUtils

@SuppressLint("SourceLockedOrientationActivity")
@Composable
fun restoreOrientationEffect(
    state: State<SurveyFillState>,
    mainActivity: MainActivity,
    originalOrientation: MutableIntState,
) {
    // Re-runs whenever isRotated changes; when it turns true, nothing is done.
    LaunchedEffect(state.value.isRotated) {
        // Put the original orientation back only when the current one differs from it
        if (!state.value.isRotated) {
            val orientation = mainActivity.let(OrientationUtils::getCurrentOrientation)
            // Skip the request when the activity is already in the original orientation, so no
            // needless orientation change happens.
            if (orientation != originalOrientation.intValue) {
                mainActivity.requestedOrientation = originalOrientation.intValue
            }
        }
    }
}
