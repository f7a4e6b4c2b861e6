/*
 * Wraps the sheet's dismiss call as a plain no-argument function value.
 */
package com.galdavex.android.ui.main.profile.more.preferences.appearance

class AppearanceBottomSheetDismissReference(private val receiver: AppearanceBottomSheet) : Function0<Unit> {
    override fun invoke() {
        receiver.dismiss()
    }
}
