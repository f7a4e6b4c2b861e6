/*
 * Keeps at most one active job: launching while the previous job is still active returns that job
 * without starting the new block, and cancel drops it so the next launch starts fresh.
 */
package co.ab180.airbridge.core.common.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SingleCoroutineWorker(
    tag: String,
    parentScope: CoroutineScope? = null,
) : CoroutineWorker(tag, parentScope) {

    private var job: Job? = null

    fun cancel() {
        job?.cancel()
        job = null
    }

    override fun dealloc() {
        cancel()
        super.dealloc()
    }

    fun isJobActive(): Boolean = job?.isActive == true

    override fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        if (isJobActive()) {
            return job!!
        }

        val job = super.launch(block)
        this.job = job
        return job
    }
}
