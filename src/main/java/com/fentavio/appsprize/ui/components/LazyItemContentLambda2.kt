/*
 * Runs a lazy-item composable with only its scope flags, or skips the group when those flags and
 * the composer allow it.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class LazyItemContentLambda2(val content: Function3<LazyItemScope, Composer, Int, Unit>) :
	Lambda<Unit>(3),
	Function3<LazyItemScope, Composer, Int, Unit> {
	override operator fun invoke(
		scope: LazyItemScope,
		composer: Composer,
		changed: Int
	) {
		// Records whether the item scope changed unless the caller already knows
		var dirty = changed
		if ((changed and 14) == 0) {
			dirty = dirty or (if (composer.changed(scope)) 4 else 2)
		}
		// Changed 0 with an unchanged scope gives 2, so skipping also needs bit 16 from the
		// caller.
		if ((dirty and 91) == 18 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			content.invoke(scope, composer, dirty and 14)
		}
	}
}
