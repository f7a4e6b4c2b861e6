/*
 * Renders AppUtils.CountdownUnit from stored style, title and message; call-time flags are
 * ignored, and stored flags pass with bit 1 set.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import style.StyleConfig
import util.AppUtils

class TextComponentLambda(
	val item: StyleConfig,
	val title: String,
	val message: String,
	val changed: Int
) :
	Lambda<Unit>(2),
	Function2<Composer, Int, Unit> {
	override operator fun invoke(p1: Composer, p2: Int) {
		AppUtils.CountdownUnit(
			item,
			title,
			message,
			p1,
			changed or 1
		)
	}
}
