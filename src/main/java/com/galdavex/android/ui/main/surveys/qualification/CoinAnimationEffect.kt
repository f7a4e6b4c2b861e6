/*
 * Runs until cancelled, keeping isCoinAnimating in step with a Lottie animation: true while its
 * progress is within 0.1 to 0.99 inclusive, false otherwise, and written only when that value
 * changes.
 */
package com.galdavex.android.ui.main.surveys.qualification

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.airbnb.lottie.compose.LottieAnimatable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun coinAnimationEffect(lottieAnimatable: LottieAnimatable, isCoinAnimating: MutableState<Boolean>) =
    snapshotFlow { lottieAnimatable.progress }
        .map { it in 0.1..0.99 }
        .distinctUntilChanged()
        .collect {
            isCoinAnimating.value = it
        }
