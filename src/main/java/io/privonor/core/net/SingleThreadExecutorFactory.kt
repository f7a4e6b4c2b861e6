/*
 * Creates a ReportingExecutor with its defaults: one core thread, with error reporting on.
 */
package io.privonor.core.net

internal object SingleThreadExecutorFactory : () -> ReportingExecutor {
    override fun invoke() = ReportingExecutor()
}
