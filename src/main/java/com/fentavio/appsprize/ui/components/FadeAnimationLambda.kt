/*
 * Composable block that forwards its stored offsets, alpha, content and extra value to
 * AnimationComponents.AnimatedFadeContent, ignoring call-time flags and passing the stored flags
 * with bit 1 set.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composer
import animation.AnimationComponents
import kotlin.jvm.internal.Lambda

class FadeAnimationLambda(
	val enterOffset: Float,
	val exitOffset: Float,
	val targetAlpha: Int,
	val content: Function2<Composer, Int, Unit>,
	val changed: Int,
	val default: Int
) :
	Lambda<Unit>(2),
	Function2<Composer, Int, Unit> {
	override operator fun invoke(p1: Composer, p2: Int) {
		AnimationComponents.AnimatedFadeContent(
			enterOffset,
			exitOffset,
			targetAlpha,
			content,
			p1,
			changed or 1,
			default
		)
	}
}
