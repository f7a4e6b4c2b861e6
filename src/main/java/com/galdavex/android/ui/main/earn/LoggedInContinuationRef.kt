/*
 * Wraps LoggedInViewModel.prepare as a suspend function and returns its result as Any?.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.ui.main.LoggedInViewModel

internal class LoggedInContinuationRef(private val receiver: LoggedInViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return receiver.prepare()
    }
}
