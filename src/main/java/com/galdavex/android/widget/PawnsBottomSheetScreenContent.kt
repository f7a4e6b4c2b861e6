/*
 * Renders a bottom sheet screen as a three-argument content lambda, where o1 is the enclosing
 * scope, o2 the composer and o3 the change bitmask. A header row comes first: an optional box
 * sized from closeIconRes, the weighted title, and an optional close button wired to onClose.
 * Below it, a box that fills according to fillWidth wraps a column holding an optional search
 * field, headerContent, a spacer and the achievement list of items. searchText is shared by the
 * search field, its callbacks and headerContent, and a remembered bottomSpace state links the
 * list's height callback to the spacer above it. Each layout node is started, given four setters
 * in a fixed order and then ended, and every conditional branch is followed by a closing call, so
 * edits must keep that nesting balanced.
 */
package com.galdavex.android.widget

import com.galdavex.android.R
import com.galdavex.android.ui.main.offers.offerwalls.OfferwallWebContent
import com.galdavex.android.theme.Dimens
import theme.PawnsTypography
import theme.ThemeLocals

/**
 * closeIconRes and searchText are read through .value inside g on each pass, while searchState is
 * only tested against null.
 */
class PawnsBottomSheetScreenContent(
    @JvmField val fillWidth: Boolean,
    @JvmField val showCloseButton: Boolean,
    @JvmField val closeIconRes: androidx.compose.runtime.d1_2,
    @JvmField val title: String?,
    @JvmField val titleStyle: q1.m0_2,
    @JvmField val onClose: `as`.a_2,
    @JvmField val items: ArrayList<Any>,
    @JvmField val searchState: androidx.compose.runtime.d1_2?,
    @JvmField val searchText: androidx.compose.runtime.d1_2,
    @JvmField val headerContent: androidx.compose.runtime.internal.a_2,
) : `as`.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun g(o1: Any?, o2: Any?, o3: Any?): Any? {
        // o1 is later cast to e0.c0_2 when the box modifier is built, so the scope passed in must
        // also implement that type or that cast throws.
        val scope = o1 as e0.b0_2
        val n = o2 as androidx.compose.runtime.n_2
        var dirty = o3 as Int
        // composer.g(scope) is consulted only when bits 2 and 4 (mask 6) are both clear; it adds 4
        // if it returns true and 2 if not, and a mask that already carries either bit is left
        // unchanged.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((n as androidx.compose.runtime.s_2).g(scope)) 4 else 2
        }
        // 0x13 keeps bits 1, 2 and 16, and the pass counts as changed unless exactly bits 2 and 16
        // remain. With dirty 18 the result is false, with dirty 4 it is 0 != 18 so true, and with
        // dirty 19 it is 19 != 18 so true.
        val parametersChanged = (dirty and 0x13) != 18
        val skipFlag = dirty and 1
        val composer = n as androidx.compose.runtime.s_2
        // When composer.T returns false none of the content below runs, and composer.W() is called
        // instead.
        if (composer.T(skipFlag, parametersChanged)) {
            val dimensLocal = ThemeLocals.LocalDimens
            val horizontalPadding = (composer.k(dimensLocal) as Dimens).sheetHorizontalPadding
            val modifier = androidx.compose.ui.o_2.b
            // The row modifier is built from 1.0f and sheetHorizontalPadding. The padding is read
            // from LocalDimens, so a different Dimens in the theme changes it.
            val rowModifier = e0.c2_2.d(e0.p1_2.t(modifier, horizontalPadding, 0.0f, 2), 1.0f)
            val verticalAlignment = androidx.compose.ui.d_2.k
            val rowPolicy = e0.x1_2.a(e0.j_2.a, verticalAlignment, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.m()
            val rowMaterialized = androidx.compose.ui.l.c(composer, rowModifier)
            androidx.compose.ui.node.g_2.p1
            val constructor = androidx.compose.ui.node.f_2.b
            // Node setup order: composer.h0, then composer.l(constructor) when composer.S is true
            // or composer.r0 otherwise, then the measure policy, locals, hash and modifier
            // setters. The box and column below repeat this sequence with the constructor and
            // setters captured here.
            composer.h0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.r0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.f_2.g
            androidx.compose.runtime.a0_2.I(composer, setMeasurePolicy, rowPolicy)
            val setLocals = androidx.compose.ui.node.f_2.f
            androidx.compose.runtime.a0_2.I(composer, setLocals, rowLocals)
            val setHash = androidx.compose.ui.node.f_2.j
            androidx.compose.runtime.a0_2.v(composer, rowHash, setHash)
            val applyModifier = androidx.compose.ui.node.f_2.k
            androidx.compose.runtime.a0_2.F(composer, applyModifier)
            val setModifier = androidx.compose.ui.node.f_2.d
            androidx.compose.runtime.a0_2.I(composer, setModifier, rowMaterialized)
            val showClose = showCloseButton
            val closeIcon = closeIconRes
            // showClose is copied into a local and tested twice, here and again for the trailing
            // button, so either both slots appear or neither does.
            if (showClose) {
                composer.d0(470186178)
                e0.q_2.a(
                    e0.c2_2.n(modifier, th.z1_2.Q((closeIcon.value as Number).toInt(), composer)),
                    composer,
                    0,
                )
            } else {
                // The absent branches here and at the trailing slot pass the same key, 467080970,
                // while each present branch has its own key. Every branch is followed by
                // composer.q(false).
                composer.d0(467080970)
            }
            composer.q(false)
            if (!(1.0f > 0.0)) {
                f0.a_2.a("invalid weight; must be greater than zero")
            }
            val titleWeight = e0.i1_2(1.0f, true)
            // A null title is shown as an empty string, so the title slot still takes its weight
            // when there is no text.
            val titleText = title ?: ""
            val titlePadding = e0.p1_2.b(2, (composer.k(dimensLocal) as Dimens).titlePadding, 0.0f)
            PawnsComponents.StyledText(
                titleText,
                titleWeight,
                0L,
                0L,
                0L,
                0L,
                3,
                0L,
                2,
                false,
                3,
                titleStyle,
                null,
                titlePadding,
                false,
                false,
                composer,
                0,
                24960,
                1911804,
            )
            val close = onClose
            val empty = androidx.compose.runtime.m.a
            if (showClose) {
                composer.d0(470722850)
                // The measure callback is created only when the value read equals the empty
                // sentinel: a new q1_2 wrapping closeIcon is made and handed to composer.o0. Later
                // passes that read a non-empty value reuse it as is.
                var measureCallback = composer.Q()
                if (measureCallback === empty) {
                    measureCallback = androidx.compose.foundation.text.q1_2(15, closeIcon)
                    composer.o0(measureCallback)
                }
                val closeModifier = androidx.compose.ui.layout.x_2.h(modifier, measureCallback as Function1<Any?, Unit>)
                val closeStyle = (composer.k(ThemeLocals.LocalTypography) as PawnsTypography).labelStyle
                val closeAlignment = androidx.compose.ui.d_2.o
                // The click callback is rebuilt whenever composer.g(close) returns true, not only
                // on the empty sentinel, because it captures the onClose value passed to this
                // instance.
                val closeChanged = composer.g(close)
                var clickCallback = composer.Q()
                if (closeChanged || clickCallback === empty) {
                    clickCallback = androidx.compose.foundation.pager.e0_2(6, close)
                    composer.o0(clickCallback)
                }
                PawnsComponents.ResourceActionButton(
                    R.string.common_close,
                    clickCallback as `as`.a_2,
                    closeModifier,
                    false,
                    0L,
                    null,
                    null,
                    closeStyle,
                    false,
                    closeAlignment,
                    composer,
                    3456,
                    384,
                    3568,
                )
            } else {
                composer.d0(467080970)
            }
            composer.q(false)
            // This q(true) pairs with the row's h0, so the box and column that follow come after
            // the row rather than inside it.
            composer.q(true)
            val spacing = (composer.k(dimensLocal) as Dimens).contentSpacing
            // contentSpacing is read once and used twice: as the second argument of the box
            // modifier and as the last spacing argument of the search field modifier.
            val boxBase = e0.p1_2.v(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
            val columnScope = scope as e0.c0_2
            val fill = fillWidth
            // fillWidth goes to columnScope.c together with 1.0f. It also decides whether the
            // column modifier starts from e0.c2_2.b(modifier, 1.0f) or from the bare modifier.
            val boxModifier = columnScope.c(boxBase, 1.0f, fill)
            val boxPolicy = e0.q_2.d(androidx.compose.ui.d_2.h, false)
            val boxHash = composer.T.hashCode()
            val boxLocals = composer.m()
            val boxMaterialized = androidx.compose.ui.l.c(composer, boxModifier)
            composer.h0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.r0()
            }
            androidx.compose.runtime.a0_2.I(composer, setMeasurePolicy, boxPolicy)
            androidx.compose.runtime.a0_2.I(composer, setLocals, boxLocals)
            androidx.datastore.preferences.protobuf.e_2.w(boxHash, composer, setHash, composer, applyModifier)
            androidx.compose.runtime.a0_2.I(composer, setModifier, boxMaterialized)
            // bottomSpace is created once with b2.f_2(0f), so the spacer starts from 0f. The
            // height callback handed to the list wraps this same state, and the spacer reads its
            // value on every pass.
            var bottomSpaceState = composer.Q()
            if (bottomSpaceState === empty) {
                bottomSpaceState = androidx.compose.runtime.a0_2.C(b2.f_2(0f))
                composer.o0(bottomSpaceState)
            }
            val bottomSpace = bottomSpaceState as androidx.compose.runtime.d1_2
            val scrollModifier = androidx.compose.foundation.j_2.r(
                if (fill) e0.c2_2.b(modifier, 1.0f) else modifier,
                androidx.compose.foundation.j_2.q(composer),
                true,
                true,
            )
            val columnPolicy = e0.y_2.a(e0.j_2.b, androidx.compose.ui.d_2.n, composer, 54)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnMaterialized = androidx.compose.ui.l.c(composer, scrollModifier)
            composer.h0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.r0()
            }
            androidx.compose.runtime.a0_2.I(composer, setMeasurePolicy, columnPolicy)
            androidx.compose.runtime.a0_2.I(composer, setLocals, columnLocals)
            androidx.datastore.preferences.protobuf.e_2.w(columnHash, composer, setHash, composer, applyModifier)
            androidx.compose.runtime.a0_2.I(composer, setModifier, columnMaterialized)
            // The search field appears only when searchState is non-null. Its value is never read,
            // so only whether it is present matters.
            val search = searchState
            val query = searchText
            if (search != null) {
                composer.d0(-321446867)
                composer.k(dimensLocal) as Dimens
                val searchModifier = e0.p1_2.v(modifier, 0.0f, 0.0f, 0.0f, spacing, 7)
                // searchText.value must be a String or this cast throws. The onQueryChange
                // callback and the OfferwallWebContent slot both wrap the same searchText state.
                val queryValue = query.value as String
                val placeholder = ch.b_2.T(R.string.common_search, composer)
                var onQueryChange = composer.Q()
                if (onQueryChange === empty) {
                    onQueryChange = androidx.compose.foundation.text.q1_2(16, query)
                    composer.o0(onQueryChange)
                }
                PawnsTextFields.TextField(
                    queryValue,
                    onQueryChange as Function1<Any?, Unit>,
                    searchModifier,
                    null,
                    null,
                    placeholder,
                    false,
                    null,
                    false,
                    false,
                    null,
                    null,
                    0.0f,
                    null,
                    null,
                    null,
                    false,
                    null,
                    0,
                    0,
                    u0.c_2.d(1503302770, OfferwallWebContent(3, query), composer),
                    TextFieldSlots.searchSlot,
                    composer,
                    48,
                    0,
                    3456,
                    4194264,
                )
            } else {
                composer.d0(-326356430)
            }
            composer.q(false)
            // headerContent receives the query value read after the search field, so on this pass
            // it sees the same text the field shows.
            val currentQuery = query.value
            val content = headerContent
            val columnInstance = e0.c0_2.a
            content.d(columnInstance, currentQuery, composer, 6)
            PawnsComponents.HeightSpacer(columnInstance, (bottomSpace.value as b2.f_2).a, composer, 6)
            // This q(true) pairs with the column's h0, and the final one pairs with the box. As a
            // result the achievement list sits inside the box after the column, not inside the
            // column.
            composer.q(true)
            var onHeightChange = composer.Q()
            if (onHeightChange === empty) {
                onHeightChange = androidx.compose.foundation.text.q1_2(17, bottomSpace)
                composer.o0(onHeightChange)
            }
            val heightCallback = onHeightChange as Function1<Any?, Unit>
            // The list receives onClose, the same items ArrayList reference and the height
            // callback that writes back into bottomSpace's wrapper.
            AchievementLists.AchievementList(null, close, items, false, false, null, heightCallback, composer, 1572864, 57)
            composer.q(true)
        } else {
            composer.W()
        }
        return Unit
    }
}
