/*
 * Hands the stored item count, current index and per-index item content to
 * SharedUtils.drawIndicatorRow, ignoring call-time flags and passing the stored ones with bit 1
 * set, so 6 becomes 7.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import app.support.util.SharedUtils

class ComponentSwitcherRenderLambda(
	val itemCount: Long,
	val currentIndex: Int,
	val content: Function4<LazyItemScope, Int, Composer, Int, Unit>,
	val changed: Int
) :
	Lambda<Unit>(2),
	Function2<Composer, Int, Unit> {
	override operator fun invoke(p1: Composer, p2: Int) {
		SharedUtils.drawIndicatorRow(
			itemCount,
			currentIndex,
			content,
			p1,
			changed or 1
		)
	}
}
