/*
 * Implements a single two-argument function whose `kind` field, fixed at construction, selects one
 * of thirty bodies. Kinds 0 and 1 are character lookups. Kind 12 is a string-joining step. Kinds 7
 * through 11 pack values into two-slot arrays or unwrap a field. Kinds 2, 3, 28 and the final
 * branch call preview functions. Every other composer kind draws fixed-size `AppText` blocks
 * inside nested layout nodes, or hands a cached content lambda to `r_2.a`. The instance holds no
 * state besides `kind`: anything that must survive between runs is cached in the composer through
 * `Q()` and `o0`. Callers must pass the argument types the chosen kind casts to, or a
 * ClassCastException is thrown.
 */
package app.ui.composables

import androidx.compose.foundation.j_2
import androidx.compose.foundation.lazy.r_2
import androidx.compose.material3.k0_2
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.m
import androidx.compose.runtime.n_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.l
import androidx.compose.ui.layout.x_2
import androidx.compose.ui.o_2
import app.json.ActionLambda
import com.galdavex.android.PreviewData
import com.galdavex.android.R
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.widget.AppText
import com.galdavex.android.widget.ValueSetterLambda
import com.galdavex.android.widget.grid.GridItemKt
import e0.c2_2
import e0.i1_2
import e0.p1_2
import e0.t1_2
import e0.v_2
import e0.x1_2
import hq.TextHolder
import jm.AppDimens
import jm.AppShapes
import jm.ThemeLocals
import ks.ContentLambda
import lm.AppColors
import q1.b0_2
import q1.c0_2
import q1.u_2
import app.offerwall.view.GridSection
import th.CouponStatusUtils
import app.ui2.ListContentLambda
import app.ui2.ListPreviews

// Merged two-argument lambdas; [kind] selects which body runs.
class ComposeLambda(
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded and only `kind` is kept, so `ComposeLambda(7, 5)` and
     * `ComposeLambda(5)` behave identically.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Each branch casts `p1` and `p2` to the types it expects, so a mismatch fails at the cast.
     * Kinds 0 and 1 return a Char. Kinds 8, 9 and 11 return a field. Kinds 7 and 10 return
     * whatever `ch.b_2.d` builds from a two-element array. Kind 12 returns a String, and all
     * remaining branches return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // These three values are read on every call, even by kinds that never use them. `empty` is
        // the sentinel that `composer.Q()` results are compared against before a new value is
        // created and stored.
        val boxScope = v_2.a
        val modifier = o_2.b
        val empty = m.a
        when (kind) {
            0 -> {
                // With `s = "abc"` and `i = 1` the result is `'b'`. For a String, an index below
                // 0, or at or past the length, throws an IndexOutOfBoundsException.
                val s = p1 as CharSequence
                val i = p2 as Int
                return s[i]
            }
            1 -> {
                // Same lookup as kind 0, but applied to the `text` of a `TextHolder` instead of to
                // `p1` itself.
                val holder = p1 as TextHolder
                val i = p2 as Int
                return holder.text[i]
            }
            2 -> {
                val composer = p1 as n_2
                // `p2` is cast only to check its type and its value is not used. The preview
                // receives `a0_2.L(1)` regardless of what was passed.
                p2 as Int
                app.support.Previews.ScreenPreview(a0_2.L(1), composer)
                return Unit
            }
            3 -> {
                val composer = p1 as n_2
                p2 as Int
                // Same shape as kind 2, but routed to the `nm.Previews` screen preview.
                nm.Previews.ScreenPreview(a0_2.L(1), composer)
                return Unit
            }
            4 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                // The second flag is false only when the low two bits of `changed` equal 2. For
                // example, `changed` = 2 gives false, while 0, 1 or 3 give true. When `T` returns
                // false the body is skipped and `W()` runs instead. Every branch below that casts
                // `p1` to `s_2` repeats this guard.
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // One block built from `c2_2.j(modifier, 40f)` and `AppShapes.cardShape`; kind
                    // 5 repeats this exact call in its bottom row.
                    AppText(c2_2.j(modifier, 40f), AppShapes.cardShape, 0L, composer, 54, 4)
                } else {
                    composer.W()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The `d1_2` from `a0_2.C(0)` is stored through `o0` when `Q()` returns the
                    // sentinel, and is read back from `Q()` on later runs, so the same state
                    // object is reused. Because it starts at 0, both height-derived blocks below
                    // are first computed from `toDp(0)`.
                    var heightState = composer.Q()
                    if (heightState === empty) {
                        heightState = a0_2.C(0)
                        composer.o0(heightState)
                    }
                    val height = heightState as d1_2
                    // The outer box fills with fraction 1.0 and is clipped to
                    // `AppShapes.containerShape` before the size callback is attached.
                    val clipped = androidx.compose.ui.draw.h_2.b(c2_2.d(modifier, 1.0f), AppShapes.containerShape)
                    // The `ValueSetterLambda(6, height)` instance receives the same height state
                    // and is cached like the state itself. `x_2.i` attaches it to the outer box,
                    // and the two `toDp(height.value)` calls below read that same state.
                    var onSizeChanged = composer.Q()
                    if (onSizeChanged === empty) {
                        onSizeChanged = ValueSetterLambda(6, height)
                        composer.o0(onSizeChanged)
                    }
                    val boxModifier = x_2.i(clipped, onSizeChanged as Function1<*, *>)
                    val topStart = androidx.compose.ui.d_2.a
                    val boxPolicy = e0.q_2.d(topStart, false)
                    // Every layout node in this branch follows one recipe. Capture the key hash,
                    // locals and materialized modifier; call `h0()`; call `l(constructor)` when
                    // `composer.S` is true or `r0()` otherwise; then apply the policy, locals, key
                    // hash, check and modifier setters in that order.
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = l.c(composer, boxModifier)
                    val constructor = androidx.compose.ui.node.f_2.b
                    // The `h0()` calls pair with later `q(true)` calls like brackets. Six nodes
                    // open here: outer box, top column, chip row, bottom row, text column and sub
                    // row. Six `q(true)` calls close them innermost first. Dropping or moving one
                    // shifts every later element into a different parent.
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.f_2.g
                    a0_2.I(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = androidx.compose.ui.node.f_2.f
                    a0_2.I(composer, setLocals, locals)
                    val setKeyHash = androidx.compose.ui.node.f_2.j
                    a0_2.v(composer, keyHash, setKeyHash)
                    val deactivationCheck = androidx.compose.ui.node.f_2.k
                    a0_2.F(composer, deactivationCheck)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    a0_2.I(composer, setModifier, materialized)
                    // This block's size is the stored height converted by
                    // `CouponStatusUtils.toDp`, so it follows whatever the callback last put into
                    // the state. `height.value` is cast through Number to Int, which truncates any
                    // fraction, e.g. 199.7 becomes 199.
                    AppText(
                        c2_2.d(
                            androidx.compose.ui.draw.h_2.a(
                                c2_2.e(modifier, CouponStatusUtils.toDp((height.value as Number).toInt(), composer)),
                                0.4f
                            ),
                            1.0f
                        ),
                        null, 0L, composer, 0, 6
                    )
                    // `e0.q_2.a` receives a modifier chained from fill 1.0, `e0.b_2.k` with
                    // 1.7777778f, and `p1_2.v` carrying 24f in its fourth padding slot.
                    e0.q_2.a(p1_2.v(e0.b_2.k(c2_2.d(modifier, 1.0f), 1.7777778f), 0.0f, 0.0f, 0.0f, 24f, 7), composer, 6)
                    // The gradient box is aligned with `d_2.h` inside the outer box and sized at
                    // 0.6 of the converted height; a converted value of 200 gives 120.
                    val gradientModifier = c2_2.e(
                        c2_2.d(boxScope.a(modifier, androidx.compose.ui.d_2.h), 1.0f),
                        CouponStatusUtils.toDp((height.value as Number).toInt(), composer) * 0.6f
                    )
                    val brushCompanion = androidx.compose.ui.graphics.t_2.Companion
                    // Two stops: `y_2.g` at fraction 0, and the theme background read from
                    // `ThemeLocals.LocalColors` at 0.7. The background is re-read on every run, so
                    // a theme change reaches the gradient.
                    val stops = arrayOf<Pair<*, *>>(
                        Pair(0.0f, y_2(y_2.g)),
                        Pair(0.7f, y_2((composer.k(ThemeLocals.LocalColors) as AppColors).background()))
                    )
                    e0.q_2.a(j_2.c(gradientModifier, androidx.compose.ui.graphics.s_2.f(brushCompanion, stops), null, 6), composer, 0)
                    val contentModifier = c2_2.d(boxScope.a(modifier, topStart), 1.0f)
                    val dimensLocal = ThemeLocals.LocalDimens
                    composer.k(dimensLocal) as AppDimens
                    val spacingLarge = AppDimens.spacingLarge
                    // The top column is aligned with `topStart` in the outer box and padded on all
                    // sides by `spacingLarge`.
                    val topColumnModifier = p1_2.r(contentModifier, spacingLarge)
                    val top = e0.j_2.b
                    val startAlignment = androidx.compose.ui.d_2.m
                    // Columns in this branch use `e0.j_2.b` with `startAlignment`, and flags 0,
                    // for their measure policy.
                    val topColumnPolicy = e0.y_2.a(top, startAlignment, composer, 0)
                    val keyHash1 = composer.T.hashCode()
                    val locals1 = composer.m()
                    val materialized1 = l.c(composer, topColumnModifier)
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, setMeasurePolicy, topColumnPolicy)
                    a0_2.I(composer, setLocals, locals1)
                    // Unlike the outer box, which uses separate `a0_2.v` and `a0_2.F` calls,
                    // nested nodes pass the key hash, `setKeyHash` and `deactivationCheck`
                    // together to `e0_2.w`. The composer appears twice in the argument list.
                    androidx.datastore.preferences.protobuf.e_2.w(keyHash1, composer, setKeyHash, composer, deactivationCheck)
                    a0_2.I(composer, setModifier, materialized1)
                    val centerVertically = androidx.compose.ui.d_2.k
                    composer.k(dimensLocal) as AppDimens
                    val spacingMedium = AppDimens.spacingMedium
                    // The chip row spaces its children by `spacingMedium` through `e0.j_2.g` and
                    // centers them vertically, with flags 48.
                    val chipRowPolicy = x1_2.a(e0.j_2.g(spacingMedium), centerVertically, composer, 48)
                    val keyHash2 = composer.T.hashCode()
                    val locals2 = composer.m()
                    val materialized2 = l.c(composer, modifier)
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, setMeasurePolicy, chipRowPolicy)
                    a0_2.I(composer, setLocals, locals2)
                    androidx.datastore.preferences.protobuf.e_2.w(keyHash2, composer, setKeyHash, composer, deactivationCheck)
                    a0_2.I(composer, setModifier, materialized2)
                    // The chip row's single child is sized with `c2_2.n(48f)` and `c2_2.e(23f)`
                    // and shaped with `AppShapes.chipShape`.
                    AppText(c2_2.e(c2_2.n(modifier, 48f), 23f), AppShapes.chipShape, 0L, composer, 54, 4)
                    // These close the chip row and then the top column, so the bottom row that
                    // follows is again a direct child of the outer box.
                    composer.q(true)
                    composer.q(true)
                    // The bottom row is aligned with `d_2.g` in the outer box, fills with fraction
                    // 1.0 and reuses `spacingLarge` as padding.
                    val bottomModifier = c2_2.d(boxScope.a(modifier, androidx.compose.ui.d_2.g), 1.0f)
                    composer.k(dimensLocal) as AppDimens
                    val bottomRowModifier = p1_2.r(bottomModifier, spacingLarge)
                    val rowStart = e0.j_2.a
                    val bottomRowPolicy = x1_2.a(rowStart, centerVertically, composer, 48)
                    val keyHash3 = composer.T.hashCode()
                    val locals3 = composer.m()
                    val materialized3 = l.c(composer, bottomRowModifier)
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, setMeasurePolicy, bottomRowPolicy)
                    a0_2.I(composer, setLocals, locals3)
                    androidx.datastore.preferences.protobuf.e_2.w(keyHash3, composer, setKeyHash, composer, deactivationCheck)
                    a0_2.I(composer, setModifier, materialized3)
                    AppText(c2_2.j(modifier, 40f), AppShapes.cardShape, 0L, composer, 54, 4)
                    if (!(1.0f > 0.0)) {
                        f0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The text column's modifier starts from `i1_2(1.0f, true)` rather than from
                    // `modifier`. `p1_2.v` then adds `spacingMedium` in its first padding slot,
                    // with mask 14.
                    val weight = i1_2(1.0f, true)
                    composer.k(dimensLocal) as AppDimens
                    val textColumnModifier = p1_2.v(weight, spacingMedium, 0.0f, 0.0f, 0.0f, 14)
                    val textColumnPolicy = e0.y_2.a(top, startAlignment, composer, 0)
                    val keyHash4 = composer.T.hashCode()
                    val locals4 = composer.m()
                    val materialized4 = l.c(composer, textColumnModifier)
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, setMeasurePolicy, textColumnPolicy)
                    a0_2.I(composer, setLocals, locals4)
                    androidx.datastore.preferences.protobuf.e_2.w(keyHash4, composer, setKeyHash, composer, deactivationCheck)
                    a0_2.I(composer, setModifier, materialized4)
                    val lineModifier = c2_2.d(modifier, 0.8f)
                    val lineHeight = 18f
                    // First text line: fraction 0.8 through `c2_2.d` and `lineHeight` 18f through
                    // `c2_2.e`.
                    AppText(c2_2.e(lineModifier, lineHeight), null, 0L, composer, 6, 6)
                    val subRowPolicy = x1_2.a(rowStart, centerVertically, composer, 48)
                    val keyHash5 = composer.T.hashCode()
                    val locals5 = composer.m()
                    val materialized5 = l.c(composer, modifier)
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, setMeasurePolicy, subRowPolicy)
                    a0_2.I(composer, setLocals, locals5)
                    androidx.datastore.preferences.protobuf.e_2.w(keyHash5, composer, setKeyHash, composer, deactivationCheck)
                    a0_2.I(composer, setModifier, materialized5)
                    composer.k(dimensLocal) as AppDimens
                    // Second line inside the sub row: `spacingSmall` in the second padding slot,
                    // fraction 0.4, and the same 18f `lineHeight`.
                    AppText(
                        c2_2.e(c2_2.d(p1_2.v(modifier, 0.0f, AppDimens.spacingSmall, 0.0f, 0.0f, 13), 0.4f), lineHeight),
                        null, 0L, composer, 0, 6
                    )
                    // These close the sub row and the text column, so the placeholder after them
                    // is the bottom row's last child.
                    composer.q(true)
                    composer.q(true)
                    val noPadding = 0f
                    // `GridItemPlaceholder` receives false and a `t1_2` whose four values are all
                    // 0f.
                    GridItemKt.GridItemPlaceholder(
                        false,
                        t1_2(noPadding, noPadding, noPadding, noPadding),
                        composer, 54, 0
                    )
                    // These close the bottom row and then the outer box, balancing the six `h0()`
                    // calls of this branch.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            6 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // One block from `c2_2.j(48f)` with no shape argument and flags 6.
                    AppText(c2_2.j(modifier, 48f), null, 0L, composer, 6, 6)
                } else {
                    composer.W()
                }
                return Unit
            }
            7 -> {
                // Packs a `u_2` into two slots. Slot 0 holds its `a` field as is. Slot 1 holds its
                // `b` field wrapped in `q1.j_2` and passed through `b0_2.a` with `c0_2.b` and the
                // scope. `ch.b_2.d` then builds the return value from the array.
                val values = arrayOfNulls<Any>(2)
                val scope = p1 as x0.b_2
                val value = p2 as u_2
                values[0] = value.a
                val saver = b0_2.a
                val selection = value.b
                values[1] = b0_2.a(q1.j_2(selection), c0_2.b, scope)
                return ch.b_2.d(values)
            }
            8 -> {
                // The scope is cast for its type only. Kind 8 accepts the same `q1.j_2` type that
                // kind 7 wraps and returns its `a` field.
                p1 as x0.b_2
                return (p2 as q1.j_2).a
            }
            9 -> {
                p1 as x0.b_2
                // Same unwrapping as kind 8, applied to a `z1.e_2`.
                return (p2 as z1.e_2).a
            }
            10 -> {
                // The slot order is reversed compared with kind 7. Slot 0 holds the `a` field
                // wrapped in `z1.q_2` and passed through `b0_2.a` with `c0_2.e`; slot 1 holds `b`
                // unchanged.
                val values = arrayOfNulls<Any>(2)
                val scope = p1 as x0.b_2
                val value = p2 as z1.r_2
                val first = value.a
                values[0] = b0_2.a(z1.q_2(first), c0_2.e, scope)
                values[1] = value.b
                return ch.b_2.d(values)
            }
            11 -> {
                p1 as x0.b_2
                // Accepts the same `z1.q_2` type that kind 10 builds for slot 0 and returns its
                // `a` field.
                return (p2 as z1.q_2).a
            }
            12 -> {
                // One step of a comma-joining fold. An empty accumulator yields the element's text
                // alone; otherwise `", "` goes between. Folding x then y from `""` gives `"x"`,
                // then `"x, y"`. If the first element's text is empty, the accumulator stays empty
                // and the next element is written without a leading separator.
                val acc = p1 as String
                val element = p2 as qr.e_2
                return if (acc.length == 0) element.toString() else acc + ", " + element
            }
            13 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // One block through `c2_2.c` with 1.0f and no shape argument.
                    AppText(c2_2.c(modifier, 1.0f), null, 0L, composer, 6, 6)
                } else {
                    composer.W()
                }
                return Unit
            }
            14 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Builds a box holding three layers: a base block through `h_2.a` with 0.4f, a
                    // gradient box, and a padded column of text lines. Unlike kind 5, the gradient
                    // is sized with a fixed 201f through `c2_2.e` instead of a measured height.
                    val boxModifier = c2_2.d(modifier, 1.0f)
                    val boxPolicy = e0.q_2.d(androidx.compose.ui.d_2.a, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = l.c(composer, boxModifier)
                    val constructor = androidx.compose.ui.node.f_2.b
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.f_2.g
                    a0_2.I(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = androidx.compose.ui.node.f_2.f
                    a0_2.I(composer, setLocals, locals)
                    val setKeyHash = androidx.compose.ui.node.f_2.j
                    a0_2.v(composer, keyHash, setKeyHash)
                    val deactivationCheck = androidx.compose.ui.node.f_2.k
                    a0_2.F(composer, deactivationCheck)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    a0_2.I(composer, setModifier, materialized)
                    AppText(androidx.compose.ui.draw.h_2.a(c2_2.c(modifier, 1.0f), 0.4f), null, 0L, composer, 6, 6)
                    val gradientModifier = boxScope.a(c2_2.e(c2_2.d(modifier, 1.0f), 201f), androidx.compose.ui.d_2.h)
                    val brushCompanion = androidx.compose.ui.graphics.t_2.Companion
                    val stops = arrayOf<Pair<*, *>>(
                        Pair(0.0f, y_2(y_2.g)),
                        Pair(0.7f, y_2((composer.k(ThemeLocals.LocalColors) as AppColors).background()))
                    )
                    // Uses the same two gradient stops as kind 5, with the background color read
                    // from `ThemeLocals.LocalColors` on this run.
                    e0.q_2.a(j_2.c(gradientModifier, androidx.compose.ui.graphics.s_2.f(brushCompanion, stops), null, 6), composer, 0)
                    val fullWidth = c2_2.d(modifier, 1.0f)
                    val dimensLocal = ThemeLocals.LocalDimens
                    composer.k(dimensLocal) as AppDimens
                    val spacingMedium = AppDimens.spacingMedium
                    // The column fills the width, is padded by `spacingMedium` and is aligned with
                    // `d_2.g` inside the box, so it sits over the gradient.
                    val columnModifier = boxScope.a(p1_2.r(fullWidth, spacingMedium), androidx.compose.ui.d_2.g)
                    val columnPolicy = e0.y_2.a(e0.j_2.b, androidx.compose.ui.d_2.m, composer, 0)
                    val keyHash1 = composer.T.hashCode()
                    val locals1 = composer.m()
                    val materialized1 = l.c(composer, columnModifier)
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, setMeasurePolicy, columnPolicy)
                    a0_2.I(composer, setLocals, locals1)
                    androidx.datastore.preferences.protobuf.e_2.w(keyHash1, composer, setKeyHash, composer, deactivationCheck)
                    a0_2.I(composer, setModifier, materialized1)
                    val lineModifier = c2_2.d(modifier, 1.0f)
                    val lineHeight = 20f
                    AppText(c2_2.e(lineModifier, lineHeight), null, 0L, composer, 6, 6)
                    composer.k(dimensLocal) as AppDimens
                    // A thin block, 4f through `c2_2.e`, offset by `spacingMedium` in the second
                    // padding slot.
                    AppText(
                        c2_2.e(c2_2.d(p1_2.v(modifier, 0.0f, spacingMedium, 0.0f, 0.0f, 13), 1.0f), 4f),
                        null, 0L, composer, 0, 6
                    )
                    composer.k(dimensLocal) as AppDimens
                    val rowModifier = c2_2.d(p1_2.v(modifier, 0.0f, AppDimens.spacingSmall, 0.0f, 0.0f, 13), 1.0f)
                    // The row arranges with `e0.j_2.e` and aligns with `d_2.k`, using flags 54,
                    // and holds two blocks sized 62f and 28f against the same 14f.
                    val rowPolicy = x1_2.a(e0.j_2.e, androidx.compose.ui.d_2.k, composer, 54)
                    val keyHash2 = composer.T.hashCode()
                    val locals2 = composer.m()
                    val materialized2 = l.c(composer, rowModifier)
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, setMeasurePolicy, rowPolicy)
                    a0_2.I(composer, setLocals, locals2)
                    androidx.datastore.preferences.protobuf.e_2.w(keyHash2, composer, setKeyHash, composer, deactivationCheck)
                    a0_2.I(composer, setModifier, materialized2)
                    val shortWidth = c2_2.n(modifier, 62f)
                    val smallHeight = 14f
                    AppText(c2_2.e(shortWidth, smallHeight), null, 0L, composer, 6, 6)
                    AppText(c2_2.e(c2_2.n(modifier, 28f), smallHeight), null, 0L, composer, 6, 6)
                    // These close the row, so the 80f block that follows is the column's last
                    // child. After it, the column and then the box close, for three opens and
                    // three closes.
                    composer.q(true)
                    composer.k(dimensLocal) as AppDimens
                    AppText(
                        c2_2.e(c2_2.n(p1_2.v(modifier, 0.0f, spacingMedium, 0.0f, 0.0f, 13), 80f), lineHeight),
                        null, 0L, composer, 0, 6
                    )
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            15 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Builds a column centered with `d_2.n` and padded by `spacingExtraLarge`. It
                    // holds a 56f card block, a 30f block at fraction 0.7, a row of dot boxes, and
                    // a trailing block sized through `c2_2.k` with 24f and 17f.
                    val fullWidth = c2_2.d(modifier, 1.0f)
                    val dimensLocal = ThemeLocals.LocalDimens
                    composer.k(dimensLocal) as AppDimens
                    val columnModifier = p1_2.r(fullWidth, AppDimens.spacingExtraLarge)
                    val centerHorizontally = androidx.compose.ui.d_2.n
                    val columnPolicy = e0.y_2.a(e0.j_2.c, centerHorizontally, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = l.c(composer, columnModifier)
                    val constructor = androidx.compose.ui.node.f_2.b
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.f_2.g
                    a0_2.I(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = androidx.compose.ui.node.f_2.f
                    a0_2.I(composer, setLocals, locals)
                    val setKeyHash = androidx.compose.ui.node.f_2.j
                    a0_2.v(composer, keyHash, setKeyHash)
                    val deactivationCheck = androidx.compose.ui.node.f_2.k
                    a0_2.F(composer, deactivationCheck)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    a0_2.I(composer, setModifier, materialized)
                    AppText(c2_2.e(c2_2.d(modifier, 1.0f), 56f), AppShapes.cardShape, 0L, composer, 54, 4)
                    composer.k(dimensLocal) as AppDimens
                    val spacingMedium = AppDimens.spacingMedium
                    AppText(
                        c2_2.e(c2_2.d(p1_2.v(modifier, 0.0f, spacingMedium, 0.0f, 0.0f, 13), 0.7f), 30f),
                        null, 0L, composer, 0, 6
                    )
                    composer.k(dimensLocal) as AppDimens
                    val rowModifier = p1_2.v(modifier, 0.0f, spacingMedium, 0.0f, 0.0f, 13)
                    val centerVertically = androidx.compose.ui.d_2.k
                    val rowPolicy = x1_2.a(e0.j_2.a, centerVertically, composer, 48)
                    val keyHash1 = composer.T.hashCode()
                    val locals1 = composer.m()
                    val materialized1 = l.c(composer, rowModifier)
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, setMeasurePolicy, rowPolicy)
                    a0_2.I(composer, setLocals, locals1)
                    androidx.datastore.preferences.protobuf.e_2.w(keyHash1, composer, setKeyHash, composer, deactivationCheck)
                    a0_2.I(composer, setModifier, materialized1)
                    // The `d0` group opened before the loop is closed by `q(false)` after it.
                    // Inside, each of the five iterations opens and closes its own box node with
                    // `h0()` and `q(true)`. The count is the literal 5, so the row gets five dot
                    // boxes on every run.
                    composer.d0(-1359326166)
                    for (index in 0 until 5) {
                        val dotBoxModifier = c2_2.j(modifier, 16f)
                        val dotBoxPolicy = e0.q_2.d(androidx.compose.ui.d_2.e, false)
                        val dotKeyHash = composer.T.hashCode()
                        val dotLocals = composer.m()
                        val dotMaterialized = l.c(composer, dotBoxModifier)
                        val dotConstructor = androidx.compose.ui.node.f_2.b
                        composer.h0()
                        if (composer.S) {
                            composer.l(dotConstructor)
                        } else {
                            composer.r0()
                        }
                        a0_2.I(composer, androidx.compose.ui.node.f_2.g, dotBoxPolicy)
                        a0_2.I(composer, androidx.compose.ui.node.f_2.f, dotLocals)
                        a0_2.v(composer, dotKeyHash, androidx.compose.ui.node.f_2.j)
                        a0_2.F(composer, androidx.compose.ui.node.f_2.k)
                        a0_2.I(composer, androidx.compose.ui.node.f_2.d, dotMaterialized)
                        // Each dot is a 13f block with the `h0.f_2.a` shape inside a 16f box that
                        // aligns it with `d_2.e`.
                        AppText(c2_2.j(modifier, 13f), h0.f_2.a, 0L, composer, 6, 4)
                        composer.q(true)
                    }
                    composer.q(false)
                    composer.k(ThemeLocals.LocalDimens) as AppDimens
                    AppText(
                        c2_2.k(p1_2.v(modifier, AppDimens.spacingSmall, 0.0f, 0.0f, 0.0f, 14), 24f, 17f),
                        null, 0L, composer, 0, 6
                    )
                    // These close the row and then the column.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            16 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // One 32f block with the `h0.f_2.a` shape, the same shape kind 15 uses for its
                    // dots.
                    AppText(c2_2.j(modifier, 32f), h0.f_2.a, 0L, composer, 6, 4)
                } else {
                    composer.W()
                }
                return Unit
            }
            17 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val dimensLocal = ThemeLocals.LocalDimens
                    composer.k(dimensLocal) as AppDimens
                    val spacing = AppDimens.spacingExtraLarge
                    // `spacingExtraLarge` serves both as padding through `p1_2.t` and as item
                    // spacing through `e0.j_2.g` for the column.
                    val columnModifier = p1_2.t(modifier, 0.0f, spacing, 1)
                    val rowStart = e0.j_2.a
                    composer.k(dimensLocal) as AppDimens
                    val columnPolicy = e0.y_2.a(e0.j_2.g(spacing), androidx.compose.ui.d_2.m, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = l.c(composer, columnModifier)
                    val constructor = androidx.compose.ui.node.f_2.b
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, androidx.compose.ui.node.f_2.g, columnPolicy)
                    a0_2.I(composer, androidx.compose.ui.node.f_2.f, locals)
                    a0_2.v(composer, keyHash, androidx.compose.ui.node.f_2.j)
                    a0_2.F(composer, androidx.compose.ui.node.f_2.k)
                    a0_2.I(composer, androidx.compose.ui.node.f_2.d, materialized)
                    GridSection.SectionHeader(null, composer, 0, 1)
                    // Both cards share `PreviewData.gridItems` and `PreviewData.image`, and are
                    // built from `GridItemType.OFFERWALLS` and 122. They differ in the fifth
                    // `GridItemCard` argument (true, then false), in their own `j_2.q` results,
                    // and in their cached callbacks.
                    val items = PreviewData.gridItems
                    val type = GridItemType.OFFERWALLS
                    val image = PreviewData.image
                    val largeItem = GridItem(type, null, image, 122)
                    val largeScrollState = j_2.q(composer)
                    // Each of the six callbacks goes through its own `Q()`/`o0` step. The two
                    // cards therefore hold distinct instances even where the lambda class and kind
                    // match, as with the two `ActionLambda(1)` values.
                    var onLargeClick = composer.Q()
                    if (onLargeClick === empty) {
                        onLargeClick = ContentLambda(13)
                        composer.o0(onLargeClick)
                    }
                    val largeClick = onLargeClick as Function1<*, *>
                    var onLargeTag = composer.Q()
                    if (onLargeTag === empty) {
                        onLargeTag = ContentLambda(14)
                        composer.o0(onLargeTag)
                    }
                    val largeTag = onLargeTag as Function1<*, *>
                    var onLargeAction = composer.Q()
                    if (onLargeAction === empty) {
                        onLargeAction = ActionLambda(1)
                        composer.o0(onLargeAction)
                    }
                    GridSection.GridItemCard(
                        null, largeItem, items, largeScrollState, true, false,
                        largeClick, largeTag, onLargeAction as Function0<*>,
                        composer, 115040640, 1
                    )
                    val smallScrollState = j_2.q(composer)
                    val smallItem = GridItem(type, null, image, 122)
                    var onSmallClick = composer.Q()
                    if (onSmallClick === empty) {
                        onSmallClick = ContentLambda(15)
                        composer.o0(onSmallClick)
                    }
                    val smallClick = onSmallClick as Function1<*, *>
                    var onSmallTag = composer.Q()
                    if (onSmallTag === empty) {
                        onSmallTag = ContentLambda(16)
                        composer.o0(onSmallTag)
                    }
                    val smallTag = onSmallTag as Function1<*, *>
                    var onSmallAction = composer.Q()
                    if (onSmallAction === empty) {
                        onSmallAction = ActionLambda(1)
                        composer.o0(onSmallAction)
                    }
                    GridSection.GridItemCard(
                        null, smallItem, items, smallScrollState, false, false,
                        smallClick, smallTag, onSmallAction as Function0<*>,
                        composer, 115040640, 1
                    )
                    // This closes the column opened at the top of the branch.
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            18 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // A box sized with `c2_2.e(36f)` aligns its one block, sized 44f and 16f, with
                    // `d_2.e`.
                    val boxModifier = c2_2.e(modifier, 36f)
                    val boxPolicy = e0.q_2.d(androidx.compose.ui.d_2.e, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = l.c(composer, boxModifier)
                    val constructor = androidx.compose.ui.node.f_2.b
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, androidx.compose.ui.node.f_2.g, boxPolicy)
                    a0_2.I(composer, androidx.compose.ui.node.f_2.f, locals)
                    a0_2.v(composer, keyHash, androidx.compose.ui.node.f_2.j)
                    a0_2.F(composer, androidx.compose.ui.node.f_2.k)
                    a0_2.I(composer, androidx.compose.ui.node.f_2.d, materialized)
                    AppText(c2_2.e(c2_2.n(modifier, 44f), 16f), null, 0L, composer, 6, 6)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            19 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Kinds 19, 20, 25 and 26, and `renderDialog` for kind 27, share one pattern.
                    // Each caches a content lambda through `Q()`/`o0` and passes it as the ninth
                    // argument of `r_2.a`, with every other argument null or false. Only the
                    // lambda differs: `ContentLambda` 25 or 24, or `ListContentLambda` 3, 5 or 4.
                    var content = composer.Q()
                    if (content === empty) {
                        content = ContentLambda(25)
                        composer.o0(content)
                    }
                    r_2.a(null, null, null, null, null, null, false, null, content as Function1<*, *>, composer, 805306368, 511)
                } else {
                    composer.W()
                }
                return Unit
            }
            20 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    var content = composer.Q()
                    if (content === empty) {
                        content = ContentLambda(24)
                        composer.o0(content)
                    }
                    r_2.a(null, null, null, null, null, null, false, null, content as Function1<*, *>, composer, 805306368, 511)
                } else {
                    composer.W()
                }
                return Unit
            }
            21 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // One 100f block with the `h0.f_2.a` shape.
                    AppText(c2_2.j(modifier, 100f), h0.f_2.a, 0L, composer, 6, 4)
                } else {
                    composer.W()
                }
                return Unit
            }
            22 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // An outer box filled through `c2_2.b` centers, with `d_2.e`, an inner 90f
                    // box. The inner box's background is the theme surface color in the `h0.f_2.a`
                    // shape.
                    val boxModifier = c2_2.b(modifier, 1.0f)
                    val center = androidx.compose.ui.d_2.e
                    val boxPolicy = e0.q_2.d(center, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = l.c(composer, boxModifier)
                    val constructor = androidx.compose.ui.node.f_2.b
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.f_2.g
                    a0_2.I(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = androidx.compose.ui.node.f_2.f
                    a0_2.I(composer, setLocals, locals)
                    val setKeyHash = androidx.compose.ui.node.f_2.j
                    a0_2.v(composer, keyHash, setKeyHash)
                    val deactivationCheck = androidx.compose.ui.node.f_2.k
                    a0_2.F(composer, deactivationCheck)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    a0_2.I(composer, setModifier, materialized)
                    val circleModifier = c2_2.j(modifier, 90f)
                    val colorsLocal = ThemeLocals.LocalColors
                    val circleBackground = j_2.d(circleModifier, (composer.k(colorsLocal) as AppColors).surface(), h0.f_2.a)
                    val iconBoxPolicy = e0.q_2.d(center, false)
                    val keyHash1 = composer.T.hashCode()
                    val locals1 = composer.m()
                    val materialized1 = l.c(composer, circleBackground)
                    composer.h0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.r0()
                    }
                    a0_2.I(composer, setMeasurePolicy, iconBoxPolicy)
                    a0_2.I(composer, setLocals, locals1)
                    androidx.datastore.preferences.protobuf.e_2.w(keyHash1, composer, setKeyHash, composer, deactivationCheck)
                    a0_2.I(composer, setModifier, materialized1)
                    // `k0_2.a` receives the `ic_warning` drawable resolved by `bg.b_2.T` and the
                    // theme warning color. Both colors in this branch are read from
                    // `ThemeLocals.LocalColors`.
                    k0_2.a(
                        bg.b_2.T(R.drawable.ic_warning, 0, composer),
                        null,
                        null,
                        (composer.k(colorsLocal) as AppColors).warning(),
                        composer, 56, 4
                    )
                    // These close the inner box and then the outer box.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.W()
                }
                return Unit
            }
            23 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Same as kinds 19 and 20, except `r_2.a` receives `p1_2.b(1, 0f, 16f)` as its
                    // third argument. The last two numbers change from 805306368 and 511 to
                    // 805306752 and 507, differences of 384 and 4; kind 24 uses identical numbers.
                    val contentPadding = p1_2.b(1, 0.0f, 16f)
                    var content = composer.Q()
                    if (content === empty) {
                        content = ContentLambda(29)
                        composer.o0(content)
                    }
                    r_2.a(null, null, contentPadding, null, null, null, false, null, content as Function1<*, *>, composer, 805306752, 507)
                } else {
                    composer.W()
                }
                return Unit
            }
            24 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Identical to kind 23 except that the cached content is `ContentLambda(28)`
                    // instead of 29.
                    val contentPadding = p1_2.b(1, 0.0f, 16f)
                    var content = composer.Q()
                    if (content === empty) {
                        content = ContentLambda(28)
                        composer.o0(content)
                    }
                    r_2.a(null, null, contentPadding, null, null, null, false, null, content as Function1<*, *>, composer, 805306752, 507)
                } else {
                    composer.W()
                }
                return Unit
            }
            25 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    var content = composer.Q()
                    if (content === empty) {
                        // Caches `ListContentLambda(3)` for `r_2.a`, otherwise matching kinds 19
                        // and 20.
                        content = ListContentLambda(3)
                        composer.o0(content)
                    }
                    r_2.a(null, null, null, null, null, null, false, null, content as Function1<*, *>, composer, 805306368, 511)
                } else {
                    composer.W()
                }
                return Unit
            }
            26 -> {
                val composer = p1 as s_2
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    var content = composer.Q()
                    if (content === empty) {
                        // Same as kind 25 with `ListContentLambda(5)`.
                        content = ListContentLambda(5)
                        composer.o0(content)
                    }
                    r_2.a(null, null, null, null, null, null, false, null, content as Function1<*, *>, composer, 805306368, 511)
                } else {
                    composer.W()
                }
                return Unit
            }
            27 -> {
                // `p1` must be an `s_2`, because `renderDialog` narrows the `n_2` to `s_2` and
                // throws ClassCastException otherwise.
                return renderDialog(
                    composer = p1 as n_2,
                    flags = p2 as Int,
                )
            }
            28 -> {
                val composer = p1 as n_2
                p2 as Int
                // As with kinds 2 and 3, `p2` is only type-checked, and the preview receives
                // `a0_2.L(1)`.
                ListPreviews.LoadingPreview(a0_2.L(1), composer)
                return Unit
            }
            else -> {
                // Catches every kind not listed above, including values past 28 and negative ones.
                // An unknown kind therefore draws `ListPreviews.ContentPreview` instead of failing
                // on the kind itself, though the casts still apply.
                val composer = p1 as n_2
                p2 as Int
                ListPreviews.ContentPreview(a0_2.L(1), composer)
                return Unit
            }
        }
    }

    /**
     * Same body as kind 19 with `ListContentLambda(4)`. It compares against `m.a` directly, which
     * is the object held by `empty` in `invoke`, and `flags` plays the role that `changed` has in
     * the inline branches.
     */
    private fun renderDialog(composer: n_2, flags: Int): Any {
        val composerImpl = composer as s_2
        if (composerImpl.T(flags and 1, (flags and 3) != 2)) {
            var content = composerImpl.Q()
            if (content === m.a) {
                content = ListContentLambda(4)
                composerImpl.o0(content)
            }
            r_2.a(null, null, null, null, null, null, false, null, content as Function1<*, *>, composerImpl, 805306368, 511)
        } else {
            composerImpl.W()
        }
        return Unit
    }
}
