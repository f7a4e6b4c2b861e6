/*
 * Runs submitted blocks one at a time, in submission order, through an unbounded channel drained
 * by a single processor coroutine started at construction. Each launch call returns a Job made
 * before its block runs; the processor skips that item if the Job is already cancelled, otherwise
 * runs the block as its child, waits, then completes it, and closing the channel in dealloc ends
 * the loop once queued items are handled.
 */
package co.ab180.airbridge.core.common.coroutine

import android.util.Log
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * A CoroutineWorker that executes tasks sequentially.
 *
 * Tasks are added to a queue and execute sequentially, ensuring that only one task
 * runs at a time.
 */
class SerialCoroutineWorker(
    tag: String,
    parentScope: CoroutineScope? = null,
) : CoroutineWorker(tag, parentScope) {

    data class WorkItem(
        val block: suspend CoroutineScope.() -> Unit,
        val job: Job
    )

    /**
     * Unbounded, so trySend in launch fails only after dealloc has closed the channel.
     */
    private val workQueue = Channel<WorkItem>(capacity = Channel.UNLIMITED)
    private lateinit var processorJob: Job

    /**
     * Placed after workQueue so the channel already exists when the processor starts iterating it.
     */
    init {
        startProcessorJob()
    }

    private fun startProcessorJob() {
        processorJob = scope.launch {
            Log.d("SerialCoroutineWorker", "processorJob loop start")
            for (item in workQueue) {
                Log.d("SerialCoroutineWorker", " - workQueue run")
                if (item.job.isCancelled) continue

                // Parenting the block to item.job means cancelling the Job returned by launch also
                // cancels the running block, and join holds back the next item until this one
                // ends.
                val childJob = launch(item.job) { item.block(this) }
                try {
                    childJob.join()
                } catch (e: Throwable) {
                    // a failure while waiting must not stop the queue
                }
                (item.job as? CompletableJob)?.complete()
            }
            Log.d("SerialCoroutineWorker", "processorJob loop end")
        }
    }

    override fun dealloc() {
        workQueue.close()
        super.dealloc()
    }

    override fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        val parentJob = scope.coroutineContext[Job]
        // Job() yields a CompletableJob, so the processor's cast succeeds, and parenting it to the
        // scope's Job ties queued items to the worker's scope.
        val job = Job(parentJob)
        val workItem = WorkItem(block, job)
        val result = workQueue.trySend(workItem)
        if (result.isFailure) {
            job.cancel(CancellationException("Worker is shutting down."))
        }
        return job
    }
}
