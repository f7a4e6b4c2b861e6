/*
 * Runs one of many small, unrelated deferred jobs, chosen by the integer code in a, with the two
 * stored objects b and c as its inputs, so one Runnable type can be posted to executors, handlers
 * and scheduled pools. Each branch casts b and c to the types it expects, so a caller must pair a
 * code with matching objects or run fails with ClassCastException. Codes 22 and 23 create each
 * other to chain hedged stream attempts. Codes 19, 20 and 21 share state on one subchannel and
 * expect to run on its synchronization context. Only code 10 changes toString.
 */
package androidx.work.impl.utils

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.compose.foundation.lazy.layout.n1
import androidx.compose.foundation.text.g2_2
import androidx.compose.foundation.text.selection.h0_2
import androidx.compose.runtime.u0_2
import androidx.loader.content.ModernAsyncTask.Status
import androidx.room.v_2
import androidx.work.impl.y_2

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_common.zzrr
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.common.MlKitException
import com.iterable.iterableapi.c1_2
import com.iterable.iterableapi.e1_2
import com.singular.sdk.internal.o0_2

import io.privonor.sdk.internal.c0_2
import io.grpc.ChannelLogger.ChannelLogLevel
import io.grpc.ConnectivityState

import java.lang.ref.ReferenceQueue
import java.net.SocketAddress
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.u1_2
import kotlinx.coroutines.y0_2

import org.json.JSONObject

import rpc.AddressGroup
import rpc.Headers
import rpc.RpcStatus
import rpc.StateInfo

import stream.CallCloser
import stream.ChannelHolder
import stream.ClientTransport
import stream.ConnectionTransport
import stream.ExponentialBackoff
import stream.GrowthBookManager
import stream.ManagedSubchannel
import stream.RetryingStream
import app.stream.SessionManager
import stream.SessionSink
import stream.StreamCallbacks
import stream.StreamListenerHolder
import stream.StreamState
import stream.SubchannelRunnable
import stream.Substream

import shared.RefCountedResource
import shared.TrackedReference
import mlmodel.ManagedModel
import events.Event
import events.EventDispatcher
import loader.LoadTask
import futures.PendingResult
import futures.ResultCallback
import failures.FailureAwareFuture
import dispatch.EventUploader
import requests.PendingEvent
import delayed.DelayedScheduler
import records.WorkRecord
import auth.AuthComponent
import versions.VersionParser
import logging.Logs
import handlers.MainThread
import fonts.FontCallback
import consumers.ValueConsumer
import scheduler.ConstraintScheduler
import keys.WorkKeys

/**
 * Pairs a task code with two operands; nothing happens until run is called, and the same instance
 * can be run again.
 */
class j_2 : Runnable {
    /**
     * Task code: values 0 to 27 have their own branch in run, and any other value falls through to
     * the constraint-tracking branch.
     */
    @JvmField
    val a: Int
    /**
     * Holds the first or the second constructor argument, depending on which constructor built
     * this instance.
     */
    @JvmField
    val b: Any?
    @JvmField
    val c: Any?

    constructor(taskType: Int, first: Any?, second: Any?) {
        // Stores the arguments in the order given, so b gets the first object and c the second.
        this.a = taskType
        this.b = first
        this.c = second
    }

    // Same as the three-argument form, but with the two objects stored the other way round.
    constructor(taskType: Int, first: Any?, second: Any?, swapped: Boolean) {
        // The swapped flag is never read, so passing false, as codes 22 and 23 do, still swaps the
        // two objects.
        this.a = taskType
        this.c = first
        this.b = second
    }

    /**
     * Exceptions a branch does not catch propagate to whatever executor or handler runs this task.
     */
    override fun run() {
        when (a) {
            // Runs the Runnable in c, then calls a() on b while holding the monitor of b.e; the
            // call sits in finally, so it happens even when the Runnable throws.
            0 -> {
                try {
                    val runnable = this.c as Runnable
                    runnable.run()
                } finally {
                    val muxWorker = this.b as v_2
                    synchronized(muxWorker.e) {
                        muxWorker.a()
                    }
                }
            }
            // Keeps taking references from the queue in b while the set in c is non-empty;
            // remove() blocks until a reference is enqueued.
            1 -> {
                val referenceQueue = b as ReferenceQueue<*>
                while (!(c as Set<*>).isEmpty()) {
                    // An interrupt is swallowed and the loop checks the set again, so this thread
                    // stops only when the set is empty.
                    try {
                        val ref = referenceQueue.remove() as TrackedReference
                        // When remove returns false the cleanup is skipped, so each registered
                        // reference runs its cleanup at most once here.
                        if (!ref.registry.remove(ref)) {
                            continue
                        }
                        // The reference is cleared before its cleanup Runnable runs.
                        ref.clear()
                        (ref.cleanup as Runnable).run()
                    } catch (ex: InterruptedException) {
                    }
                }
            }
            // Completes the task source in c from the Callable in b: a returned value becomes the
            // result, an MlKitException is passed on unchanged and any other Exception is wrapped
            // with an internal-error message.
            2 -> {
                val callable = b as Callable<*>
                val source = c as TaskCompletionSource<Any?>
                val result = try {
                    callable.call()
                } catch (e: MlKitException) {
                    source.setException(e)
                    return
                } catch (e: Exception) {
                    source.setException(MlKitException("Internal error has occurred when executing ML Kit tasks", e))
                    return
                }
                source.setResult(result)
            }
            // Releases one use of a shared model: a count going from 1 to 0 triggers the release
            // and marks it inactive, while going from 2 to 1 only completes the task.
            3 -> {
                val call = b as RefCountedResource
                val taskCompletionSource = c as TaskCompletionSource<Void?>
                val decrementAndGet = (call.pendingCount as AtomicInteger).decrementAndGet()
                // A negative count means more releases than acquisitions, and checkState then
                // throws IllegalStateException before the task is completed.
                Preconditions.checkState(decrementAndGet >= 0)
                if (decrementAndGet == 0) {
                    val model = call as ManagedModel
                    synchronized(model) {
                        // The flag is set through the class name, not on this instance, while this
                        // model's lock is held.
                        ManagedModel.released = true
                        model.delegate.zzc()
                    }
                    (call.active as AtomicBoolean).set(false)
                }
                val result = null as Void?
                zzrr.zza()
                // The task always completes with a null result, whether or not the count reached
                // zero.
                taskCompletionSource.setResult(result)
            }
            // Runs the Runnable in c while the current thread is recorded in b.e; checkState fails
            // if a thread is already recorded, so two runs on the same b cannot overlap.
            4 -> {
                val firstArg: n1 = b as n1
                Preconditions.checkState(
                    (firstArg.e as AtomicReference<Any?>).getAndSet(Thread.currentThread()) as Thread? == null
                )
                val secondArg = c as Runnable
                try {
                    secondArg.run()
                } catch (e1: Throwable) {
                    // On failure the slot is still cleared and l() still called; an error from
                    // that cleanup is added as suppressed, so the original error is the one
                    // rethrown.
                    try {
                        (firstArg.e as AtomicReference<Any?>).set(null)
                        firstArg.l()
                    } catch (e2: Throwable) {
                        e1.addSuppressed(e2)
                    }
                    throw e1
                }
                (firstArg.e as AtomicReference<Any?>).set(null)
                firstArg.l()
            }
            5 -> {
                val firstArg = this.b as c1_2
                val p1 = c as c1_2
                firstArg.execute(p1.b)
            }
            6 -> {
                val firstArg = this.b as com.singular.sdk.internal.h_2
                val p2 = c as o0_2
                p2.d(firstArg)
            }
            // Shows view c as a long toast at top center, built with b's application context; any
            // exception is logged and dropped, so the caller never sees it.
            7 -> {
                try {
                    val firstArg = b as Context
                    val p0 = c as View

                    val t = Toast(firstArg.applicationContext)
                    t.setView(p0)
                    t.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
                    t.duration = Toast.LENGTH_LONG
                    t.show()
                } catch (e: Exception) {
                    c0_2.d("Pokemon", e)
                }
            }
            8 -> {
                val firstArg = b as Event
                val p2 = c as EventDispatcher
                p2.dispatch(firstArg)
            }
            // Passes the result in b to the loader. A cancelled task gets dispatchOnCancelled
            // instead of dispatchOnLoadComplete, and the status becomes FINISHED after either
            // call.
            9 -> {
                val p0: Any? = b
                val p1 = c as LoadTask

                if (p1.cancelled.get()) {
                    p1.loader.dispatchOnCancelled(p1, p0)
                } else {
                    p1.loader.dispatchOnLoadComplete(p1, p0)
                }
                p1.status = Status.FINISHED
            }
            // Reports the value obtained from the future in b to the callback in c. An
            // ExecutionException is unwrapped to its cause before onFailure, any other Throwable
            // is passed as it is, and onSuccess runs only when no exception occurred.
            10 -> {
                val p1 = c as ResultCallback
                val p0 = this.b as PendingResult

                if (p0 is FailureAwareFuture) {
                    val failureAware = p0 as FailureAwareFuture
                }

                val result = try {
                    kotlin.jvm.internal.f_2.v(p0)
                } catch (e: ExecutionException) {
                    p1.onFailure(e.cause)
                    return
                } catch (e: Throwable) {
                    p1.onFailure(e)
                    return
                }
                p1.onSuccess(result)
            }
            11 -> {
                val secondArg: kotlinx.coroutines.l = c as kotlinx.coroutines.l
                val firstArg: y0_2 = b as y0_2
                secondArg.s(firstArg, Unit)
            }
            // Queues the pending event b on the uploader in c; if put is interrupted, the event is
            // not queued and the thread's interrupt flag is set again.
            12 -> {
                try {
                    val p0 = c as EventUploader
                    val p1 = b as PendingEvent
                    p0.queue.put(p1)
                } catch (ignored: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
            }
            13 -> {
                val callback = c as CallCloser
                val listener = callback.sink
                val p0 = b as RpcStatus
                listener.onStatus(p0.code, p0.description)
            }
            14 -> {
                val p0 = c as GrowthBookManager
                p0.delegate.onHeaders(b as Headers)
            }
            15 -> {
                val p0 = c as GrowthBookManager
                p0.delegate.onMessage(b)
            }
            // This branch only performs a state check with the given message and does no other
            // work.
            16 -> {
                com.google.common.base.q_2.l(
                    "Channel must have been shut down",
                    ((c as ChannelHolder).channel.impl as io.grpc.internal.h_2).G.get()
                )
            }
            17 -> {
                val p0 = c as StreamListenerHolder
                p0.listener.closed(b as RpcStatus)
            }
            18 -> {
                val sink = (c as org.slf4j.helpers.f_2).b as SessionSink
                sink.accept(b as SessionManager)
            }
            // Replaces the subchannel's address groups with list b. The address in use is captured
            // first, then looked up in the new list, so a transport that is READY or CONNECTING
            // keeps its place if its address survives.
            19 -> {
                val subchannel = c as ManagedSubchannel
                val current: g2_2 = subchannel.addressIndex
                // The index's c is the list of groups, a is the group position and b the address
                // position inside that group.
                val address = ((current.c as List<*>)[current.a] as AddressGroup).addresses[current.b] as SocketAddress
                val updated: g2_2 = subchannel.addressIndex
                updated.c = b as List<*>
                updated.a()
                subchannel.addressGroups = b as List<*>
                val ready = ConnectivityState.READY
                var transport: ConnectionTransport? = null
                // In any other state only the list and index change, and no transport is touched.
                if (subchannel.stateInfo.state == ready
                    || subchannel.stateInfo.state == ConnectivityState.CONNECTING
                ) {
                    val index: g2_2 = subchannel.addressIndex
                    // Keep pointing at the current address if it is still in the new list.
                    var found = false
                    for (i1 in 0 until (index.c as List<*>).size) {
                        val indexOf = ((index.c as List<*>)[i1] as AddressGroup).addresses.indexOf(address)
                        if (indexOf != -1) {
                            index.a = i1
                            index.b = indexOf
                            found = true
                            break
                        }
                    }

                    // If the address is gone, a READY subchannel detaches its transport for
                    // delayed shutdown and goes IDLE, while a CONNECTING one shuts its pending
                    // transport at once and starts a new attempt.
                    if (!found) {
                        if (subchannel.stateInfo.state == ready) {
                            transport = subchannel.activeTransport
                            subchannel.activeTransport = null
                            subchannel.addressIndex.a()
                            ManagedSubchannel.gotoState(subchannel, ConnectivityState.IDLE)
                        } else {
                            subchannel.pendingTransport.shutdown(
                                RpcStatus.UNAVAILABLE.withDescription("InternalSubchannel closed pending transport due to address change")
                            )
                            subchannel.pendingTransport = null
                            subchannel.addressIndex.a()
                            ManagedSubchannel.startNewTransport(subchannel)
                        }
                    }
                }
                // Only one transport can wait for delayed shutdown, so one already waiting is shut
                // down at once and its timer cancelled before the detached transport takes its
                // place for 5 seconds.
                if (transport != null) {
                    if (subchannel.shutdownTask != null) {
                        subchannel.shutdownTransport.shutdown(
                            RpcStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport early due to address change")
                        )
                        subchannel.shutdownTask.cancel()
                        subchannel.shutdownTask = null
                        subchannel.shutdownTransport = null
                    }
                    subchannel.shutdownTransport = transport
                    subchannel.shutdownTask = subchannel.syncContext.schedule(
                        androidx.room.j_2(this, 21), 5L, TimeUnit.SECONDS, subchannel.scheduledExecutor
                    )
                }
            }
            // Shuts the subchannel down with reason b. Nothing happens if it is already SHUTDOWN,
            // so repeated calls are harmless.
            20 -> {
                val shutdown = ConnectivityState.SHUTDOWN
                if ((c as ManagedSubchannel).stateInfo.state != shutdown) {
                    val subchannel = c as ManagedSubchannel
                    subchannel.shutdownReason = b as RpcStatus
                    // Both transports are detached before the state change and are shut down only
                    // at the end, after the timers are cancelled.
                    val t2: ClientTransport? = subchannel.activeTransport
                    val u: ClientTransport? = subchannel.pendingTransport
                    subchannel.activeTransport = null
                    subchannel.pendingTransport = null
                    ManagedSubchannel.gotoState(subchannel, shutdown)
                    subchannel.addressIndex.a()
                    // When no transports remain, a follow-up SubchannelRunnable is queued on the
                    // sync context.
                    if (subchannel.transports.isEmpty()) {
                        subchannel.syncContext.execute(SubchannelRunnable(subchannel, 1))
                    }

                    // Confirms the call is on the sync context before the reconnect and shutdown
                    // timers change.
                    subchannel.syncContext.checkThread()
                    val p2 = subchannel.reconnectTask
                    if (p2 != null) {
                        p2.cancel()
                        subchannel.reconnectTask = null
                        subchannel.reconnectPolicy = null
                    }
                    // A transport still waiting for delayed shutdown is shut down now with the
                    // same reason, instead of waiting for its timer.
                    val p4 = subchannel.shutdownTask
                    if (p4 != null) {
                        p4.cancel()
                        subchannel.shutdownTransport.shutdown(b as RpcStatus)
                        subchannel.shutdownTask = null
                        subchannel.shutdownTransport = null
                    }
                    t2?.shutdown(b as RpcStatus)
                    u?.shutdown(b as RpcStatus)
                }
            }
            // Handles the loss of the transport in task.c with status b; after SHUTDOWN the event
            // is ignored.
            21 -> {
                val task = c as androidx.compose.ui.input.pointer.e_2
                val internalSubchannel = task.d as ManagedSubchannel
                if (internalSubchannel.stateInfo.state == ConnectivityState.SHUTDOWN) {
                    return
                }

                val currentTransport: ConnectionTransport? = internalSubchannel.activeTransport
                val t = task.c as ConnectionTransport
                // Losing the active transport returns the subchannel to IDLE with its index reset.
                if (currentTransport === t) {
                    internalSubchannel.activeTransport = null
                    internalSubchannel.addressIndex.a()
                    ManagedSubchannel.gotoState(internalSubchannel, ConnectivityState.IDLE)
                    return
                }

                // Losing the pending transport moves to the next address. With group sizes [2, 1]
                // and position (0, 1), b becomes 2, so a becomes 1 and b becomes 0. A new attempt
                // starts while a is still inside the list.
                if (internalSubchannel.pendingTransport === t) {
                    val x = internalSubchannel.stateInfo.state == ConnectivityState.CONNECTING
                    com.google.common.base.q_2.k(internalSubchannel.stateInfo.state, "Expected state is CONNECTING, actual state is %s", x)
                    val index: g2_2 = internalSubchannel.addressIndex
                    val addressGroup = (index.c as List<*>)[index.a] as AddressGroup
                    if (++index.b >= addressGroup.addresses.size) {
                        index.a++
                        index.b = 0
                    }
                    if (internalSubchannel.addressIndex.a < (internalSubchannel.addressIndex.c as List<*>).size) {
                        ManagedSubchannel.startNewTransport(internalSubchannel)
                        return
                    }

                    // Every address has failed, so the subchannel enters TRANSIENT_FAILURE with
                    // status b, which must not be OK, and schedules a reconnect.
                    internalSubchannel.pendingTransport = null
                    internalSubchannel.addressIndex.a()
                    val p3: RpcStatus = this.b as RpcStatus
                    internalSubchannel.syncContext.checkThread()
                    com.google.common.base.q_2.e("The error status must not be OK", !p3.isOk())

                    internalSubchannel.gotoStateInfo(StateInfo(ConnectivityState.TRANSIENT_FAILURE, p3))
                    // The backoff policy is created only when none exists, so repeated failures
                    // keep using the same policy until shutdown clears it.
                    if (internalSubchannel.reconnectPolicy == null) {
                        internalSubchannel.backoffProvider.javaClass
                        internalSubchannel.reconnectPolicy = ExponentialBackoff()
                    }

                    // The delay is the next backoff minus the value of connectingTimer.a(): a
                    // backoff of 1000 ns and a timer value of 300 gives 700 ns.
                    val d: Long = internalSubchannel.reconnectPolicy.nextBackoffNanos() - internalSubchannel.connectingTimer.a()

                    internalSubchannel.channelLogger.log(
                        ChannelLogLevel.INFO, "TRANSIENT_FAILURE ({0}). Will reconnect after {1} ns",
                        ManagedSubchannel.printShortStatus(p3), d
                    )
                    // Only one reconnect may be pending; the check fails if an earlier task was
                    // not cleared.
                    com.google.common.base.q_2.l("previous reconnectTask is not done", internalSubchannel.reconnectTask == null)
                    internalSubchannel.reconnectTask = internalSubchannel.syncContext.schedule(
                        SubchannelRunnable(internalSubchannel, 0), d, TimeUnit.NANOSECONDS, internalSubchannel.scheduledExecutor
                    )
                }
            }
            // Adds substream b as a hedge. c holds the code-23 task, whose b is the hedging future
            // of that round and whose c is the stream. Under the stream lock, a set flag b on that
            // future marks this hedge as unneeded.
            22 -> {
                val hedgingTask = c as j_2
                var removeFromIdleList: h0_2? = null
                var unneeded = false
                synchronized((hedgingTask.c as RetryingStream).lock) {
                    if ((hedgingTask.b as h0_2).b) {
                        unneeded = true
                    } else {
                        val stream: RetryingStream = hedgingTask.c as RetryingStream
                        stream.state = stream.state.addActiveHedge(b as Substream)
                        val throttle = stream.throttle
                        // Another hedge is planned only if the state allows one and there is no
                        // throttle or the throttle is above its threshold. Otherwise the state is
                        // copied with hedging frozen, unless it is already frozen.
                        if (stream.hasPotentialHedging(stream.state) &&
                            (throttle == null || throttle.isAboveThreshold())
                        ) {
                            removeFromIdleList = h0_2(stream.lock)
                            stream.hedgingFuture = removeFromIdleList
                        } else {
                            val oldState: StreamState = stream.state
                            stream.state = if (!oldState.hedgingFrozen) {
                                StreamState(
                                    oldState.buffer, oldState.drainedSubstreams, oldState.activeHedges,
                                    oldState.winningSubstream, oldState.cancelled, oldState.passThrough, true,
                                    oldState.hedgingAttemptCount
                                )
                            } else {
                                oldState
                            }
                            stream.hedgingFuture = null
                        }
                    }
                }

                // An unneeded substream still gets callbacks and is started, then cancelled at
                // once.
                if (unneeded) {
                    val transportInfo = b as Substream
                    transportInfo.stream.start(StreamCallbacks(5, hedgingTask.c as RetryingStream, transportInfo))
                    (b as Substream).stream.cancel(RpcStatus.CANCELLED.withDescription("Unneeded hedging"))
                    return
                }

                // The next code-23 task is scheduled outside the lock, after the policy's
                // delayNanos, and its ScheduledFuture is passed to the new future through f; b is
                // then drained into the stream.
                val p3: h0_2? = removeFromIdleList
                if (p3 != null) {
                    val stream: RetryingStream = hedgingTask.c as RetryingStream
                    p3.f(stream.scheduledExecutor.schedule(j_2(23, stream, p3, false), stream.hedgingPolicy.delayNanos, TimeUnit.NANOSECONDS))
                }

                (hedgingTask.c as RetryingStream).drain(b as Substream)
            }
            // Creates the next hedge with the current attempt count. If a substream is created,
            // the swapped constructor puts this task in c and the substream in b, which is what
            // code 22 reads.
            23 -> {
                val p0 = c as RetryingStream
                val substream = p0.createSubstream(p0.state.hedgingAttemptCount, false)
                if (substream != null) {
                    (c as RetryingStream).callExecutor.execute(j_2(22, this, substream, false))
                }
            }
            // Logs work record b and hands it to the scheduler wrapped by c.
            24 -> {
                val logger = androidx.work.v_2.d()
                val tag = DelayedScheduler.TAG
                val p1 = b as WorkRecord
                logger.a(tag, "Scheduling work " + p1.id)
                val p0 = c as DelayedScheduler
                p0.scheduler.schedule(p1)
            }
            // Reads the bound service's version as JSON. When the service is unbound or the call
            // or parse fails, a fallback value is used, so versionInfo is always set before b is
            // posted to the main thread.
            25 -> {
                val p0 = c as AuthComponent
                var lVar: androidx.room.p_2? = null
                var resolved = false
                if (p0.isBound()) {
                    try {
                        val s = p0.service.version()
                        lVar = VersionParser.parse(JSONObject(s))
                        resolved = true
                    } catch (e1: Exception) {
                        // Errors are reported and logged here but not rethrown.
                        com.digitalturbine.ignite.authenticator.events.a_2.a(
                            com.digitalturbine.ignite.authenticator.events.d_2.ONE_DT_GENERAL_ERROR, e1
                        )
                        Logs.error(
                            "%s: resolveIgniteServiceVersion : unable to resolve version : %s",
                            "IgniteAuthenticationComponent", e1.toString()
                        )
                    }
                }
                if (!resolved) {
                    lVar = androidx.room.p_2(false, "")
                }
                p0.versionInfo = lVar
                MainThread.handler.post(b as e1_2)
            }
            // Passes typeface c to the callback held in b, if one is set.
            26 -> {
                val callback = b as io.ktor.client.plugins.logging.d_2
                val p0 = c as Typeface
                val it = callback.b as FontCallback?
                it?.onTypefaceReady(p0)
            }
            27 -> {
                val callback = b as ValueConsumer
                val p0 = c
                callback.accept(p0)
            }
            else -> {
                // Fallback for any other code: finds work spec id b in the processor and, if the
                // spec has constraints, starts tracking it.
                val processor: androidx.work.impl.e_2 = (c as ConstraintScheduler).workManager.processor
                val workSpecId = b as String
                var bestBet: WorkRecord? = null
                // Only the lookup holds processor.k; that lock is released before the scheduler's
                // lock is taken, so this code never holds both at once.
                synchronized(processor.k) {
                    val workSpecWrapper: y_2? = processor.c(workSpecId)
                    bestBet = if (workSpecWrapper != null) {
                        workSpecWrapper.a
                    } else {
                        null
                    }
                }

                val spec = bestBet
                // Unknown ids and specs without constraints are ignored.
                if (spec != null && spec.hasConstraints()) {
                    // track the spec and its constraint job under the scheduler's lock
                    synchronized((c as ConstraintScheduler).lock) {
                        (c as ConstraintScheduler).trackedSpecs.put(WorkKeys.idOf(spec), spec)
                        // The tracked spec and its job both use the key from WorkKeys.idOf(spec).
                        val p1 = c as ConstraintScheduler
                        val trackWorker: u1_2 = androidx.work.impl.constraints.l.a(
                            p1.constraintsTracker, spec, p1.taskExecutor.dispatcher as kotlinx.coroutines.y_2, p1
                        )
                        (c as ConstraintScheduler).jobs.put(WorkKeys.idOf(spec), trackWorker)
                    }
                }
            }
        }
    }

    /**
     * Only code 10 gets its own description, which includes the callback from c; every other code
     * uses the default toString.
     */
    override fun toString(): String {
        when (a) {
            10 -> {
                val b: u0_2 = com.google.common.base.q_2.v(this)
                val p1 = c as ResultCallback
                val t = io.ktor.client.plugins.api.c_2(7, false)
                (b.e as io.ktor.client.plugins.api.c_2).d = t // append as the last entry
                b.e = t
                t.c = p1

                return b.toString()
            }
            else -> return super.toString()
        }
    }
}
