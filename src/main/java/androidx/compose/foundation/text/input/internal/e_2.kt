/*
 * Element for a core text field's semantics modifier. `h` creates an h_2 node and copies all nine
 * constructor values into it. `n` copies them onto an existing node, refreshes it when key
 * settings change and rebinds the manager's callback when the manager changes. Both `h` and `n`
 * point manager field `g` back at the node. `equals` and `hashCode` cover all nine values, so
 * elements that differ in any value are unequal.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.text.selection.o0_2
import androidx.compose.foundation.text.z0_2
import androidx.compose.ui.focus.r_2
import androidx.compose.ui.node.u0_2
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.f0_2
import androidx.compose.ui.text.input.k_2
import androidx.compose.ui.text.input.y_2
import callbacks.NodeCallback
import layout.LayoutConstants

/** Element that exposes the current input state to accessibility services. */
class e_2(
    @JvmField val b: f0_2,
    @JvmField val c: y_2,
    @JvmField val d: z0_2,
    @JvmField val e: Boolean,
    @JvmField val f: Boolean,
    @JvmField val g: OffsetMapping,
    @JvmField val h: o0_2,
    @JvmField val i: k_2,
    @JvmField val j: r_2,
) : u0_2<h_2>() {
    override fun h(): h_2 {
        val node = h_2()
        node.q = b
        node.r = c
        node.s = d
        node.t = e
        node.u = f
        node.v = g
        val manager = h
        node.w = manager
        node.x = i
        node.y = j
        // The manager's `g` slot gets an f_2 bound to the new node with tag 3.
        manager.g = f_2(node, 3)
        return node
    }

    override fun n(node: h_2) {
        // Old values are captured before they are overwritten, so the checks below can compare
        // them.
        val oldEnabled = node.t
        val oldIsPassword = node.u
        val oldImeOptions = node.x
        val oldManager = node.w
        node.q = b
        val value = c
        node.r = value
        node.s = d
        val enabled = e
        node.t = enabled
        node.u = f
        node.v = g
        val manager = h
        node.w = manager
        val imeOptions = i
        node.x = imeOptions
        node.y = j
        // `n_2.k(node)` is called when enabled, IME options or the password flag changed, or when
        // LayoutConstants.check rejects `value.b`.
        if (enabled != oldEnabled || enabled != oldEnabled || imeOptions != oldImeOptions || f != oldIsPassword ||
            !LayoutConstants.check(value.b)
        ) {
            androidx.compose.ui.node.n_2.k(node)
        }
        // The callback is replaced only when the manager is not equal to the previous one. The
        // replacement is a NodeCallback with tag 13, not the f_2 used at creation.
        if (manager != oldManager) {
            manager.g = NodeCallback(node, 13)
        }
    }

    /**
     * Each step multiplies the running result by 31 and adds the next field's hash. The literal
     * false and then `e` and `f` are folded in through three nested a_2.e calls.
     */
    override fun hashCode(): Int {
        var result = b.hashCode() * 31
        result = (c.hashCode() + result) * 31
        result = android.support.v4.media.session.a_2.e(
            android.support.v4.media.session.a_2.e(
                android.support.v4.media.session.a_2.e((d.hashCode() + result) * 31, 31, false),
                31,
                e
            ),
            31,
            f
        )
        result = (g.hashCode() + result) * 31
        result = (h.hashCode() + result) * 31
        result = (i.hashCode() + result) * 31
        return j.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is e_2) return false

        if (b != other.b) return false
        if (c != other.c) return false
        if (d != other.d) return false
        if (e != other.e) return false
        if (f != other.f) return false
        if (g != other.g) return false
        if (h != other.h) return false
        if (i != other.i) return false
        if (j != other.j) return false

        return true
    }

    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(" +
            "transformedText=$b, " +
            "value=$c, " +
            "state=$d, " +
            "readOnly=${false}, " +
            "enabled=$e, " +
            "isPassword=$f, " +
            "offsetMapping=$g, " +
            "manager=$h, " +
            "imeOptions=$i, " +
            "focusRequester=$j" +
            ")"
    }
}
