/*
 * Renders one button's content when called with a composer and a change mask. It opens a row node
 * and emits an animated block keyed on visible, then a label with its first letter uppercased,
 * then an optional icon and an optional trailing row. Inputs come from the constructor values and
 * from values read through composerImpl.k. The only remembered state is a boolean flag and a
 * one-time lambda, both used by the selected icon. The composer calls come in matched pairs (h0
 * with q(true), d0 with q(false)), and each must close in reverse order of opening.
 */
package com.galdavex.android.widget

import java.util.Locale

/**
 * Holds the values each invoke call reads: style and count go only into the animated block,
 * selected and label go into the block and the icon or text, and iconRes, trailingContent and
 * showTrailing are read only in the later optional branches.
 */
class PawnsButtonContent3(
    val visible: Boolean,
    val label: String,
    val iconRes: Int?,
    val selected: Boolean,
    val contentColor: Long,
    val trailingContent: `as`.f_2?,
    val style: PawnsButtonStyle,
    val count: Int?,
    val showTrailing: Boolean
  ) : `as`.d_2 {
    override fun invoke(o1: Any?, o2: Any?): Any? {
      val composer = o1 as androidx.compose.runtime.n_2
      val changed = o2 as Int
      // Looks at the low two bits of the mask: a value of exactly 2 gives false, and 0, 1 or 3
      // give true. Bit 0 is passed on separately as forceFlag.
      val changedNotSkippable = (changed and 3) != 2
      val forceFlag = changed and 1
      val composerImpl = composer as androidx.compose.runtime.s_2
      val shouldExecute = composerImpl.T(forceFlag, changedNotSkippable)
      val unit = mr.q_2.a
      if (shouldExecute) {
        val minWidth = androidx.compose.material3.d_2.c
        val minHeight = androidx.compose.material3.d_2.d
        val companion = androidx.compose.ui.o_2.b
        val rowModifier = e0.p1_2.q(e0.c2_2.a(companion, minWidth, minHeight), androidx.compose.material3.d_2.a)
        val horizontalArrangement = e0.j_2.c
        val verticalAlignment = androidx.compose.ui.d_2.k
        val rowMeasurePolicy = e0.x1_2.a(horizontalArrangement, verticalAlignment, composerImpl, 54)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.l.c(composerImpl, rowModifier)
        val nodeFactory = androidx.compose.ui.node.f_2.b
        // Opens the row node. Its matching q(true) is the last call before the return, so the
        // label, icon and trailing parts all end up inside this row.
        composerImpl.h0()
        // S picks between creating a node from nodeFactory and calling r0. The setters below run
        // in both cases.
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.r0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.f_2.g
        androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, rowMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.f_2.f
        androidx.compose.runtime.a0_2.I(composerImpl, setLocalMap, localMap)
        val setKeyHash = androidx.compose.ui.node.f_2.j
        androidx.compose.runtime.a0_2.v(composerImpl, compositeKeyHash, setKeyHash)
        val applyModifier = androidx.compose.ui.node.f_2.k
        androidx.compose.runtime.a0_2.F(composerImpl, applyModifier)
        val setModifier = androidx.compose.ui.node.f_2.d
        androidx.compose.runtime.a0_2.I(composerImpl, setModifier, materializedModifier)

        // The animated block takes visible as its target and a lambda built from style, count,
        // selected, label and contentColor. The flags 1597440 and 46 are passed through unchanged.
        androidx.compose.animation.d_2.b(visible, null, null, null, "AnimatedContent", null,
            u0.c_2.d(6248722, PawnsButtonAnimatedContent(style, count, selected, label, contentColor), composerImpl),
            composerImpl, 1597440, 46)
        val rowScope = e0.a2_2.a
        val textModifier = rowScope.a(companion, 1.0f, false)

        // Capitalize the first letter of the label
        var text = label
        // The guard keeps text[0] from throwing on an empty label. Locale.ROOT gives the same
        // result on every device locale, so "pawns" becomes "Pawns".
        if (text.isNotEmpty()) {
          val string2 = text[0].toString()
          val locale_ = Locale.ROOT
          val string3 = string2.uppercase(locale_)
          text = StringBuilder().append(string3).append(text.substring(1)).toString()
        }

        val textColor = (composerImpl.k(jm.e_2.a) as lm.a_2).l()
        val textStyle = (composerImpl.k(jm.e_2.d) as jm.c_2).h
        androidx.compose.material3.z3_2.b(text, textModifier, textColor, 0L, null, 0L, null, z1.j_2(3), 0L, 2, false, 1, 0, null,
            textStyle, composerImpl, 0, 24960, 109560)

        val id = iconRes
        // Without an icon, only the d0(-1809958669)/q(false) pair is emitted, so the group still
        // opens and closes as it does in the icon case.
        if (id != null) {
          composerImpl.d0(-1799603460)
          // Selected buttons show the animated icon, others the static one
          if (selected) {
              composerImpl.d0(-1799581760)
              val animatedImage = y.e_2.a(id, composerImpl)
              // When Q returns the empty marker, nothing is stored yet. A holder starting at false
              // is then created and saved with o0, and later calls reuse that stored holder.
              var atEndState = composerImpl.Q()
              val empty = androidx.compose.runtime.m.a
              if (atEndState == empty) {
                  atEndState = androidx.compose.runtime.a0_2.C(false)
                  composerImpl.o0(atEndState)
              }
              val atEnd = atEndState as androidx.compose.runtime.d1_2
              val dimensLocal = jm.e_2.c
              composerImpl.k(dimensLocal)
              val paddedModifier = e0.p1_2.v(companion, jm.a_2.i, 0.0f, 0.0f, 0.0f, 14)
              composerImpl.k(dimensLocal)
              val iconModifier = e0.c2_2.j(paddedModifier, jm.a_2.c)
              androidx.compose.material3.k0_2.a(y.e_2.b(animatedImage, atEnd.value as Boolean, composerImpl), null, iconModifier,
                  contentColor, composerImpl, 56, 0)
              // The lambda is stored the same way, so one instance is kept across calls. It is
              // passed to a0_2.f with unit as key, and its only action sets atEnd to true, so the
              // flag goes from false to true once.
              var effect = composerImpl.Q()
              if (effect == empty) {
                  // Runs the icon animation to its end once
                  val startAnimation: suspend (Any?) -> Unit = { atEnd.value = true }
                  effect = startAnimation
                  composerImpl.o0(effect)
              }
              androidx.compose.runtime.a0_2.f(composerImpl, effect as `as`.d_2, unit)
              composerImpl.q(false)
          } else {
              composerImpl.d0(-1798878897)
              val dimensLocal = jm.e_2.c
              composerImpl.k(dimensLocal)
              val paddedModifier = e0.p1_2.v(companion, jm.a_2.i, 0.0f, 0.0f, 0.0f, 14)
              composerImpl.k(dimensLocal)
              val iconModifier = e0.c2_2.j(paddedModifier, jm.a_2.c)
              // The unselected branch loads the icon through bg.b_2.T, using the same padded,
              // sized modifier and color as the selected branch.
              androidx.compose.material3.k0_2.a(bg.b_2.T(id, 0, composerImpl), null, iconModifier, contentColor, composerImpl, 56, 0)
              composerImpl.q(false)
          }
        } else {
          composerImpl.d0(-1809958669)
        }
        // Closes the group opened by d0(-1799603460) or d0(-1809958669).
        composerImpl.q(false)

        // Optional trailing content in its own row
        val trailing = trailingContent
        if (trailing != null) {
            composerImpl.d0(-1798454042)
            composerImpl.k(jm.e_2.c)
            val trailingModifier = e0.p1_2.v(companion, jm.a_2.g, 0.0f, 0.0f, 0.0f, 14)
            // The trailing row reuses the outer arrangement, alignment and node setters. It sits
            // inside the outer row because that node is still open.
            val trailingMeasurePolicy = e0.x1_2.a(horizontalArrangement, verticalAlignment, composerImpl, 54)
            val trailingKeyHash = composerImpl.T.hashCode()
            val trailingLocalMap = composerImpl.m()
            val trailingMaterializedModifier = androidx.compose.ui.l.c(composerImpl, trailingModifier)
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            androidx.compose.runtime.a0_2.I(composerImpl, setMeasurePolicy, trailingMeasurePolicy)
            androidx.compose.runtime.a0_2.I(composerImpl, setLocalMap, trailingLocalMap)
            androidx.datastore.preferences.protobuf.e_2.w(trailingKeyHash, composerImpl, setKeyHash, composerImpl, applyModifier)
            androidx.compose.runtime.a0_2.I(composerImpl, setModifier, trailingMaterializedModifier)
            // The trailing lambda receives the row scope and showTrailing, and it runs between the
            // trailing node's open and its q(true).
            trailing.d(rowScope, showTrailing, composerImpl, 6)
            composerImpl.q(true)
        } else {
            composerImpl.d0(-1809958669)
        }
        // Closes the trailing d0 group. The q(true) on the next line then closes the outer row
        // opened by the first h0.
        composerImpl.q(false)
        composerImpl.q(true)
        return unit
      }
      // This is reached only when T returns false, so no node is emitted.
      composerImpl.W()
      return unit
    }
}
