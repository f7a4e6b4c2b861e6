/*
 * Emits one contact row of the lazy list at a given index. It draws ContactItem with the contact
 * from items and whether its id is in state.l, then a divider unless n.d over state.b() gives this
 * index in b_3. Before deciding whether to emit anything, it widens the caller's changed bits with
 * checks on the item scope and the index.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import com.galdavex.android.dto.UserContact
import com.galdavex.android.theme.ThemeLocals
import com.microsoft.clarity.gd.n
import com.microsoft.clarity.k0.i
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class ReferLinkScreenItemsIndexed3(
    private val items: ArrayList<UserContact>,
    private val state: com.microsoft.clarity.Ja.c,
    private val onContactClick: (String) -> Unit
) : Lambda<Unit>(4), com.microsoft.clarity.sd.d {
    override fun e(item: Any?, index: Any?, composer: Any?, setDirty: Any?): Any {
        val position = (index as Number).toInt()
        val composerImpl = composer as androidx.compose.runtime.d
        val changed = (setDirty as Number).toInt()
        var setDirty1: Int
        // Mask 14 holds the item-scope bits; when the caller left them 0, h(item) picks 4 or 2.
        // Mask 112 does the same for position, using 32 or 16.
        if ((changed and 14) == 0) {
            setDirty1 = (if (composerImpl.h(item)) 4 else 2) or changed
        } else {
            setDirty1 = changed
        }
        if ((changed and 112) == 0) {
            setDirty1 = setDirty1 or (if (composerImpl.f(position)) 32 else 16)
        }
        // Skip the row when neither the item scope nor the index changed
        if ((setDirty1 and 731) == 146 && composerImpl.C()) {
            composerImpl.Q()
        } else {
            // position must be below items.size, or ArrayList.get throws. ReferLinkScreen4 sizes
            // the lazy list from this same ArrayList.
            val contact = items.get(position)
            // X(-1079872928) pairs with the u(false) at the end of this branch, so both the
            // contact and its divider sit inside that block.
            composerImpl.X(-1079872928)
            ContactItem(
                contact,
                state.l.contains(contact.id),
                onContactClick,
                composerImpl, 8
            )
            // No divider below the last contact
            if (n.d(state.b()).b_3 != position) {
                val dividerColor = (composerImpl.n(ThemeLocals.LocalColors) as com.microsoft.clarity.Ba.a).t()
                val modifier = i.b
                composerImpl.n(ThemeLocals.LocalDimensions)
                androidx.compose.material.b.b(
                    androidx.compose.foundation.layout.b.s(modifier, com.microsoft.clarity.Aa.a.k, 0.0f, 2),
                    dividerColor,
                    0.0f,
                    0.0f,
                    composerImpl,
                    0,
                    12
                )
            }
            composerImpl.u(false)
        }
        return Unit
    }
}
