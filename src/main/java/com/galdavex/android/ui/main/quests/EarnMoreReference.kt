package com.galdavex.android.ui.main.quests

import com.galdavex.android.dto.quests.QuestsTab

/**
 * Callback that switches to the AVAILABLE tab, always without animation, through the view model.
 */
internal class earnMore(private val receiver: QuestsViewModel) : () -> Unit {
    override fun invoke() = receiver.selectTab(QuestsTab.AVAILABLE, false)

    // Equal when bound to the same receiver, as a function reference is.
    public override fun hashCode(): Int = receiver.hashCode()
    public override fun equals(other: Any?): Boolean = other is earnMore && other.receiver == receiver
}
