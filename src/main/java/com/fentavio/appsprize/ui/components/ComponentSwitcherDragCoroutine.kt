/*
 * Listens for taps and passes each offset to a DragToSwitchLambda, which lowers the shared index
 * for left-half taps and raises it otherwise.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class ComponentSwitcherDragCoroutine(
	val currentIndex: MutableState<Int>
) :
	suspend (PointerInputScope) -> Unit {
	override suspend fun invoke(scope: PointerInputScope) {
		scope.detectTapGestures(
			onTap = DragToSwitchLambda(scope, currentIndex)::invoke
		)
	}
}
