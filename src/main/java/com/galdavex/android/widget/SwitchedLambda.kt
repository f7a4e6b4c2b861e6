/*
 * Packs many small one-argument callbacks into one class, with index selecting which behaviour
 * runs on each invoke. Most cases cast o to the expected type, which throws for any other type,
 * and then either return Unit or build a value from it: transition specs, semantics settings,
 * scaled Int offsets, a filtered list of text-processing activities, lengths or iterators. Cases
 * 27 and 28 leave the when and return o itself, and any index outside 0 to 28 treats o as a Char.
 * direction is local to one call and only case 7 changes it.
 */
package com.galdavex.android.widget

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import com.galdavex.android.dto.ScreenAnimation
import com.galdavex.android.dto.offers.Offer
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

/**
 * index is fixed at construction, so a given instance always runs the same case.
 */
class SwitchedLambda(@JvmField val index: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // direction starts at 1 on every call, and only case 7 lowers it to -1, so the fallback
        // branch always sees 1.
        var direction = 1
        when (index) {
            0 -> {
                val receiver = o as androidx.compose.ui.semantics.b0_2
                androidx.compose.ui.autofill.l.a
                androidx.compose.ui.semantics.y_2.d(receiver, androidx.compose.ui.autofill.k_2.f)
                return Unit
            }
            1 -> {
                o as androidx.compose.animation.j_2
                return androidx.compose.animation.d_2.c(
                    androidx.compose.animation.w_2.d(null, 3),
                    androidx.compose.animation.w_2.f(null, 3),
                )
            }
            2 -> {
                o as b2.h_2
                return Unit
            }
            // Cases 1 and 3 build the same pair, from w_2.d(null, 3) and w_2.f(null, 3).
            3 -> {
                o as androidx.compose.animation.j_2
                return androidx.compose.animation.d_2.c(
                    androidx.compose.animation.w_2.d(null, 3),
                    androidx.compose.animation.w_2.f(null, 3),
                )
            }
            4 -> {
                val receiver = o as androidx.compose.ui.semantics.b0_2
                val properties = androidx.compose.ui.semantics.z_2.a
                val key = androidx.compose.ui.semantics.x_2.a
                val property = androidx.compose.ui.semantics.z_2.a[0]
                receiver.a(key, true)
                return Unit
            }
            5 -> {
                o as q1.i0_2
                return Unit
            }
            6 -> {
                o as androidx.compose.animation.j_2
                // Both halves pass c_2.p with 150 as its first argument and use 2 as the flag,
                // unlike cases 1 and 3.
                return androidx.compose.animation.d_2.c(
                    androidx.compose.animation.w_2.d(androidx.compose.animation.core.c_2.p(150, 0, null, 6), 2),
                    androidx.compose.animation.w_2.f(androidx.compose.animation.core.c_2.p(150, 0, null, 6), 2),
                )
            }
            7 -> {
                val scope = o as androidx.compose.animation.j_2
                // Slide direction depends on whether the target value is larger than the initial one
                if ((scope.a() as Number).toInt() <= (scope.b() as Number).toInt()) {
                    direction = -1
                }
                // The same direction goes to both z_2 calls, with 11 and 12 as their second
                // arguments.
                return androidx.compose.animation.d_2.c(
                    androidx.compose.animation.w_2.l(androidx.compose.foundation.lazy.z_2(direction, 11)),
                    androidx.compose.animation.w_2.p(androidx.compose.foundation.lazy.z_2(direction, 12)),
                )
            }
            8 -> {
                o as Int
                return Unit
            }
            9 -> {
                o as Offer
                return Unit
            }
            // Cases 4 and 10 do the same work: each calls receiver.a with x_2.a and true.
            10 -> {
                val receiver = o as androidx.compose.ui.semantics.b0_2
                val properties = androidx.compose.ui.semantics.z_2.a
                val key = androidx.compose.ui.semantics.x_2.a
                val property = androidx.compose.ui.semantics.z_2.a[0]
                receiver.a(key, true)
                return Unit
            }
            11 -> {
                val receiver = o as androidx.compose.ui.semantics.b0_2
                val properties = androidx.compose.ui.semantics.y_2.a
                receiver.a(androidx.compose.ui.semantics.w_2.e, Unit)
                return Unit
            }
            12 -> {
                o as Boolean
                return Unit
            }
            13 -> {
                // Cases 13 to 18 scale an Int by 0.08 or 0.1 and truncate toward zero. For 500,
                // cases 13 and 16 give 40, case 14 gives -50, and cases 15 and 18 give 50.
                val value = o as Int
                val companion = ScreenAnimation.Companion
                return (value * 0.08).toInt()
            }
            14 -> {
                val value = o as Int
                val companion = ScreenAnimation.Companion
                return (-value * 0.1).toInt()
            }
            15 -> {
                val value = o as Int
                val companion = ScreenAnimation.Companion
                return (value * 0.1).toInt()
            }
            16 -> {
                val value = o as Int
                val companion = ScreenAnimation.Companion
                return (value * 0.08).toInt()
            }
            17 -> {
                val value = o as Int
                val companion = ScreenAnimation.Companion
                // Integer division also truncates toward zero, so 505 gives -50 and 9 gives 0.
                return -value / 10
            }
            18 -> {
                val value = o as Int
                val companion = ScreenAnimation.Companion
                return (value * 0.1).toInt()
            }
            19 -> {
                // Text-processing activities that this app is allowed to launch
                val context = o as Context
                // Queries every activity that accepts the PROCESS_TEXT action with type
                // text/plain, passing no flags.
                val list: List<ResolveInfo> = context.packageManager
                    .queryIntentActivities(
                        Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                        0,
                    )
                // The result is presized to the query's length because it keeps at most every
                // entry. Entries stay in the order the query returned them.
                val result = ArrayList<Any?>(list.size)
                val size = list.size
                for (position in 0 until size) {
                    val info = list[position]
                    // Entries from this app's own package are kept without further checks. Others
                    // must be exported and, if they declare a permission, this app must hold it; 0
                    // is PackageManager.PERMISSION_GRANTED.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo: ActivityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue
                        }
                    }
                    result.add(info)
                }
                return result
            }
            20 -> {
                o as HttpsURLConnection
                return Unit
            }
            21 -> {
                o as HttpURLConnection
                return Unit
            }
            22 -> {
                val call = o as io.ktor.client.call.d_2
                // Returns the Boolean negation of io.ktor.client.plugins.n_2.b applied to
                // call.d().
                return !io.ktor.client.plugins.n_2.b(call.d())
            }
            23 -> {
                val sequence = o as CharSequence
                return sequence.length
            }
            24 -> {
                val token = o as hq.t_2
                return token.a.length
            }
            25 -> {
                val sequence = o as `is`.k_2
                return sequence.iterator()
            }
            26 -> {
                val iterable = o as Iterable<*>
                return iterable.iterator()
            }
            // Cases 27 and 28 have no return, so control reaches the final return o and the
            // argument comes back unchanged. Case 28 first casts o to String, which throws for
            // anything else.
            27 -> {
            }
            28 -> {
                o as String
            }
            else -> return if ((o as Char) != '-') false else direction != 0
        }
        return o
    }
}
