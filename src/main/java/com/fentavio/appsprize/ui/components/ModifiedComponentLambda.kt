/*
 * Renders AppUtils.CountdownDigits from stored style, modifier and tint; the call-time flags are
 * ignored and the stored flags go on with bit 1 set.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.r_2
import kotlin.jvm.internal.Lambda
import style.StyleConfig
import util.AppUtils

class ModifiedComponentLambda(
	val item: StyleConfig,
	val modifier: r_2,
	val tint: Long,
	val changed: Int
) :
	Lambda<Unit>(2),
	Function2<Composer, Int, Unit> {
	override operator fun invoke(p1: Composer, p2: Int) {
		AppUtils.CountdownDigits(
			item,
			modifier,
			tint,
			p1,
			changed or 1
		)
	}
}
