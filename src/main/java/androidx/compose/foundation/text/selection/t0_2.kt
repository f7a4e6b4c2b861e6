/*
 * Tag a selects one of two one-argument handlers over the untyped fields b, c and d. Tag 0
 * rebuilds the standard text-field menu between two menuBuilder.a() calls. It adds Cut, Copy,
 * Paste, Select All and Autofill each only when its condition on state holds. Each item gets its
 * id, resource label and the value of a() from TextContextMenuItems, plus a click handler that
 * launches the matching suspend action on the scope through r0_2. The other tag consumes a pointer
 * event that matcher accepts and records that in a shared BooleanRef.
 */
package androidx.compose.foundation.text.selection

import android.content.Context
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.runtime.s2_2
import kotlin.Function1
import kotlin.jvm.internal.Ref.BooleanRef

class t0_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val a: Int
) : Function1<Any?, Any?> {

    override fun invoke(result: Any?): Any? = when (a) {
        0 -> {
            val state = b as o0_2
            val scope = c as kotlinx.coroutines.c0_2
            val context = d as Context
            val menuBuilder = result as j0.a_2
            menuBuilder.a()

            val cutItem = TextContextMenuItems.Cut
            // Cut needs q1.l0_2.c on the range to be false, m() true, f not an input s_2, and h
            // present; Copy uses the same test without m().
            var valid = !q1.l0_2.c(state.q().b) &&
                    state.m() &&
                    state.f !is androidx.compose.ui.text.input.s_2 &&
                    state.h != null
            val cutAction = `TextFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$2$1$1`(state, null)
            val cutCallback = r0_2(scope, cutAction)
            val cutResources = context.resources
            val cutClick = u0_2(2, cutCallback, null)
            if (valid) {
                android.support.v4.media.session.b_2.L(
                    menuBuilder, cutItem.b(), cutResources.getString(cutItem.c()), cutItem.a(), cutClick
                )
            }

            val copyItem = TextContextMenuItems.Copy
            valid = !q1.l0_2.c(state.q().b) &&
                    state.f !is androidx.compose.ui.text.input.s_2 &&
                    state.h != null
            val copyAction = `TextFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$2$1$2`(state, null)
            val copyCallback = r0_2(scope, copyAction)
            val copyResources = context.resources
            val copyClick = u0_2(2, copyCallback, null)
            if (valid) {
                android.support.v4.media.session.b_2.L(
                    menuBuilder, copyItem.b(), copyResources.getString(copyItem.c()), copyItem.a(), copyClick
                )
            }

            val pasteItem = TextContextMenuItems.Paste
            val clipboard = state.x as s2_2<*>
            val isTextOrComposing = clipboard.value as Boolean
            // Paste depends on m(), the Boolean held in state x and h being present, not on the
            // current range.
            val canPaste = state.m() && isTextOrComposing && state.h != null
            val pasteAction = `TextFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$2$1$3`(state, null)
            val pasteCallback = r0_2(scope, pasteAction)
            val pasteResources = context.resources
            val pasteClick = u0_2(2, pasteCallback, null)
            if (canPaste) {
                android.support.v4.media.session.b_2.L(
                    menuBuilder, pasteItem.b(), pasteResources.getString(pasteItem.c()), pasteItem.a(), pasteClick
                )
            }

            val selectAllItem = TextContextMenuItems.SelectAll
            // Select All is offered only when d of the range differs from the text length.
            val canSelectAll = q1.l0_2.d(state.q().b) != state.q().a.b.length
            val selectAllFirst = v0_2(state, 0)
            val selectAllSecond = v0_2(state, 1)
            val selectAllResources = context.resources
            // Unlike the other items, this click wrapper receives two callbacks, with tag 1 as its
            // first argument and tag 0 as its third.
            val selectAllClick = u0_2(2, selectAllSecond, selectAllFirst)
            if (canSelectAll) {
                android.support.v4.media.session.b_2.L(
                    menuBuilder, selectAllItem.b(), selectAllResources.getString(selectAllItem.c()),
                    selectAllItem.a(), selectAllClick
                )
            }

            val autofillItem = TextContextMenuItems.Autofill
            // Autofill requires c on the range to be true while Cut and Copy require it false, so
            // Autofill never appears together with them.
            val canAutofill = state.m() && q1.l0_2.c(state.q().b)
            val autofillAction = v0_2(state, 2)
            val autofillResources = context.resources
            val autofillClick = u0_2(2, autofillAction, null)
            if (canAutofill) {
                android.support.v4.media.session.b_2.L(
                    menuBuilder, autofillItem.b(), autofillResources.getString(autofillItem.c()),
                    autofillItem.a(), autofillClick
                )
            }

            menuBuilder.a()
            mr.q_2.a
        }

        else -> {
            val matcher = b as l
            val eventHandledByChild = c as a8.n_2
            val pointer = d as BooleanRef

            val event = result as androidx.compose.ui.input.pointer.s_2
            // When matcher accepts the event, a() is called on it and pointer.element is set to
            // true, so the caller holding the BooleanRef learns an event was taken.
            if (matcher.a(event.c, eventHandledByChild)) {
                event.a()
                pointer.element = true
            }
            mr.q_2.a
        }
    }
}
