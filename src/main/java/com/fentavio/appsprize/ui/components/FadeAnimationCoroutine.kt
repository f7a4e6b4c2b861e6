/*
 * Suspend block that only sets the shared visible flag to true, ignoring its coroutine scope.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FadeAnimationCoroutine(val visibleState: MutableState<Boolean>) :
	suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		visibleState.value = true
	}
}
