/*
 * Holds twenty-five zero-argument thunks selected by `_caseId`, each working on the single
 * captured value cast to its own type. The branches reset or read fields, invoke stored callbacks,
 * filter lists, and build values. Case 11 holds the most logic: it drains per-scope change sets
 * under a lock and repeats while more work is reported. Any id above 23 falls to the descriptor
 * branch.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.y2_2
import androidx.lifecycle.Lifecycle

class DispatchThunk(
    @JvmField val _caseInit1: Any?,
    @JvmField val _caseId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (_caseId) {
            0 -> {
                val animation = _caseInit1 as v0_2
                val transition = animation.e

                // With no transition attached, `f` is reset to 0L instead of keeping its old
                // value.
                animation.f = if (transition != null) (transition.l.value as Number).toLong() else 0L
                Unit
            }
            1 -> {
                (_caseInit1 as j_2).f = false
                Unit
            }
            2 -> {
                (_caseInit1 as q1_2).b()
            }
            3 -> {
                (_caseInit1 as androidx.compose.foundation.c_2).w.invoke()

                true
            }
            // `M` is invoked only when non-null, yet true is returned either way.
            4 -> {
                (_caseInit1 as androidx.compose.foundation.d0_2).M?.invoke()

                true
            }
            5 -> {
                _caseInit1 as q1.g_2
            }
            6 -> {
                // A null holder yields null rather than an empty list.
                val state: y2_2<*>? = _caseInit1 as androidx.compose.runtime.d1_2<*>?

                if (state != null) state.value as List<*>? else null
            }
            7 -> {
                androidx.compose.foundation.text.v1_2(_caseInit1 as Orientation, 0.0f)
            }
            8 -> {
                val offset = (_caseInit1 as b2.k_2).a()

                b2.j_2(offset)
            }
            9 -> {
                androidx.compose.ui.node.n_2.i(_caseInit1 as androidx.compose.material.ripple.a_2)

                Unit
            }
            10 -> {
                (_caseInit1 as androidx.compose.runtime.s_2).n()
            }
            11 -> {
                val observer = _caseInit1 as androidx.compose.runtime.snapshots.t_2

                // The whole drain repeats while `observer.c()` reports true after a pass.
                do {
                    synchronized(observer.g) {
                        // The flag `c` makes a re-entrant call on the same thread, which the lock
                        // lets through, skip the walk. The `finally` clears it even if a callback
                        // throws.
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val maps = observer.f
                                val content = maps.a
                                val size = maps.c
                                for (i in 0 until size) {
                                    val scopeMap = content[i] as androidx.compose.runtime.snapshots.s_2
                                    val changed = scopeMap.g
                                    val onChanged = scopeMap.a
                                    val elements = changed.b
                                    val metadata = changed.a
                                    // With fewer than two metadata words there are no groups, so
                                    // nothing is visited, though the set is still cleared by
                                    // `e()`.
                                    val lastGroup = metadata.size - 2
                                    // Visits every occupied slot of the set's metadata groups.
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            if ((((word.inv() shl 7) and word) and 0x8080808080808080UL.toLong()) != -9187201950435737472L) {
                                                // Groups before the last scan 8 slots. The last
                                                // group scans 7, because there `(group -
                                                // lastGroup).inv() ushr 31` is 1 instead of 0.
                                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slots) {
                                                    // A slot counts as occupied when its low byte is
                                                    // below 128. The element index is `group * 8 +
                                                    // slot`, so group 2, slot 5 reads element 21.
                                                    if ((word and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                if (slots != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // The change set is cleared after its elements are reported,
                                    // so each change is delivered once per pass.
                                    changed.e()
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                } while (observer.c())

                Unit
            }
            12 -> {
                androidx.lifecycle.w_2.f(_caseInit1 as androidx.lifecycle.f1_2)
            }
            13 -> {
                val entries = (_caseInit1 as y2_2<*>).value as List<*>
                val list = ArrayList<Any?>()

                for (entry in entries) {
                    // Only entries whose `b.a` equals "composable" are kept, in their original
                    // order.
                    if ((entry as t6.l).b.a == "composable") {
                        list.add(entry)
                    }
                }

                list
            }
            14 -> {
                val owner: androidx.lifecycle.v_2 = _caseInit1 as e7.g_2

                owner.lifecycle.a(e7.b_2(owner, 0))

                Unit
            }
            15 -> {
                ((_caseInit1 as jq.g_2) as jq.e_2).e()
            }
            16 -> {
                _caseInit1
            }
            17 -> {
                kotlin.jvm.internal.g_2.l(_caseInit1 as Array<Any?>)
            }
            18 -> {
                val node = _caseInit1 as l0.i_2

                // The field is cleared before the three `n_2` calls, which run in the order k, j,
                // i, and the thunk then returns true.
                node.D = null

                androidx.compose.ui.node.n_2.k(node)
                androidx.compose.ui.node.n_2.j(node)
                androidx.compose.ui.node.n_2.i(node)

                true
            }
            19 -> {
                val node = _caseInit1 as l0.m

                node.z = null

                androidx.compose.ui.node.n_2.k(node)
                androidx.compose.ui.node.n_2.j(node)
                androidx.compose.ui.node.n_2.i(node)

                true
            }
            20 -> {
                val owner = (_caseInit1 as t6.l).h

                // The checks run in order: not yet added fails first, then a DESTROYED state.
                if (!owner.i) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (owner.j.d == Lifecycle.State.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }

                (ii.d_2.o(owner.a, owner.m.value as androidx.lifecycle.b1_2, 4)
                    .a(kotlin.jvm.internal.i_2.a(x6.b_2::class.java)) as x6.b_2).b
            }
            21 -> {
                ((_caseInit1 as List<*>)[0] as hs.n_2).b()
            }
            22 -> {
                val holder = _caseInit1 as x0.b_2<Any?>

                val saver = holder.a
                // An uninitialized holder fails with IllegalArgumentException before the saver is
                // called.
                val v = holder.d ?: throw IllegalArgumentException("Value should be initialized")
                saver.a(holder, v)
            }
            23 -> {
                t6.y_2(_caseInit1 as String, null, null)
            }
            else -> {
                // Any id above 23 reaches this branch, which passes the descriptor together with
                // its own `k`.
                val descriptor = _caseInit1 as xs.h_2

                zs.j1_2.g(descriptor, descriptor.k)
            }
        }
    }
}
