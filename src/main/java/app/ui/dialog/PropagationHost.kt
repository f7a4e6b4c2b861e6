package app.ui.dialog

/**
 * An activity that passes a closed dialog's tag on to its fragments.
 */
interface PropagationHost {
    fun propagateToFragments(tag: String?)
}
