package app.ui.dialog

/** The dialogs' and screens' view model base, the same as [com.galdavex.android.base.BaseViewModel]. */
abstract class BaseViewModel<S>(initialState: S) : com.galdavex.android.base.BaseViewModel<S>(initialState)
