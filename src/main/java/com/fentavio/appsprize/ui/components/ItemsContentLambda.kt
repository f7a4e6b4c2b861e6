/*
 * Adapts a per-item composable to a lazy list: each call reads items[idx] and runs the item
 * content with merged change flags, unless the composer may skip the group.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import app.notifications.model.CampaignItem

class ItemsContentLambda(
	val items: List<CampaignItem>,
	val itemContent: Function5<LazyItemScope, Int, CampaignItem, Composer, Int, Unit>,
	val dirty: Int
) :
	Lambda<Unit>(4),
	Function4<LazyItemScope, Int, Composer, Int, Unit> {
	override operator fun invoke(
		scope: LazyItemScope,
		idx: Int,
		composer: Composer,
		changed: Int
	) {
		// Records whether the scope and the index changed unless the caller already knows
		var dirtyFlags = if ((changed and 14) == 0) {
			(if (composer.changed(scope)) 4 else 2) or changed
		} else {
			changed
		}
		if ((changed and 112) == 0) {
			dirtyFlags = dirtyFlags or (if (composer.changed(idx)) 32 else 16)
		}
		// Changed 0 with nothing changed gives 18, and 18 and 731 is 18, so a skip also needs bit
		// 128 from the caller.
		if ((dirtyFlags and 731) == 146 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val item = items[idx]
			itemContent.invoke(
				scope,
				idx,
				item,
				composer,
				(dirtyFlags and 14) or 512 or (dirtyFlags and 112) or ((dirty shl 6) and 7168)
			)
		}
	}
}
