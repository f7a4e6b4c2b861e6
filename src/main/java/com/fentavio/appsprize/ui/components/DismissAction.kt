/*
 * Binds an InboxFilter to a callback as a no-argument action that does nothing while disabled is
 * true.
 */
package com.fentavio.appsprize.ui.components

import support.InboxFilter

internal class DismissAction(val disabled: Boolean, val callback: Function1<InboxFilter, Unit>, val item: InboxFilter) : Function0<Unit> {
    override fun invoke() {
        if (!disabled) {
            callback.invoke(item)
        }
    }
}
