/*
 * Creates a ReportingExecutor with one core thread per processor available to the runtime.
 */
package io.privonor.core.net

internal object CpuExecutorFactory : () -> ReportingExecutor {
    override fun invoke() =
        ReportingExecutor(Runtime.getRuntime().availableProcessors())
}
