/*
 * Dispatches six unrelated one-argument callbacks through a single Function1 object, choosing the
 * body by selector on each invoke. Index and captured are fixed at construction, and each branch
 * casts both captured and the argument to the types it expects. A mismatched type throws
 * ClassCastException only when invoke runs. The two constructors store the same three fields and
 * differ only in parameter order.
 */
package androidx.compose.foundation.lazy.grid

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.lazy.layout.u0_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.y2_2
import com.galdavex.android.dto.luckyDraw.LuckyDraw
import com.galdavex.android.ui.main.rewards.RewardsViewModel
import com.galdavex.android.widget.PairOrderComparator

/**
 * Shared single-argument lambda whose body is chosen by [selector].
 */
class z_2 : Function1<Any?, Any?> {
    /**
     * Values 0 to 5 pick a branch; any other value runs the else branch.
     */
    val selector: Int
    val index: Int
    /**
     * Its expected type depends on selector, for example a collection for 1 or a WebView for 3.
     */
    val captured: Any?

    constructor(index: Int, captured: Any?, selector: Int) {
        this.selector = selector
        this.index = index
        this.captured = captured
    }

    constructor(captured: Any?, index: Int, selector: Int) {
        this.selector = selector
        this.captured = captured
        this.index = index
    }

    override fun invoke(o: Any?): Any? {
        when (selector) {
            0 -> {
                val state = captured as a0_2
                val scope = o as u0_2
                val snapshot = androidx.compose.runtime.snapshots.r_2.e()
                val readObserver = snapshot?.e()
                androidx.compose.runtime.snapshots.r_2.k(
                    snapshot,
                    androidx.compose.runtime.snapshots.r_2.h(snapshot),
                    readObserver,
                )
                var count = scope.a
                // An unset count falls back to two items.
                if (count == -1) {
                    count = 2
                }
                // Calls scope.a for consecutive positions starting at index; with index 4 and
                // count 2 it passes 4 and 5.
                for (i in 0 until count) {
                    scope.a(index + i)
                }
                return Unit
            }

            1 -> {
                val items = captured as Collection<Any?>
                // Returns the Boolean from addAll; an index larger than the list size throws
                // IndexOutOfBoundsException.
                return (o as MutableList<Any?>).addAll(index, items)
            }

            2 -> {
                val viewModel = captured as RewardsViewModel
                val draw = o as LuckyDraw
                viewModel.selectLuckyDraw(index, draw)
                return Unit
            }

            3 -> {
                val webView = captured as WebView
                // The cast only checks the argument's type; the Context is not otherwise used.
                o as Context
                // Embedding index gives each WebView a distinct tag.
                webView.setTag("SurveyFill:WebView:$index")
                return webView
            }

            4 -> {
                val state: y2_2<*> = captured as d1_2
                o as b2.c_2
                // The high 32 bits are zero and the low 32 bits hold the negated state value minus
                // index; value 10 and index 3 give -13, stored as 0xFFFFFFF3.
                val packed = (0L shl 32) or
                    ((-(state.value as Number).toInt() - index).toLong() and 0xffffffffL)
                return b2.j_2(packed)
            }

            5 -> {
                val onValueChange = captured as Function1<Any?, Any?>
                val value = o as androidx.compose.ui.text.input.y_2
                // Changes whose length read from value.a.b exceeds index are dropped and never
                // reach onValueChange.
                if (value.a.b.length <= index) {
                    onValueChange.invoke(value)
                }
                return Unit
            }

            else -> {
                val list = captured as List<*>
                val scope = o as androidx.compose.animation.j_2
                // Later items start their animation earlier.
                val delay = (list.size - index) * 25
                // All four specs share the 300 duration and the same delay, and scope is passed
                // once with 0 and once with 1.
                return androidx.compose.animation.d_2.c(
                    androidx.compose.animation.w_2.d(
                        androidx.compose.animation.core.c_2.p(300, delay, null, 4), 2
                    ).a(
                        androidx.compose.animation.w_2.m(
                            androidx.compose.animation.core.c_2.p(300, delay, null, 4),
                            PairOrderComparator(scope, 0),
                        )
                    ),
                    androidx.compose.animation.w_2.f(
                        androidx.compose.animation.core.c_2.p(300, delay, null, 4), 2
                    ).a(
                        androidx.compose.animation.w_2.q(
                            androidx.compose.animation.core.c_2.p(300, delay, null, 4),
                            PairOrderComparator(scope, 1),
                        )
                    ),
                )
            }
        }
    }
}
