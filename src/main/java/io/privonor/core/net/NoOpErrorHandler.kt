/*
 * Error handler that ignores every throwable passed to it.
 */
package io.privonor.core.net

internal object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) { }
}
