/*
 * Runs a worker's foreground setup for expedited work on devices below API 31, with the block run
 * through a context built from the main-thread executor; in every other case the function returns
 * without doing anything.
 */
package androidx.work.impl.utils

import android.content.Context
import android.os.Build

import androidx.work.l
import androidx.work.u_2
import androidx.work.v_2

import kotlinx.coroutines.d0_2

import dispatch.MainThreadExecutor
import records.TaskExecutors
import records.WorkRecord

abstract class n_2 {
    companion object {
        @JvmField
        val a: String = v_2.f("WorkForegroundRunnable")

        @JvmStatic
        suspend fun a(
            context: Context,
            workSpec: WorkRecord,
            updater: u_2,
            worker: l,
            taskExecutor: TaskExecutors,
        ) {
            // Both conditions must hold: an expedited spec on API 31 or a non-expedited one on API
            // 29 does nothing.
            if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
                d0_2.J(
                    d0_2.q((taskExecutor.mainThreadExecutor as MainThreadExecutor))
                ) {
                    workForegroundBlock(updater, workSpec, worker, context)
                }
            }
        }
    }
}
