/*
 * Dispatches on the fixed integer id to one of thirty behaviours behind a single Function1 type.
 * Ids 0–12 ignore the argument and return built values. Most of ids 13–28 cast the argument, then
 * transform, test or configure it. Any other id decodes a four-element list. Every branch returns
 * Any?, so callers must cast the result to the type their id yields, and a wrong argument type
 * fails at run time with ClassCastException.
 */
package app.navigation

import androidx.compose.animation.core.y1_2
import com.galdavex.android.widget.SwitchedLambda

// One function object shared by several small callbacks; [id] selects which one runs.
class SwitchLambda(@JvmField val id: Int) : Function1<Any?, Any?> {
    /**
     * The branch's expressions run again on every call, and nothing is cached here.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        // Ids 0–12 never read p1, so any argument, null included, is accepted.
        0 -> androidx.compose.animation.w_2.c(0.7f, androidx.compose.animation.core.c_2.p(350, 0, androidx.compose.animation.core.y_2.b, 2))
        // Ids 1–5 pass a SwitchedLambda into the first call and join a second value through a.
        // SwitchedLambda is a separate class, so its id 13 is not case 13 here.
        1 -> androidx.compose.animation.w_2.q(androidx.compose.animation.core.c_2.p(350, 0, androidx.compose.animation.core.x_2(1), 2), SwitchedLambda(13)).a(androidx.compose.animation.w_2.f(androidx.compose.animation.core.c_2.p(250, 0, androidx.compose.animation.core.y_2.d, 2), 2))
        2 -> androidx.compose.animation.w_2.k(androidx.compose.animation.core.c_2.p(350, 0, null, 6), SwitchedLambda(15)).a(androidx.compose.animation.w_2.d(y1_2(250, 200, androidx.compose.animation.core.y_2.b), 2))
        3 -> androidx.compose.animation.w_2.o(androidx.compose.animation.core.c_2.p(350, 0, null, 6), SwitchedLambda(17)).a(androidx.compose.animation.w_2.f(androidx.compose.animation.core.c_2.p(250, 0, androidx.compose.animation.core.y_2.b, 2), 2))
        4 -> androidx.compose.animation.w_2.k(androidx.compose.animation.core.c_2.p(350, 0, null, 6), SwitchedLambda(14)).a(androidx.compose.animation.w_2.d(y1_2(250, 200, androidx.compose.animation.core.y_2.b), 2))
        5 -> androidx.compose.animation.w_2.o(androidx.compose.animation.core.c_2.p(350, 0, null, 6), SwitchedLambda(18)).a(androidx.compose.animation.w_2.f(androidx.compose.animation.core.c_2.p(250, 0, androidx.compose.animation.core.y_2.b, 2), 2))
        // Ids 6 and 8 are identical, as are 7 and 9, so editing one leaves its twin unchanged.
        6 -> androidx.compose.animation.w_2.g(androidx.compose.animation.core.c_2.p(350, 0, null, 6), 0.8f, 4).a(androidx.compose.animation.w_2.d(y1_2(250, 200, androidx.compose.animation.core.y_2.b), 2))
        7 -> androidx.compose.animation.w_2.h(androidx.compose.animation.core.c_2.p(350, 0, null, 6), 4).a(androidx.compose.animation.w_2.f(androidx.compose.animation.core.c_2.p(250, 0, androidx.compose.animation.core.y_2.b, 2), 2))
        8 -> androidx.compose.animation.w_2.g(androidx.compose.animation.core.c_2.p(350, 0, null, 6), 0.8f, 4).a(androidx.compose.animation.w_2.d(y1_2(250, 200, androidx.compose.animation.core.y_2.b), 2))
        9 -> androidx.compose.animation.w_2.h(androidx.compose.animation.core.c_2.p(350, 0, null, 6), 4).a(androidx.compose.animation.w_2.f(androidx.compose.animation.core.c_2.p(250, 0, androidx.compose.animation.core.y_2.b, 2), 2))
        // Ids 10 and 12 return the same value.
        10 -> androidx.compose.animation.a0_2.a
        11 -> androidx.compose.animation.y_2.a
        12 -> androidx.compose.animation.a0_2.a
        // ("a", 1) gives "a=1" and ("a", null) gives "a"; a non-String first element throws.
        13 -> {val pair = p1 as Pair<*, *>; val key = pair.first as String; if (pair.second != null) "$key=${pair.second}" else key}
        14 -> {io.ktor.client.plugins.k_2.a(p1 as io.ktor.client.b_2); Unit}
        // Unlike its neighbours it never casts, so null is accepted.
        15 -> Unit
        // The cast acts only as a type check: a wrong type throws, otherwise the result is Unit.
        16 -> {p1 as io.ktor.client.engine.g_2; Unit}
        // Mutates the passed object in place, so the caller's own instance keeps these flags.
        17 -> {val config = p1 as okhttp3.b0_2; config.h = false; config.i = false; config.f = true; Unit}
        18 -> {p1 as okhttp3.c0_2; Unit}
        19 -> {val json = p1 as at.g_2; json.a = true; json.d = true; json.k = true; json.l = true; json.e = false; Unit}
        // Ids 20 and 21 rebuild an entry with a converted key and the untouched value.
        20 -> {val entry = p1 as Map.Entry<*, *>; io.ktor.util.h_2(0, (entry.key as io.ktor.util.d_2).a, entry.value)}
        21 -> {val entry = p1 as Map.Entry<*, *>; io.ktor.util.h_2(0, io.ktor.util.b_2.c(entry.key as String), entry.value)}
        22 -> (p1 as io.ktor.util.d_2).a
        23 -> io.ktor.util.b_2.c(p1 as String)
        // Returns a Boolean: true only for null.
        24 -> p1 == null
        25 -> {val json = p1 as at.g_2; json.e = true; json.d = true; json.c = true; Unit}
        // The first cast throws if p1 is not e_2, while the second yields null instead of
        // throwing.
        26 -> (p1 as qr.e_2) as? kotlinx.coroutines.y_2
        // True when p1 is not an s_2; a non-b_2 argument throws before the test.
        27 -> (p1 as q1.b_2) !is q1.s_2
        // Half-open notation: b = 2 and c = 5 give "[2, 5)".
        28 -> {val range = p1 as q1.p_2; "[${range.b}, ${range.c})"}
        else -> {
            // Negative ids and ids above 28 land here; a list shorter than four elements throws at
            // list[3].
            val list = p1 as List<*>
            // Each present element is passed through this function, and its result must be a d_2
            // or the cast throws.
            val restore = q1.b0_2.h.c as Function1<Any?, Any?>
            // A stored false or null stands for a missing style.
            val first = list[0]
            val style = if (first == false || first == null) null else restore.invoke(first) as q1.d0_2
            val second = list[1]
            val focusedStyle = if (second == false || second == null) null else restore.invoke(second) as q1.d0_2
            val third = list[2]
            val hoveredStyle = if (third == false || third == null) null else restore.invoke(third) as q1.d0_2
            val fourth = list[3]
            val pressedStyle = if (fourth == false || fourth == null) null else restore.invoke(fourth) as q1.d0_2
            // Positions 0–3 feed the four arguments in this order, so the list must be built in
            // the same order.
            q1.j0_2(style, focusedStyle, hoveredStyle, pressedStyle)
        }
    }
}
