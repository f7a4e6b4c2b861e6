/*
 * Jumps to the section at the given index with no smooth scroll, no scroll id and no visibility
 * guarantee.
 */
package com.galdavex.android.ui.main.earn

@Suppress("NOTHING_TO_INLINE")
internal class EarnFragmentScrollToIndexFunction(
	private val fragment: EarnFragment
) : (Int) -> Unit {
	override fun invoke(index: Int) {
		fragment.earnViewModel.scrollToSection(
			scrollId = null,
			index = index,
			smoothScroll = false,
			ensureVisibility = false
		)
	}
}
