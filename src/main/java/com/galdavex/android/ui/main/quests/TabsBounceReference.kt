package com.galdavex.android.ui.main.quests

/**
 * Callback that stores whether the tabs bounce is showing, passing the flag unchanged to the view
 * model.
 */
internal class TabsBounceReference(private val receiver: QuestsViewModel) : (Boolean) -> Unit {
    override fun invoke(isShowingTabsBounce: Boolean) {
        receiver.setIsShowingTabsBounce(isShowingTabsBounce)
    }

    // Equal when bound to the same receiver, as a function reference is.
    public override fun hashCode(): Int = receiver.hashCode()
    public override fun equals(other: Any?): Boolean = other is TabsBounceReference && other.receiver == receiver
}
