/*
 * Shows the all-contacts row of the invite contact list as a Compose lambda. The row can be
 * clicked and holds three things: a 44-size box with a 24-size add-user icon, a column with a
 * title and a contact-count line, and an e.a call given isChecked. A divider follows the row.
 * invoke receives the item scope, the composer and a changed bit field. It emits the row, the box
 * and the column as nested node blocks that share one node constructor and one set of setters. The
 * click wrapper is kept in the composer and reused until onClick changes.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import androidx.compose.foundation.e
import androidx.compose.foundation.layout.r
import com.galdavex.android.R
import com.galdavex.android.widget.Texts
import com.microsoft.clarity.A0.q
import com.microsoft.clarity.N.F
import com.microsoft.clarity.N.H
import com.microsoft.clarity.N.l
import com.microsoft.clarity.Z.f
import com.microsoft.clarity.Z.q0
import com.microsoft.clarity.i9.m
import com.microsoft.clarity.k0.i
import com.microsoft.clarity.q0.M
import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * ReferLinkScreen4 creates this only when the contact list is not empty. It passes isChecked as
 * true when the list size equals the number of ids in state.l, listSize as that list size, and its
 * onSelectAllClick as onClick.
 */
internal class ReferLinkAllContactItem(
    private val isChecked: Boolean,
    private val listSize: Int,
    private val onClick: () -> Unit
) : Lambda<Unit>(3), com.microsoft.clarity.sd.c {
    override fun invoke(item: Any?, p2: Any?, p3: Any?): Any {
        val composerImpl = p2 as androidx.compose.runtime.d
        val changed = (p3 as Number).toInt()
        // 81 masks bits 0, 4 and 6 of changed. Q() is called instead of the body only when those
        // bits equal 16 and C() is true. For example, changed 18 gives 16 and matches, while 17
        // gives 17 and does not.
        if ((changed and 81) == 16 && composerImpl.C()) {
            composerImpl.Q()
        } else {
            val modifier = i.b
            com.microsoft.clarity.T7.b.w(composerImpl)
            val rowModifier = androidx.compose.ui.draw.b.b(
                androidx.compose.foundation.layout.b.s(modifier, com.microsoft.clarity.Aa.a.r, 0.0f, 2),
                com.microsoft.clarity.Aa.b.c
            )
            // X(-647550911) opens a block that u(false) ends right after the click wrapper is read
            // back, so the whole remember step sits inside it.
            composerImpl.X(-647550911)
            // Remember the click action until onClick changes
            val onClickChanged = composerImpl.h(onClick)
            val onClickAction = onClick
            // L() gives what was stored at this position before. A new wrapper is built and stored
            // with i0 only when h(onClick) is true or the stored value is f.a. Otherwise the old
            // instance is reused, so e.i sees the same lambda object.
            var remembered = composerImpl.L()
            if (onClickChanged || remembered == f.a) {
                remembered = ReferLinkAllContactItemClick(onClickAction)
                composerImpl.i0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val clickAction = remembered as () -> Unit
            composerImpl.u(false)
            val clickableModifier = e.i(rowModifier, false, clickAction, 7)
            com.microsoft.clarity.T7.b.w(composerImpl)
            val paddedModifier = androidx.compose.foundation.layout.b.s(
                clickableModifier, 0.0f, com.microsoft.clarity.Aa.a.i, 1
            )
            // These are copied into locals before the row is emitted, and the count text and the
            // e.a call below read the copies.
            val checked = isChecked
            val size = listSize

            // Row
            composerImpl.X(693286680)
            // The row policy comes from F.a with layout.a.a and k0.a.i. The box and the column
            // below repeat the same node steps with their own policies.
            val rowMeasurePolicy = F.a(
                androidx.compose.foundation.layout.a.a, com.microsoft.clarity.k0.a.i, composerImpl
            )
            composerImpl.X(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.q()
            val nodeConstructor = androidx.compose.ui.node.d.b
            val rowContent = androidx.compose.ui.layout.d.i(paddedModifier)
            // The a_3 type check runs once here, and the box and column checks below reuse its
            // result. If it fails, D() is called and a NullPointerException is thrown before any
            // node is made.
            val hasApplier = composerImpl.a_3 is com.microsoft.clarity.Z.c
            if (!hasApplier) {
                com.microsoft.clarity.z6.a.D()
                throw NullPointerException()
            }
            composerImpl.a0()
            // When O is true, p(nodeConstructor) makes the node, otherwise l0() is called. Both
            // paths then write the policy and locals through m.S.
            if (composerImpl.O) {
                composerImpl.p(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d.e
            m.S(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d.d
            m.S(composerImpl, rowLocals, setLocals)
            val setHash = androidx.compose.ui.node.d.f
            // rowHash is written through setHash only when O is true or L() returns a different
            // value, so an unchanged hash is not written again.
            if (composerImpl.O || composerImpl.L() != rowHash) {
                com.microsoft.clarity.A0.b.x(rowHash, composerImpl, rowHash, setHash)
            }
            com.microsoft.clarity.A0.b.y(0, rowContent, q0(composerImpl), composerImpl, 2058660585)
            val rowScope = H.a

            // Icon box
            val iconBoxModifier = e.f(
                r.h(modifier, 44),
                com.microsoft.clarity.T7.b.v(composerImpl).n(),
                com.microsoft.clarity.S.f.a
            )
            val center = com.microsoft.clarity.k0.a.e
            composerImpl.X(733328855)
            val boxMeasurePolicy = androidx.compose.foundation.layout.e.c(center, false, composerImpl)
            composerImpl.X(-1323940314)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.q()
            val boxContent = androidx.compose.ui.layout.d.i(iconBoxModifier)
            if (!hasApplier) {
                com.microsoft.clarity.z6.a.D()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.p(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            m.S(composerImpl, boxMeasurePolicy, setMeasurePolicy)
            m.S(composerImpl, boxLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != boxHash) {
                com.microsoft.clarity.A0.b.x(boxHash, composerImpl, boxHash, setHash)
            }
            com.microsoft.clarity.A0.b.y(0, boxContent, q0(composerImpl), composerImpl, 2058660585)
            // The icon is 24 against the box's 44, which leaves 20 of spare space in each
            // direction. Its o() tint is used again in the divider modifier.
            val iconModifier = r.h(modifier, 24)
            val iconTint = com.microsoft.clarity.T7.b.v(composerImpl).o()
            androidx.compose.material.m.a(
                q.c0(R.drawable.ic_add_user, composerImpl), null, iconModifier, iconTint, composerImpl, 440, 0
            )
            // Each of the three A calls (here, after the count text and after e.a) matches, in
            // reverse order, one of the box, column and row blocks opened above. Moving one
            // changes which block the following content falls into.
            com.microsoft.clarity.A0.b.A(composerImpl, false, true, false, false)

            // Text column
            val weightModifier = com.microsoft.clarity.A0.b.G(rowScope, modifier, 1.0f)
            com.microsoft.clarity.T7.b.w(composerImpl)
            val columnModifier = androidx.compose.foundation.layout.b.s(
                weightModifier, com.microsoft.clarity.Aa.a.h, 0.0f, 2
            )
            val horizontalAlignment = com.microsoft.clarity.k0.a.r
            val verticalArrangement = androidx.compose.foundation.layout.a.e
            composerImpl.X(-483455358)
            val columnMeasurePolicy = l.a(verticalArrangement, horizontalAlignment, composerImpl)
            composerImpl.X(-1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.q()
            val columnContent = androidx.compose.ui.layout.d.i(columnModifier)
            if (!hasApplier) {
                com.microsoft.clarity.z6.a.D()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.p(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            m.S(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            m.S(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.L() != columnHash) {
                com.microsoft.clarity.A0.b.x(columnHash, composerImpl, columnHash, setHash)
            }
            com.microsoft.clarity.A0.b.y(0, columnContent, q0(composerImpl), composerImpl, 2058660585)
            Texts.AppText(
                com.microsoft.clarity.u0.b.x(R.string.referral_link_all_contacts, composerImpl),
                null, 0L, 0L, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 1,
                com.microsoft.clarity.T7.b.x(composerImpl).g, null, null, false, false,
                composerImpl, 0, 24960, 995326
            )
            com.microsoft.clarity.T7.b.w(composerImpl)
            val countModifier = androidx.compose.foundation.layout.b.u(
                modifier, 0.0f, com.microsoft.clarity.Aa.a.e, 0.0f, 0.0f, 13
            )
            // This formats referral_link_all_contacts_count with listSize as its only argument, so
            // 12 contacts pass arrayOf(12). It is the only text given a modifier, built from the
            // base modifier with Aa.a.e.
            Texts.AppText(
                com.microsoft.clarity.u0.b.y(
                    R.string.referral_link_all_contacts_count,
                    arrayOf<Any>(size),
                    composerImpl
                ),
                countModifier, 0L, 0L, 0L, null, null, null, 0L, null, 0, 0L, 2, false, 1,
                com.microsoft.clarity.T7.b.x(composerImpl).h, null, null, false, false,
                composerImpl, 0, 24960, 995324
            )
            com.microsoft.clarity.A0.b.A(composerImpl, false, true, false, false)
            // This is emitted after the column block ends, so it is the row's third child, after
            // the icon box and the text column.
            androidx.compose.material.e.a(checked, null, null, false, null, null, composerImpl, 48, 60)
            com.microsoft.clarity.A0.b.A(composerImpl, false, true, false, false)

            // Divider below the row
            val dividerColor = com.microsoft.clarity.T7.b.v(composerImpl).t()
            // dividerColor from t() goes to b.b, while the wrapping modifier uses o(), M.a_3 and
            // Aa.a.k. ReferLinkScreenItemsIndexed3 uses the same Aa.a.k value under each contact.
            val dividerModifier = e.f(modifier, com.microsoft.clarity.T7.b.v(composerImpl).o(), M.a_3)
            com.microsoft.clarity.T7.b.w(composerImpl)
            androidx.compose.material.b.b(
                androidx.compose.foundation.layout.b.s(dividerModifier, com.microsoft.clarity.Aa.a.k, 0.0f, 2),
                dividerColor,
                0.0f,
                0.0f,
                composerImpl,
                0,
                12
            )
        }
        return Unit
    }

}
