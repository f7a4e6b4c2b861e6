/*
 * Packages a QuestsViewModel as a (Boolean) -> Unit callback that passes its flag to
 * setIsShowingTabsBounce.
 */
package com.galdavex.android.ui.main.quests

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TabsBounceFunction(
    receiver: QuestsViewModel,
) : FunctionReferenceImpl(
    1,
    receiver,
    QuestsViewModel::class.java,
    "setIsShowingTabsBounce",
    "setIsShowingTabsBounce(Z)V",
    0,
), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // Casts the receiver back to the view model that was given to the constructor.
        val receiver = this.receiver as QuestsViewModel
        receiver.setIsShowingTabsBounce(p1)
    }
}
