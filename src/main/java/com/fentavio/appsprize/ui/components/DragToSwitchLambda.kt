package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class DragToSwitchLambda(val scope: PointerInputScope, val currentIndex: MutableState<Int>) :
	Lambda<Unit>(1),
	Function1<Offset, Unit> {
	override operator fun invoke(offset: Offset) {
		// Integer half of the width, so 1081 px wide gives 540.
		val centerX = scope.size.width / 2

		// A tap on the left half goes back, on the right half forward, never below zero
		val newIndex = if (offset.x < centerX) {
			currentIndex.value - 1
		} else {
			currentIndex.value + 1
		}

		// Only the lower bound is clamped here; nothing caps the index from above.
		currentIndex.value = if (newIndex < 0) 0 else newIndex
	}
}
