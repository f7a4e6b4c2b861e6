/*
 * Animated-visibility content that ignores its scope and call-time flags and only runs the stored
 * composable.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class AnimatedVisibilityContentLambda(
	val changed: Int,
	val content: Function2<Composer, Int, Unit>
) :
	Lambda<Unit>(3),
	Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
	override operator fun invoke(
		scope: AnimatedVisibilityScope,
		composer: Composer,
		flags: Int
	) {
		// Shifting by 9 and masking with 14 keeps three bits of the stored flags, so 1024 becomes
		// 2.
		content.invoke(composer, (changed shr 9) and 14)
	}
}
