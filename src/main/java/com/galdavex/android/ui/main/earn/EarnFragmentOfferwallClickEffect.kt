/*
 * Handles a tap on an offerwall. It wraps the fragment's main view model in notification and
 * internet-sharing requesters, then passes them to the earn view model's onOfferwallClick together
 * with the activity, the playtime flag and the offerwall.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.offerwalls.Offerwall

@Suppress("NOTHING_TO_INLINE")
internal class EarnFragmentOfferwallClickEffect(
	private val fragment: EarnFragment,
	private val offerwall: Offerwall,
	private val isPlaytime: Boolean
) {
	operator fun invoke() {
		with(fragment.earnViewModel) {
			// Fragment.activity is nullable when the fragment is detached, and the value is passed
			// on unchanged.
			val activity = fragment.activity
			val notifications = EarnFragmentOfferwallAskNotificationsFunction(fragment.mainViewModel())
			val internetSharing = EarnFragmentOfferwallAskInternetSharingFunction(fragment.mainViewModel())
			onOfferwallClick(
				notificationsPermissionRequester = notifications,
				internetSharingPermissionRequester = internetSharing,
				activity = activity,
				isPlaytime = isPlaytime,
				offerwall = offerwall
			)
		}
	}
}
