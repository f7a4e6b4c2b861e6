/*
 * Passes the fragment's context to a_2.T. requireContext throws when the fragment is not attached.
 */
package com.galdavex.android.ui.main.earn

import android.support.v4.media.session.a_2

@Suppress("NOTHING_TO_INLINE")
internal class EarnFragmentRequireContextEffect(
	private val fragment: EarnFragment
) {
	operator fun invoke() {
		a_2.T(fragment.requireContext())
	}
}
