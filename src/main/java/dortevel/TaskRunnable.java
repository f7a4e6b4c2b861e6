/*
 * Base for queued work: run calls doWork and routes any thrown Exception to fail, which completes
 * the optional completion source exceptionally.
 */
package dortevel;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {
    public final TaskCompletionSource completionSource;

    public TaskRunnable() {
        this.completionSource = null;
    }

    public TaskRunnable(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    public abstract void doWork();

    /**
     * Not final; bindAndRun and binderDied call it directly to fail queued tasks without running
     * them.
     */
    public void fail(Exception exception) {
        TaskCompletionSource taskCompletionSource = this.completionSource;
        // 无参构造时completionSource为null
        if (taskCompletionSource != null) {
            taskCompletionSource.trySetException(exception);
        }
    }

    @Override
    public final void run() {
        try {
            this.doWork();
        } catch (Exception e) {
            this.fail(e);
        }
    }
}
