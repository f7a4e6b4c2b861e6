package quests.ui

import androidx.compose.foundation.text.selection.y0_2
import androidx.compose.foundation.text.selection.z0_2
import androidx.compose.material.q0_2
import androidx.compose.material3.h0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.y2_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.g0_2
import androidx.compose.ui.layout.k0_2
import androidx.compose.ui.layout.n0_2
import androidx.compose.ui.layout.x_2
import androidx.compose.ui.platform.b1_2
import com.galdavex.android.PreviewData
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.wheel.WheelItem
import com.galdavex.android.dto.wheel.WheelType
import com.galdavex.android.dto.wins.Win
import com.galdavex.android.ui.main.community.invitees.InviteeComposables
import com.galdavex.android.ui.main.community.leaderboard.LeaderboardComposables
import com.galdavex.android.ui.main.profile.avatar.AvatarLambdaRouter
import com.galdavex.android.ui.main.rewards.wins.widget.RewardsNoticeKt
import com.galdavex.android.ui.main.rewards.wins.widget.WinItemKt
import com.galdavex.android.widget.PawnsComponents
import com.galdavex.android.widget.PawnsImageKt2
import com.galdavex.android.widget.Placeholders
import com.galdavex.android.widget.ValueSetterLambda
import design.AppTheme
import e0.b0_2
import e0.c0_2
import e0.c2_2
import e0.i1_2
import e0.p1_2
import e0.x1_2
import e0.y_2
import java.util.Locale
import lambdas.ActionLambda
import palette.AppColors
import placeholder.ItemCountLambda
import placeholder.PlaceholderComposables
import theme.AppDimens
import theme.AppShapes
import theme.AppTypography
import theme.ThemeLocals
import units.DensityUtils
import util.ComposeUtils

/** Composable lambdas of several screens; [index] selects which one runs. */
@Suppress("UNCHECKED_CAST")
class PawnsContentLambda(val index: Int) : Function3<Any?, Any?, Any?, Any?> {

  // Row of circular placeholders whose count follows the measured size of the row.
  private fun PawnsBox(o1: Any?, o2: Any?, o3: Any?): Any? {
    val composer = o2 as Composer
    val changed = o3 as Int
    // Worked values: changed = 16 gives 16 and 0x11 = 16, so parametersChanged is false. Changed =
    // 17 or 0 gives 17 or 0, so it is true. This result and the low bit are the only inputs to the
    // T check that guards the body.
    val parametersChanged = (changed and 0x11) != 16
    val flags = changed and 1
    val impl = composer as ComposerImpl
    if (impl.T(flags, parametersChanged)) {
      val density = impl.k(b1_2.h) as b2.c_2
      var sizeState = impl.Q()
      val empty = Composer.Empty
      if (sizeState == empty) {
        val zero = 0L
        // The Long is packed from two 32-bit halves. "x and 0xffffffff" fills the low half and "x
        // shl 32" fills the high half. Both inputs are 0 here, so the stored starting value is 0L.
        sizeState = a0_2.C(b2.l((zero and 0xffffffffL) or (zero shl 32)))
        impl.o0(sizeState)
      }
      val size = sizeState as d1_2
      val base = Modifier
      val rowModifier = c2_2.d(base, 1.0f)
      var onSizeChanged = impl.Q()
      if (onSizeChanged == empty) {
        // ValueSetterLambda(8, size) is built only when the slot reads Composer.Empty. Otherwise
        // the value read back is reused, so the callback handed to the modifier keeps its
        // identity.
        onSizeChanged = ValueSetterLambda(8, size)
        impl.o0(onSizeChanged)
      }
      val measuredModifier = x_2.i(rowModifier, onSizeChanged as Function1<Any?, Unit>)
      val rowPolicy = x1_2.a(e0.j_2.d, androidx.compose.ui.d_2.k, impl, 54)
      val keyHash = impl.T.hashCode()
      val localMap = impl.m()
      val materialized = androidx.compose.ui.l.c(impl, measuredModifier)
      val constructor = androidx.compose.ui.node.f_2.b
      impl.h0()
      if (impl.S) {
        impl.l(constructor)
      } else {
        impl.r0()
      }
      a0_2.I(impl, androidx.compose.ui.node.f_2.g, rowPolicy)
      a0_2.I(impl, androidx.compose.ui.node.f_2.f, localMap)
      a0_2.v(impl, keyHash, androidx.compose.ui.node.f_2.j)
      a0_2.F(impl, androidx.compose.ui.node.f_2.k)
      a0_2.I(impl, androidx.compose.ui.node.f_2.d, materialized)
      val sizeChanged = impl.f((size.value as b2.l).a)
      var countState = impl.Q()
      // Count state is rebuilt whenever sizeChanged is true, not only when the slot holds
      // Composer.Empty. This way ItemCountLambda always gets the current packed size.
      if (sizeChanged || countState == empty) {
        countState = a0_2.r(ItemCountLambda(density, size, 0))
        impl.o0(countState)
      }
      val itemCount = countState as y2_2
      impl.d0(-1248603011)
      // A count of 0 or less emits nothing. A count of 3 emits three placeholder columns.
      val count = (itemCount.value as Number).toInt()
      for (i in 0 until count) {
        // Every item after the first is preceded by the h0_2.f element, so n items get n - 1 of
        // them. For example, 3 items get 2.
        if (i > 0) {
          impl.d0(-1910854569)
          impl.k(ThemeLocals.dimens) as AppDimens
          h0_2.f(
            c2_2.e(
              p1_2.t(base, AppDimens.itemSpacing, 0.0f, 2),
              DensityUtils.pxToDp(((size.value as b2.l).a and 0xffffffffL).toInt(), impl),
            ),
            1f,
            (impl.k(ThemeLocals.colors) as AppColors).surface(),
            impl,
            48,
          )
        } else {
          impl.d0(-1918411687)
        }
        impl.q(false)
        val centerHorizontally = androidx.compose.ui.d_2.n
        val columnPolicy = y_2.a(e0.j_2.c, centerHorizontally, impl, 54)
        val columnKeyHash = impl.T.hashCode()
        val columnLocalMap = impl.m()
        val columnMaterialized = androidx.compose.ui.l.c(impl, base)
        val columnConstructor = androidx.compose.ui.node.f_2.b
        impl.h0()
        if (impl.S) {
          impl.l(columnConstructor)
        } else {
          impl.r0()
        }
        a0_2.I(impl, androidx.compose.ui.node.f_2.g, columnPolicy)
        a0_2.I(impl, androidx.compose.ui.node.f_2.f, columnLocalMap)
        a0_2.v(impl, columnKeyHash, androidx.compose.ui.node.f_2.j)
        a0_2.F(impl, androidx.compose.ui.node.f_2.k)
        a0_2.I(impl, androidx.compose.ui.node.f_2.d, columnMaterialized)
        // The same 80f feeds both placeholder boxes in the column, so changing it resizes the
        // circle and the box under it together.
        val avatarSize = 80f
        Placeholders.PlaceholderBox(
          androidx.compose.ui.draw.h_2.b(c2_2.j(base, avatarSize), h0.f_2.a),
          null, 0L, impl, 0, 6,
        )
        impl.k(ThemeLocals.dimens) as AppDimens
        Placeholders.PlaceholderBox(
          c2_2.e(c2_2.n(p1_2.v(base, 0.0f, AppDimens.contentPadding, 0.0f, 0.0f, 13), avatarSize), 16f),
          null, 0L, impl, 0, 6,
        )
        impl.q(true)
      }
      impl.q(false)
      impl.q(true)
    } else {
      impl.W()
    }
    return Unit
  }

  /**
   * The meaning of o1, o2 and o3 depends on index. For 3 and 4 they are measure scope, measurable
   * and constraints. For 2 and 8 they are a Modifier and the Composer, and o3 is never read.
   * Elsewhere o2 is the Composer and o3 the changed flags. A mismatched argument throws
   * ClassCastException at its cast. Any index not listed, including negatives and anything above
   * 28, runs the else branch.
   */
  override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
    return when (index) {
      // This is a skeleton card with two rows of placeholder boxes. The second row nests a column,
      // and that column holds a further row.
      0 -> {
        val composer = o2 as Composer
        val changed = o3 as Int
        val parametersChanged = (changed and 0x11) != 16
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          val base = Modifier
          val cardModifier = androidx.compose.foundation.j_2.d(
            com.valentinilk.shimmer.h_2.b(c2_2.d(base, 1.0f), null, impl, 6, 1),
            AppTheme.colors(impl).surface(),
            AppShapes.card,
          )
          // The same contentPadding sets the card's inner padding and the bottom row's offset, so
          // one theme value drives both.
          val contentPadding = AppTheme.dimens(impl).contentPadding
          val paddedModifier = p1_2.r(cardModifier, contentPadding)
          val centerVertically = androidx.compose.ui.d_2.k
          val start = e0.j_2.a
          val rowPolicy = x1_2.a(start, centerVertically, impl, 54)
          val keyHash = impl.T.hashCode()
          val localMap = impl.m()
          val materialized = androidx.compose.ui.l.c(impl, paddedModifier)
          val constructor = androidx.compose.ui.node.f_2.b
          impl.h0()
          if (impl.S) {
            impl.l(constructor)
          } else {
            impl.r0()
          }
          val setMeasurePolicy = androidx.compose.ui.node.f_2.g
          a0_2.I(impl, setMeasurePolicy, rowPolicy)
          val setLocalMap = androidx.compose.ui.node.f_2.f
          a0_2.I(impl, setLocalMap, localMap)
          val setKeyHash = androidx.compose.ui.node.f_2.j
          a0_2.v(impl, keyHash, setKeyHash)
          val applyNode = androidx.compose.ui.node.f_2.k
          a0_2.F(impl, applyNode)
          val setModifier = androidx.compose.ui.node.f_2.d
          a0_2.I(impl, setModifier, materialized)
          // smallSize is used by three boxes: the leading one here and two in the bottom row. One
          // change resizes all three.
          val smallSize = 16f
          Placeholders.PlaceholderBox(c2_2.j(base, smallSize), null, AppTheme.colors(impl).placeholder(), impl, 6, 2)
          PawnsComponents.RowSpacer(0.0f, impl, 6)
          Placeholders.PlaceholderBox(
            c2_2.e(c2_2.d(base, 0.3f), 18f), null, AppTheme.colors(impl).placeholder(), impl, 6, 2,
          )
          com.google.android.gms.internal.mlkit_common.a_2.s(impl, true, impl)
          val itemSpacing = AppDimens.itemSpacing
          val secondRowModifier = c2_2.d(p1_2.v(base, 0.0f, itemSpacing, 0.0f, 0.0f, 13), 1.0f)
          val secondRowPolicy = x1_2.a(start, centerVertically, impl, 48)
          val secondKeyHash = impl.T.hashCode()
          val secondLocalMap = impl.m()
          val secondMaterialized = androidx.compose.ui.l.c(impl, secondRowModifier)
          impl.h0()
          if (impl.S) {
            impl.l(constructor)
          } else {
            impl.r0()
          }
          a0_2.I(impl, setMeasurePolicy, secondRowPolicy)
          a0_2.I(impl, setLocalMap, secondLocalMap)
          androidx.datastore.preferences.protobuf.e_2.w(secondKeyHash, impl, setKeyHash, impl, applyNode)
          a0_2.I(impl, setModifier, secondMaterialized)
          Placeholders.PlaceholderBox(c2_2.j(base, 56f), h0.f_2.a, 0L, impl, 6, 4)
          AppTheme.dimens(impl)
          val columnModifier = c2_2.d(p1_2.v(base, itemSpacing, 0.0f, 0.0f, 0.0f, 14), 1.0f)
          val columnPolicy = y_2.a(e0.j_2.b, androidx.compose.ui.d_2.m, impl, 0)
          val columnKeyHash = impl.T.hashCode()
          val columnLocalMap = impl.m()
          val columnMaterialized = androidx.compose.ui.l.c(impl, columnModifier)
          impl.h0()
          if (impl.S) {
            impl.l(constructor)
          } else {
            impl.r0()
          }
          a0_2.I(impl, setMeasurePolicy, columnPolicy)
          a0_2.I(impl, setLocalMap, columnLocalMap)
          androidx.datastore.preferences.protobuf.e_2.w(columnKeyHash, impl, setKeyHash, impl, applyNode)
          a0_2.I(impl, setModifier, columnMaterialized)
          Placeholders.PlaceholderBox(c2_2.d(c2_2.e(base, 24f), 1.0f), null, 0L, impl, 6, 6)
          AppTheme.dimens(impl)
          val bottomRowModifier = c2_2.d(p1_2.v(base, 0.0f, contentPadding, 0.0f, 0.0f, 13), 1.0f)
          val bottomRowPolicy = x1_2.a(start, centerVertically, impl, 48)
          val bottomKeyHash = impl.T.hashCode()
          val bottomLocalMap = impl.m()
          val bottomMaterialized = androidx.compose.ui.l.c(impl, bottomRowModifier)
          impl.h0()
          if (impl.S) {
            impl.l(constructor)
          } else {
            impl.r0()
          }
          a0_2.I(impl, setMeasurePolicy, bottomRowPolicy)
          a0_2.I(impl, setLocalMap, bottomLocalMap)
          androidx.datastore.preferences.protobuf.e_2.w(bottomKeyHash, impl, setKeyHash, impl, applyNode)
          a0_2.I(impl, setModifier, bottomMaterialized)
          if (!(1.0f > 0.0)) {
            f0.a_2.a("invalid weight; must be greater than zero")
          }
          Placeholders.PlaceholderBox(
            c2_2.e(i1_2(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true), smallSize),
            null, 0L, impl, 0, 6,
          )
          AppTheme.dimens(impl)
          Placeholders.PlaceholderBox(
            c2_2.n(c2_2.e(p1_2.v(base, AppDimens.innerSpacing, 0.0f, 0.0f, 0.0f, 14), smallSize), 44f),
            null, 0L, impl, 0, 6,
          )
          androidx.datastore.preferences.protobuf.e_2.x(impl, true, true, true)
        } else {
          impl.W()
        }
        Unit
      }
      1 -> {
        val itemScope = o1 as androidx.compose.foundation.lazy.e_2
        val composer = o2 as Composer
        var changed = o3 as Int
        // If bits 1 and 2 of changed are both clear, 4 or 2 is OR-ed in depending on g(itemScope).
        // After this step those two bits are never both 0. For example, changed = 0 with g true
        // becomes 4, and with g false becomes 2.
        if ((changed and 6) == 0) {
          changed = changed or if ((composer as ComposerImpl).g(itemScope)) 4 else 2
        }
        // Worked values: 18 and 0x13 = 18 gives false. 19 gives 19 and 20 gives 16, both true.
        val parametersChanged = (changed and 0x13) != 18
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          // Only bits 1 to 3 of changed are passed on, with 0x30 added. For example, 0x15 becomes
          // 0x04 or 0x30 = 0x34.
          ListPlaceholders.ItemPlaceholder(itemScope, Modifier, 0, impl, (changed and 0xe) or 0x30, 2)
        } else {
          impl.W()
        }
        Unit
      }
      2 -> {
        val modifier = o1 as Modifier
        val composer = o2 as Composer
        val impl = composer as ComposerImpl
        impl.d0(-2126899193)
        val color = (impl.k(z0_2.a) as y0_2).a
        val colorChanged = impl.f(color)
        var drawCallback = impl.Q()
        // The callback is rebuilt whenever colorChanged is true, so it never keeps an older color.
        // On the first pass it is built because the slot reads Composer.Empty.
        if (colorChanged || drawCallback == Composer.Empty) {
          drawCallback = androidx.compose.foundation.text.d_2(color, 0)
          impl.o0(drawCallback)
        }
        val onDraw = drawCallback as Function1<Any?, Unit>
        // The draw step goes after the caller's modifier, so the incoming chain keeps its order
        // ahead of it.
        val result = modifier.then(androidx.compose.ui.draw.h_2.e(Modifier, onDraw))
        impl.q(false)
        result
      }
      3 -> {
        val measureScope = o1 as n0_2
        val measurable = o2 as k0_2
        val constraints = o3 as b2.a_2
        val padding = measureScope.K(androidx.compose.material3.internal.a_2.a)
        val constraintsValue = constraints.a
        // Twice the padding is taken, once per side, and only the first size argument shrinks.
        // With padding 8 and placeable.a = 120, the reported value is 120 - 16 = 104, while
        // placeable.b passes through unchanged.
        val totalPadding = padding * 2
        val placeable = measurable.I(b2.b_2.i(totalPadding, 0, constraintsValue))
        val height = placeable.b
        n0_2.k0(measureScope, placeable.a - totalPadding, height, q0_2(padding, 2, placeable))
      }
      4 -> {
        val measureScope = o1 as n0_2
        val measurable = o2 as k0_2
        val constraints = o3 as b2.a_2
        val padding = measureScope.K(androidx.compose.material3.internal.a_2.b)
        val constraintsValue = constraints.a
        // This mirrors index 3 on the other size argument. Placeable.b = 60 with padding 4 reports
        // 60 - 8 = 52, and placeable.a is kept.
        val totalPadding = padding * 2
        val placeable = measurable.I(b2.b_2.i(0, totalPadding, constraintsValue))
        val height = placeable.b - totalPadding
        n0_2.k0(measureScope, placeable.a, height, q0_2(padding, 1, placeable))
      }
      5 -> {
        val scope = o1 as b0.c_2
        val composer = o2 as Composer
        var changed = o3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if ((composer as ComposerImpl).g(scope)) 4 else 2
        }
        val parametersChanged = (changed and 0x13) != 18
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          e0.q_2.a(
            androidx.compose.foundation.j_2.d(
              c2_2.e(c2_2.d(p1_2.t(Modifier, 0.0f, b0.f_2.l, 1), 1.0f), b0.f_2.k),
              scope.c,
              g0_2.b,
            ),
            impl,
            0,
          )
        } else {
          impl.W()
        }
        Unit
      }
      6 -> {
        // Index 6 emits nothing and ignores all three arguments.
        Unit
      }
      7 -> {
        val itemScope = o1 as androidx.compose.foundation.lazy.e_2
        val composer = o2 as Composer
        var changed = o3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if ((composer as ComposerImpl).g(itemScope)) 4 else 2
        }
        val parametersChanged = (changed and 0x13) != 18
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          WinItemKt.WinItemPlaceholder(itemScope, impl, changed and 0xe)
        } else {
          impl.W()
        }
        Unit
      }
      8 -> {
        val modifier = o1 as Modifier
        val composer = o2 as Composer
        val impl = composer as ComposerImpl
        impl.d0(1744483917)
        val remembered = impl.Q()
        val empty = Composer.Empty
        val interactionSource =
          (if (remembered == empty) android.support.v4.media.session.a_2.g(impl) else remembered) as c0.j_2
        var onClick = impl.Q()
        // ActionLambda(1) is created only when the slot reads Composer.Empty. Otherwise the value
        // read back is passed as the click action.
        if (onClick == empty) {
          onClick = ActionLambda(1)
          impl.o0(onClick)
        }
        val result = androidx.compose.foundation.j_2.i(
          modifier, interactionSource, null, false, onClick as Function0<Unit>, 24,
        )
        impl.q(false)
        result
      }
      9 -> {
        val composer = o2 as Composer
        val changed = o3 as Int
        val parametersChanged = (changed and 0x11) != 16
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          val sectionSpacing = (impl.k(ThemeLocals.dimens) as AppDimens).sectionSpacing
          val headerModifier = p1_2.v(Modifier, 0.0f, sectionSpacing, 0.0f, 0.0f, 13)
          // Locale.ROOT keeps the casing the same on every device. Under a Turkish default locale,
          // a lowercase i would otherwise become a dotted capital İ. Index 10 is identical apart
          // from its string resource.
          val title = ComposeUtils.stringResource(R.string.community_invite_refer_header, impl).uppercase(Locale.ROOT)
          PawnsComponents.AppText(
            title, headerModifier, 0L, 0L, 0L, 0L, 0, 0L, 0, false, 0,
            (impl.k(ThemeLocals.typography) as AppTypography).sectionTitle, null, null, false, false,
            impl, 0, 0, 2064380,
          )
        } else {
          impl.W()
        }
        Unit
      }
      10 -> {
        val composer = o2 as Composer
        val changed = o3 as Int
        val parametersChanged = (changed and 0x11) != 16
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          val sectionSpacing = (impl.k(ThemeLocals.dimens) as AppDimens).sectionSpacing
          val headerModifier = p1_2.v(Modifier, 0.0f, sectionSpacing, 0.0f, 0.0f, 13)
          val title = ComposeUtils.stringResource(R.string.community_invite_share_header, impl).uppercase(Locale.ROOT)
          PawnsComponents.AppText(
            title, headerModifier, 0L, 0L, 0L, 0L, 0, 0L, 0, false, 0,
            (impl.k(ThemeLocals.typography) as AppTypography).sectionTitle, null, null, false, false,
            impl, 0, 0, 2064380,
          )
        } else {
          impl.W()
        }
        Unit
      }
      11 -> {
        val composer = o2 as Composer
        val changed = o3 as Int
        val parametersChanged = (changed and 0x11) != 16
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          InviteeComposables.SkeletonCard(0, impl)
        } else {
          impl.W()
        }
        Unit
      }
      12 -> {
        val composer = o2 as Composer
        val changed = o3 as Int
        val parametersChanged = (changed and 0x11) != 16
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          LeaderboardComposables.HeaderPlaceholder(0, impl)
        } else {
          impl.W()
        }
        Unit
      }
      13 -> {
        val composer = o2 as Composer
        val changed = o3 as Int
        val parametersChanged = (changed and 0x11) != 16
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          LeaderboardComposables.ListPlaceholder(0, impl)
        } else {
          impl.W()
        }
        Unit
      }
      14 -> {
        val composer = o2 as Composer
        val changed = o3 as Int
        val parametersChanged = (changed and 0x11) != 16
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          val contentPadding = (impl.k(ThemeLocals.dimens) as AppDimens).contentPadding
          val messageModifier = p1_2.v(Modifier, 0.0f, contentPadding, 0.0f, 0.0f, 13)
          PawnsComponents.AppText(
            ComposeUtils.stringResource(R.string.survey_qualification_select_answers_message, impl),
            messageModifier, 0L, 0L, 0L, 0L, 3, 0L, 0, false, 0,
            (impl.k(ThemeLocals.typography) as AppTypography).body, null, null,
            false, false, impl, 0, 0, 2063356,
          )
        } else {
          impl.W()
        }
        Unit
      }
      15 -> {
        val itemScope = o1 as androidx.compose.foundation.lazy.e_2
        val composer = o2 as Composer
        var changed = o3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if ((composer as ComposerImpl).g(itemScope)) 4 else 2
        }
        val parametersChanged = (changed and 0x13) != 18
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          // Index 16 is identical except that it uses listSpacing instead of contentPadding.
          PawnsComponents.ItemSpacer(
            itemScope, (impl.k(ThemeLocals.dimens) as AppDimens).contentPadding, impl, changed and 0xe,
          )
        } else {
          impl.W()
        }
        Unit
      }
      16 -> {
        val itemScope = o1 as androidx.compose.foundation.lazy.e_2
        val composer = o2 as Composer
        var changed = o3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if ((composer as ComposerImpl).g(itemScope)) 4 else 2
        }
        val parametersChanged = (changed and 0x13) != 18
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          PawnsComponents.ItemSpacer(
            itemScope, (impl.k(ThemeLocals.dimens) as AppDimens).listSpacing, impl, changed and 0xe,
          )
        } else {
          impl.W()
        }
        Unit
      }
      17 -> {
        val composer = o2 as Composer
        val changed = o3 as Int
        val parametersChanged = (changed and 0x11) != 16
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          val base = Modifier
          val boxModifier = c2_2.e(c2_2.d(base, 1.0f), 208f)
          val boxPolicy = e0.q_2.d(androidx.compose.ui.d_2.a, false)
          val keyHash = impl.T.hashCode()
          val localMap = impl.m()
          val materialized = androidx.compose.ui.l.c(impl, boxModifier)
          val constructor = androidx.compose.ui.node.f_2.b
          impl.h0()
          if (impl.S) {
            impl.l(constructor)
          } else {
            impl.r0()
          }
          val setMeasurePolicy = androidx.compose.ui.node.f_2.g
          a0_2.I(impl, setMeasurePolicy, boxPolicy)
          val setLocalMap = androidx.compose.ui.node.f_2.f
          a0_2.I(impl, setLocalMap, localMap)
          val setKeyHash = androidx.compose.ui.node.f_2.j
          a0_2.v(impl, keyHash, setKeyHash)
          val applyNode = androidx.compose.ui.node.f_2.k
          a0_2.F(impl, applyNode)
          val setModifier = androidx.compose.ui.node.f_2.d
          a0_2.I(impl, setModifier, materialized)
          Placeholders.PlaceholderBox(c2_2.c(base, 1.0f), null, 0L, impl, 6, 6)
          val fullSize = c2_2.c(base, 1.0f)
          val dimensLocal = ThemeLocals.dimens
          val itemSpacing = (impl.k(dimensLocal) as AppDimens).itemSpacing
          val paddedModifier = p1_2.r(fullSize, itemSpacing)
          val top = e0.j_2.b
          val startAlignment = androidx.compose.ui.d_2.m
          val columnPolicy = y_2.a(top, startAlignment, impl, 0)
          val columnKeyHash = impl.T.hashCode()
          val columnLocalMap = impl.m()
          val columnMaterialized = androidx.compose.ui.l.c(impl, paddedModifier)
          impl.h0()
          if (impl.S) {
            impl.l(constructor)
          } else {
            impl.r0()
          }
          a0_2.I(impl, setMeasurePolicy, columnPolicy)
          a0_2.I(impl, setLocalMap, columnLocalMap)
          androidx.datastore.preferences.protobuf.e_2.w(columnKeyHash, impl, setKeyHash, impl, applyNode)
          a0_2.I(impl, setModifier, columnMaterialized)
          val endAlignment = androidx.compose.ui.d_2.o
          val columnScope = c0_2.a
          Placeholders.PlaceholderBox(c2_2.k(columnScope.b(base, endAlignment), 105f, 24f), AppShapes.rounded, 0L, impl, 48, 4)
          PawnsComponents.ColumnSpacer(columnScope, 0.0f, impl, 6, 1)
          val contentPadding = (impl.k(dimensLocal) as AppDimens).contentPadding
          val rowPolicy = x1_2.a(e0.j_2.g(contentPadding), androidx.compose.ui.d_2.k, impl, 48)
          val rowKeyHash = impl.T.hashCode()
          val rowLocalMap = impl.m()
          val rowMaterialized = androidx.compose.ui.l.c(impl, base)
          impl.h0()
          if (impl.S) {
            impl.l(constructor)
          } else {
            impl.r0()
          }
          a0_2.I(impl, setMeasurePolicy, rowPolicy)
          a0_2.I(impl, setLocalMap, rowLocalMap)
          androidx.datastore.preferences.protobuf.e_2.w(rowKeyHash, impl, setKeyHash, impl, applyNode)
          a0_2.I(impl, setModifier, rowMaterialized)
          impl.k(dimensLocal) as AppDimens
          Placeholders.PlaceholderBox(c2_2.j(p1_2.v(base, 0.0f, 0.0f, contentPadding, 0.0f, 11), 40f), null, 0L, impl, 0, 6)
          if (!(1.0f > 0.0)) {
            f0.a_2.a("invalid weight; must be greater than zero")
          }
          val weighted = i1_2(1.0f, true)
          val textColumnPolicy = y_2.a(e0.j_2.c, startAlignment, impl, 6)
          val textKeyHash = impl.T.hashCode()
          val textLocalMap = impl.m()
          val textMaterialized = androidx.compose.ui.l.c(impl, weighted)
          impl.h0()
          if (impl.S) {
            impl.l(constructor)
          } else {
            impl.r0()
          }
          a0_2.I(impl, setMeasurePolicy, textColumnPolicy)
          a0_2.I(impl, setLocalMap, textLocalMap)
          androidx.datastore.preferences.protobuf.e_2.w(textKeyHash, impl, setKeyHash, impl, applyNode)
          a0_2.I(impl, setModifier, textMaterialized)
          Placeholders.PlaceholderBox(c2_2.k(base, 88f, 23f), null, 0L, impl, 6, 6)
          impl.q(true)
          Placeholders.PlaceholderBox(c2_2.k(base, 91f, 36f), null, 0L, impl, 6, 6)
          androidx.datastore.preferences.protobuf.e_2.x(impl, true, true, true)
        } else {
          impl.W()
        }
        Unit
      }
      18 -> {
        val itemScope = o1 as androidx.compose.foundation.lazy.e_2
        val composer = o2 as Composer
        var changed = o3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if ((composer as ComposerImpl).g(itemScope)) 4 else 2
        }
        val parametersChanged = (changed and 0x13) != 18
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          val previewWin = PreviewData.previewWheelWin
          val wheelItem = previewWin.wheelItem
          val item: WheelItem?
          if (wheelItem != null) {
            val type = WheelType.VIDEO
            val amount: Int? = 1888
            val id = wheelItem.id
            val description = wheelItem.description
            val entries = wheelItem.entries
            val count = wheelItem.count
            val enabled = wheelItem.enabled
            item = WheelItem(id, description, type, entries, amount, count, enabled)
          } else {
            item = null
          }
          val win = Win.copyDefault(previewWin, item, null, 7167)
          // Index 18 passes VIDEO and GEMS as the types. Indexes 19 and 20 pass an empty list.
          val types = ComposeUtils.listOf(arrayOf(WheelType.VIDEO, WheelType.GEMS))
          var onSelect = impl.Q()
          if (onSelect == Composer.Empty) {
            // Each WinItem case has its own AvatarLambdaRouter index: 7 here, 8 for index 19 and 6
            // for index 20. Each is created only when the slot reads Composer.Empty.
            onSelect = AvatarLambdaRouter(7)
            impl.o0(onSelect)
          }
          WinItemKt.WinItem(
            itemScope, null, win, types, null, false,
            onSelect as Function1<Any?, Unit>, impl, (changed and 0xe) or 0x1b6c00, 1,
          )
        } else {
          impl.W()
        }
        Unit
      }
      19 -> {
        val itemScope = o1 as androidx.compose.foundation.lazy.e_2
        val composer = o2 as Composer
        var changed = o3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if ((composer as ComposerImpl).g(itemScope)) 4 else 2
        }
        val parametersChanged = (changed and 0x13) != 18
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          val previewWin = PreviewData.previewWin
          val types = emptyList<WheelType>()
          var onSelect = impl.Q()
          if (onSelect == Composer.Empty) {
            onSelect = AvatarLambdaRouter(8)
            impl.o0(onSelect)
          }
          WinItemKt.WinItem(
            itemScope, null, previewWin, types, null, false,
            onSelect as Function1<Any?, Unit>, impl, (changed and 0xe) or 0x1b6d80, 1,
          )
        } else {
          impl.W()
        }
        Unit
      }
      20 -> {
        val itemScope = o1 as androidx.compose.foundation.lazy.e_2
        val composer = o2 as Composer
        var changed = o3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if ((composer as ComposerImpl).g(itemScope)) 4 else 2
        }
        val parametersChanged = (changed and 0x13) != 18
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          val win = Win.copyDefault(PreviewData.previewWin, null, null, 8187)
          val types = emptyList<WheelType>()
          var onSelect = impl.Q()
          if (onSelect == Composer.Empty) {
            onSelect = AvatarLambdaRouter(6)
            impl.o0(onSelect)
          }
          WinItemKt.WinItem(
            itemScope, null, win, types, null, false,
            onSelect as Function1<Any?, Unit>, impl, (changed and 0xe) or 0x1b6c00, 1,
          )
        } else {
          impl.W()
        }
        Unit
      }
      21 -> {
        val itemScope = o1 as androidx.compose.foundation.lazy.e_2
        val composer = o2 as Composer
        var changed = o3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if ((composer as ComposerImpl).g(itemScope)) 4 else 2
        }
        val parametersChanged = (changed and 0x13) != 18
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          // This is the same placeholder as index 7.
          WinItemKt.WinItemPlaceholder(itemScope, impl, changed and 0xe)
        } else {
          impl.W()
        }
        Unit
      }
      22 -> {
        val itemScope = o1 as androidx.compose.foundation.lazy.e_2
        val composer = o2 as Composer
        var changed = o3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if ((composer as ComposerImpl).g(itemScope)) 4 else 2
        }
        val parametersChanged = (changed and 0x13) != 18
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          var onClick = impl.Q()
          if (onClick == Composer.Empty) {
            onClick = ActionLambda(1)
            impl.o0(onClick)
          }
          RewardsNoticeKt.RewardsNotice(
            itemScope, null, onClick as Function0<Unit>, impl, (changed and 0xe) or 0xc00,
          )
        } else {
          impl.W()
        }
        Unit
      }
      23 -> {
        val boxScope = o1 as b0_2
        val composer = o2 as Composer
        var changed = o3 as Int
        if ((changed and 6) == 0) {
          changed = changed or if ((composer as ComposerImpl).g(boxScope)) 4 else 2
        }
        val parametersChanged = (changed and 0x13) != 18
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          PawnsComponents.BoxSpacer(
            boxScope, (impl.k(ThemeLocals.dimens) as AppDimens).boxSpacing, impl, changed and 0xe,
          )
        } else {
          impl.W()
        }
        Unit
      }
      24 -> {
        // There is no changed-flag check here, so the check icon is drawn on every invocation and
        // o3 is never read.
        val composer = o2 as Composer
        val drawable = PawnsImageSource.Drawable(R.drawable.ic_check)
        val colorsLocal = ThemeLocals.colors
        val tint = ((composer as ComposerImpl).k(colorsLocal) as AppColors).icon()
        PawnsImageKt2.PawnsImage(
          null, drawable, androidx.compose.ui.graphics.n_2(tint, 5),
          false, null, false, null, null, null, composer, 0, 505,
        )
        Unit
      }
      25 -> PawnsBox(o1, o2, o3)
      26 -> {
        val composer = o2 as Composer
        val changed = o3 as Int
        val parametersChanged = (changed and 0x11) != 16
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          PlaceholderComposables.LoadingPlaceholder(0, impl)
        } else {
          impl.W()
        }
        Unit
      }
      27 -> {
        val composer = o2 as Composer
        val changed = o3 as Int
        val parametersChanged = (changed and 0x11) != 16
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          PlaceholderComposables.EmptyContent(0, impl)
        } else {
          impl.W()
        }
        Unit
      }
      28 -> {
        val composer = o2 as Composer
        val changed = o3 as Int
        val parametersChanged = (changed and 0x11) != 16
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          val base = Modifier
          val topModifier = c2_2.e(c2_2.d(base, 0.6f), 17f)
          val shape = AppShapes.placeholder
          Placeholders.PlaceholderBox(topModifier, shape, 0L, impl, 54, 4)
          val contentPadding = (impl.k(ThemeLocals.dimens) as AppDimens).contentPadding
          Placeholders.PlaceholderBox(
            c2_2.e(c2_2.d(p1_2.v(base, 0.0f, contentPadding, 0.0f, 0.0f, 13), 0.4f), 24f),
            shape, 0L, impl, 48, 4,
          )
        } else {
          impl.W()
        }
        Unit
      }
      else -> {
        // This branch is reached for every index below 0 or above 28 and shows the confetti Lottie
        // animation.
        val composer = o2 as Composer
        val changed = o3 as Int
        val parametersChanged = (changed and 0x11) != 16
        val flags = changed and 1
        val impl = composer as ComposerImpl
        if (impl.T(flags, parametersChanged)) {
          PawnsImageKt2.PawnsImage(
            c2_2.c(Modifier, 1.0f),
            PawnsImageSource.Lottie(R.raw.lottie_confetti, 1, false, null, 26),
            null,
            false,
            androidx.compose.ui.layout.e_2.c,
            false,
            null,
            null,
            null,
            impl,
            24582,
            492,
          )
        } else {
          impl.W()
        }
        Unit
      }
    }
  }
}
