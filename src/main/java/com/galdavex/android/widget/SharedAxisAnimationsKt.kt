package com.galdavex.android.widget

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

/**
 * Material shared-axis Y motion: content enters sliding [slideDistance] pixels up into place and
 * leaves sliding the same distance down.
 */
fun materialSharedAxisYIn(slideDistance: Int): EnterTransition =
    slideInVertically(initialOffsetY = SharedAxisAnimationsKtMaterialSharedAxisYIn1(slideDistance))

fun materialSharedAxisYOut(slideDistance: Int): ExitTransition =
    slideOutVertically(targetOffsetY = SharedAxisAnimationsKtMaterialSharedAxisYOut1(slideDistance))
