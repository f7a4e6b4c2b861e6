/*
 * While the fill state is verifying, puts the activity's requested orientation back to the saved
 * original value.
 */
package com.galdavex.android.ui.main.surveys.fill

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.utils.displayOrientation

internal suspend inline fun surveyFillScreenEffect3(state: State<SurveyFillState>, mainActivity: MainActivity, originalOrientation: MutableIntState) {
    // Acts only when the current display orientation differs from the saved one, so no request is
    // made when they already match.
    if (state.value.isVerifying && mainActivity.displayOrientation != originalOrientation.intValue) {
        mainActivity.requestedOrientation = originalOrientation.intValue
    }
}
