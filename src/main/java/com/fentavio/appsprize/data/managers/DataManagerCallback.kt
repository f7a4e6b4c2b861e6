/*
 * Completion callback for a task queue: it drops the head task and starts whichever task now heads
 * the queue, if any.
 */
package com.fentavio.appsprize.data.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import queue.QueueManager

internal class DataManagerCallback(private val manager: QueueManager) : () -> Unit {
    override fun invoke() {
        // poll removes the head; if the queue is then empty, peek returns null and the chain
        // stops.
        manager.queue.poll()
        manager.queue.peek()?.let { task ->
            CoroutineScope(manager.context).launch {
                // A fresh callback is handed to the task so the same advance happens when it
                // finishes.
                task.run(DataManagerCallback(manager))
            }
        }
    }
}
