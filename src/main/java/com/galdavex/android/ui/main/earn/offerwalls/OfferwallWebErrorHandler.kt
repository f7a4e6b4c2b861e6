/*
 * Each Exception becomes a dialog from errorDialogFactory, which the view model's dialogManager
 * then shows.
 */
package com.galdavex.android.ui.main.earn.offerwalls

internal class OfferwallWebErrorHandler(
    private val receiver: OfferwallWebViewModel,
) : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        receiver.dialogManager.show(receiver.errorDialogFactory.createDialog(p1))
    }


}
