/*
 * Wraps the language sheet's dismiss call as a plain no-argument function value.
 */
package com.galdavex.android.ui.main.profile.more.preferences.language

class LanguageBottomSheetDismissReference(private val receiver: LanguageBottomSheet) : Function0<Unit> {
    override fun invoke() {
        receiver.dismiss()
    }
}
