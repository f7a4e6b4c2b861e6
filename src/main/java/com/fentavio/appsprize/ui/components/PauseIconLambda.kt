/*
 * Animated-visibility content that passes the apt_video_pause drawable, loaded through
 * FileUtils.loadPainter and sized 42 by SizeModifier, to g0_2.a with a fixed flag value; its scope
 * and flags are unused, and one object instance serves every call.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.g0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.o_2
import com.galdavex.android.R
import kotlin.jvm.internal.Lambda
import layout.SizeModifier
import resources.FileUtils

object PauseIconLambda :
	Lambda<Unit>(3),
	Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
	override operator fun invoke(
		scope: AnimatedVisibilityScope,
		composer: Composer,
		other: Int
	) {
		g0_2.a(
			FileUtils.loadPainter(
				R.drawable.apt_video_pause,
				0,
				composer
			),
			SizeModifier.withSize(o_2.b, 42),
			y_2.d,
			composer,
			3512
		)
	}
}
