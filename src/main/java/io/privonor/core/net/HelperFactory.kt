/*
 * Creates a new MainThreadExecutor each time it is invoked.
 */
package io.privonor.core.net

import sentry.MainThreadExecutor

internal object HelperFactory : () -> MainThreadExecutor {
    override fun invoke() = MainThreadExecutor()
}
