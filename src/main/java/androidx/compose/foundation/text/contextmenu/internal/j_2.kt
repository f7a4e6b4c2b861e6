/*
 * Implements provider interface f_2 for view `a`. Each request to `a` is wrapped in the
 * showTextContextMenu block and passed with default priority to `d.b`, which executes it. The
 * ActionMode kept in `h` is the one that i_2's tag 0 action finishes. The nullable fields `h`, `i`
 * and `j` all start as null.
 */
package androidx.compose.foundation.text.contextmenu.internal

import android.view.ActionMode
import android.view.View
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.f1_2
import androidx.compose.foundation.text.contextmenu.provider.e_2
import androidx.compose.foundation.text.contextmenu.provider.f_2
import androidx.compose.runtime.snapshots.t_2

class j_2(
    @JvmField val a: View,
    @JvmField val b: Function1<*, *>,
    @JvmField val c: () -> Unit,
) : f_2 {

    /**
     * Read by i_2's tag 0 branch, which finishes it. A null value there means there is nothing to
     * finish.
     */
    @JvmField
    var h: ActionMode? = null

    @JvmField
    var i: h_2? = null

    @JvmField
    var j: Runnable? = null

    @JvmField
    val d: f1_2 = f1_2()

    @JvmField
    val e: t_2 = t_2(a_2(this, 0))

    @JvmField
    val f: a_2 = a_2(this, 1)

    @JvmField
    val g: a_2 = a_2(this, 2)

    override suspend fun a(request: e_2) {
        // The show-menu block runs under the mutex at default priority.
        @Suppress("UNCHECKED_CAST")
        val block = `AndroidTextContextMenuToolbarProvider$showTextContextMenu$2`(this, request, null) as suspend () -> Any?
        val priority = MutatePriority.Default
        d.b(priority, block)
    }
}
