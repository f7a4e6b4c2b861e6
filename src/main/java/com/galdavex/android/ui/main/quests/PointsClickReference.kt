package com.galdavex.android.ui.main.quests

/**
 * Callback with no arguments that forwards a points click to the view model.
 */
internal class PointsClickReference(private val receiver: QuestsViewModel) : () -> Unit {
    override fun invoke() = receiver.onPointsClick()

    // Equal when bound to the same receiver, as a function reference is.
    public override fun hashCode(): Int = receiver.hashCode()
    public override fun equals(other: Any?): Boolean = other is PointsClickReference && other.receiver == receiver
}
