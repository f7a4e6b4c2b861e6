/*
 * Draws one offer as a card. Each call reads the stored offer, shimmer flag, header content, click
 * handler and grid flag. The card's measured size is kept in a remembered state through a callback
 * on the outer modifier, and that size sets the height of the fading color band drawn inside. A
 * header box holds OfferHeader, a top column holds at most one survey tag, and a bottom row pairs
 * a thumbnail with the title and the reward line. Loading offers use the highlight palette instead
 * of the theme surface colors, and hot offers get a blur, a lock badge and, when a grid is shown,
 * a locked footer.
 */
package talrorex;

import androidx.compose.foundation.j_2;
import androidx.compose.material3.z3_2;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.m;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.runtime.y2_2;
import androidx.compose.ui.draw.h_2;
import androidx.compose.ui.graphics.t_2;
import androidx.compose.ui.graphics.y_2;
import androidx.compose.ui.i_2;
import androidx.compose.ui.layout.l0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.r_2;

import app.density.l;

import colors.AppColors;
import colors.Palette;

import com.galdavex.android.R;
import com.galdavex.android.dto.ApiImage;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.dto.offers.Offer;
import com.galdavex.android.dto.offers.OfferRewardDetails;
import com.galdavex.android.extensions.FormatExtensionsKt;
import com.galdavex.android.extensions.ModifierExtensionsKt;
import com.galdavex.android.widget.OfferHeaderKt;
import com.galdavex.android.widget.PawnsImageKt2;
import com.galdavex.android.widget.PawnsTextKt;
import com.galdavex.android.widget.SurveyTags;
import com.galdavex.android.widget.ValueSetterLambda;
import com.galdavex.android.widget.grid.GridItemFooterKt;

import design.AppShapes;
import design.Dimens;
import design.ThemeLocals;

import e0.c2_2;
import e0.i1_2;
import e0.p1_2;
import e0.q_2;
import e0.v_2;
import e0.x1_2;
import e0.y1_2;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import q1.m0_2;

import resources.Strings;

import theme.PawnsTheme;

import utils.CouponStatusUtils;

/**
 * Every field is set once by the constructor and read on each invocation; content and onOfferClick
 * are handed unchanged to OfferHeader.
 */
public final class OfferCard implements as.d_2 {
   public final Offer offer;
   /**
    * shimmer is only forwarded to the grid footer and the lock badge; it has no effect on the rest
    * of the card.
    */
   public final boolean shimmer;
   public final as.d_2 content;
   public final Function1 onOfferClick;
   public final boolean showGrid;

   public OfferCard(Offer offer, boolean shimmer, as.d_2 content, Function1 onOfferClick, boolean showGrid) {
      this.offer = offer;
      this.shimmer = shimmer;
      this.content = content;
      this.onOfferClick = onOfferClick;
      this.showGrid = showGrid;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      n_2 composer = (n_2) composerArg;
      int changed = (Integer) changedArg;
      // needsRender is false only when the low two bits of changed equal 2, for example changed 6
      // gives 6 & 3 = 2 and so false, while 7 gives 3 and so true; together with bit 0 it decides
      // between drawing the body and the branch at the end.
      boolean needsRender = (changed & 3) != 2;
      int changedBit = changed & 1;
      s_2 impl = (s_2) composer;
      if (impl.T(changedBit, needsRender)) {
         // Remembered size of the card, updated on every layout pass.
         Object sizeValue = impl.Q();
         x0_2 empty = m.a;
         // A state is created and stored only when the slot reads back as the empty marker, so
         // later passes keep the same state instead of resetting it to zero.
         if (sizeValue == empty) {
            long zero = 0;
            // The initial value packs two zero halves into one long, zero masked into the low 32
            // bits and zero shifted into the high 32 bits; the band height later reads the low
            // half, so until a size is stored it sees 0 and the band is 0 tall.
            sizeValue = a0_2.C(new l(zero & 0xffffffffL | zero << 32));
            impl.o0(sizeValue);
         }
         d1_2 containerSize = (d1_2) sizeValue;
         Offer offer = this.offer;
         boolean loading = offer.loading;
         ApiImage image = offer.image;
         // loading, image, hot and details are captured once from the offer; hot drives the blur,
         // the lock badge and the footer's locked state.
         boolean hot = offer.hot;
         OfferRewardDetails details = offer.rewardDetails;
         long gradientColor;
         // Loading offers take the fixed Palette.highlight as band color and onHighlight for text,
         // while other offers use the theme's surface and onSurface, so the text color follows the
         // band color chosen here.
         if (loading) {
            impl.d0(431453798);
            impl.q(false);
            Palette palette = Palette.INSTANCE;
            gradientColor = Palette.highlight;
         } else {
            impl.d0(431455262);
            gradientColor = ((AppColors) impl.k(ThemeLocals.LocalColors)).surface();
            impl.q(false);
         }
         long textColor;
         if (offer.loading) {
            impl.d0(431458183);
            textColor = ((AppColors) impl.k(ThemeLocals.LocalColors)).onHighlight();
         } else {
            impl.d0(431459681);
            textColor = ((AppColors) impl.k(ThemeLocals.LocalColors)).onSurface();
         }
         impl.q(false);
         o_2 base = o_2.b;
         r_2 fullWidth = c2_2.d(base, 1.0F);
         AppShapes shapes = AppShapes.INSTANCE;
         r_2 clipped = h_2.b(fullWidth, AppShapes.card);
         Object sizeCallback = impl.Q();
         // The size callback is built once, bound to containerSize, and stored the same way as the
         // state, so the outer modifier gets the same callback object on each pass.
         if (sizeCallback == empty) {
            sizeCallback = new ValueSetterLambda(7, containerSize);
            impl.o0(sizeCallback);
         }
         r_2 outerModifier = x_2.i(clipped, (Function1) sizeCallback);
         i_2 topStart = androidx.compose.ui.d_2.a;
         l0_2 outerPolicy = q_2.d(topStart, false);
         int outerKeyHash = Long.hashCode(impl.T);
         n1 outerLocals = impl.m();
         r_2 outerMaterialized = androidx.compose.ui.l.c(impl, outerModifier);
         g_2.p1.getClass();
         as.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
         impl.h0();
         if (impl.S) {
            impl.l(nodeFactory);
         } else {
            impl.r0();
         }
         as.d_2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
         a0_2.I(impl, setMeasurePolicy, outerPolicy);
         as.d_2 setLocals = androidx.compose.ui.node.f_2.f;
         a0_2.I(impl, setLocals, outerLocals);
         Integer boxedKeyHash = outerKeyHash;
         as.d_2 setKeyHash = androidx.compose.ui.node.f_2.j;
         a0_2.v(impl, boxedKeyHash, setKeyHash);
         Function1 applyOnInsert = androidx.compose.ui.node.f_2.k;
         a0_2.F(impl, applyOnInsert);
         y2_2 sizeState = containerSize;
         as.d_2 setModifier = androidx.compose.ui.node.f_2.d;
         a0_2.I(impl, setModifier, outerMaterialized);
         r_2 innerWidth = c2_2.d(base, 1.0F);
         // Only hot offers add backgroundBlur to this inner box, which holds the header, the band,
         // the tag column and the bottom row; the lock badge is composed after it.
         r_2 innerModifier = hot ? innerWidth.k(ModifierExtensionsKt.backgroundBlur()) : innerWidth;
         l0_2 innerPolicy = q_2.d(topStart, false);
         int innerKeyHash = Long.hashCode(impl.T);
         n1 innerLocals = impl.m();
         r_2 innerMaterialized = androidx.compose.ui.l.c(impl, innerModifier);
         impl.h0();
         if (impl.S) {
            impl.l(nodeFactory);
         } else {
            impl.r0();
         }
         a0_2.I(impl, setMeasurePolicy, innerPolicy);
         a0_2.I(impl, setLocals, innerLocals);
         androidx.datastore.preferences.protobuf.e_2.w(innerKeyHash, impl, setKeyHash, impl, applyOnInsert);
         a0_2.I(impl, setModifier, innerMaterialized);
         // 16:9 header area
         r_2 headerModifier = p1_2.v(e0.b_2.k(c2_2.d(base, 1.0F), 1.7777778F), 0.0F, 0.0F, 0.0F, 24, 7);
         l0_2 headerPolicy = q_2.d(topStart, false);
         int headerKeyHash = Long.hashCode(impl.T);
         n1 headerLocals = impl.m();
         r_2 headerMaterialized = androidx.compose.ui.l.c(impl, headerModifier);
         impl.h0();
         if (impl.S) {
            impl.l(nodeFactory);
         } else {
            impl.r0();
         }
         a0_2.I(impl, setMeasurePolicy, headerPolicy);
         a0_2.I(impl, setLocals, headerLocals);
         androidx.datastore.preferences.protobuf.e_2.w(headerKeyHash, impl, setKeyHash, impl, applyOnInsert);
         a0_2.I(impl, setModifier, headerMaterialized);
         // OfferHeader receives the whole offer plus the caller's content and click handler;
         // onOfferClick is used nowhere else in the card.
         OfferHeaderKt.OfferHeader(offer, this.content, this.onOfferClick, impl, 0);
         impl.q(true);
         // Gradient over the lower part of the card, 60% of its measured height.
         i_2 gradientAlignment = androidx.compose.ui.d_2.h;
         v_2 boxScope = v_2.a;
         // Height example: if the stored low half is 300 px and pxToDp turns that into 150, the
         // band is 150 * 0.6 = 90 tall; it fills the width and is placed with gradientAlignment.
         r_2 gradientModifier = c2_2.e(c2_2.d(boxScope.a(base, gradientAlignment), 1.0F),
               CouponStatusUtils.pxToDp((int) (((l) sizeState.getValue()).a & 0xffffffffL), impl) * 0.6F);
         androidx.compose.ui.graphics.s_2 brushFactory = t_2.Companion;
         // Two stops: transparent at 0 and the band color at 0.7, so the band fades in over its
         // first 70% and stays solid for the last 30%.
         Pair[] colorStops = new Pair[2];
         Float startStop = 0.0F;
         int colorTag = y_2.i;
         long transparent = y_2.g;
         y_2 startColor = new y_2(transparent);
         colorStops[0] = new Pair<>(startStop, startColor);
         Float endStop = 0.7F;
         y_2 endColor = new y_2(gradientColor);
         colorStops[1] = new Pair<>(endStop, endColor);
         q_2.a(j_2.c(gradientModifier, androidx.compose.ui.graphics.s_2.f(brushFactory, colorStops), null, 6), impl, 0);
         // The top column is padded by Dimens.contentPadding and holds only the tag row.
         r_2 topColumnBase = c2_2.d(boxScope.a(base, topStart), 1.0F);
         PawnsTheme.dimens(impl).getClass();
         float contentPadding = Dimens.contentPadding;
         r_2 topColumnModifier = p1_2.r(topColumnBase, contentPadding);
         e0.c_2 verticalTop = e0.j_2.b;
         androidx.compose.ui.g_2 horizontalStartAlignment = androidx.compose.ui.d_2.m;
         e0.a0_2 topColumnPolicy = e0.y_2.a(verticalTop, horizontalStartAlignment, impl, 0);
         int topColumnKeyHash = Long.hashCode(impl.T);
         n1 topColumnLocals = impl.m();
         r_2 topColumnMaterialized = androidx.compose.ui.l.c(impl, topColumnModifier);
         impl.h0();
         if (impl.S) {
            impl.l(nodeFactory);
         } else {
            impl.r0();
         }
         a0_2.I(impl, setMeasurePolicy, topColumnPolicy);
         a0_2.I(impl, setLocals, topColumnLocals);
         androidx.datastore.preferences.protobuf.e_2.w(topColumnKeyHash, impl, setKeyHash, impl, applyOnInsert);
         a0_2.I(impl, setModifier, topColumnMaterialized);
         androidx.compose.ui.h_2 centerVertically = androidx.compose.ui.d_2.k;
         PawnsTheme.dimens(impl).getClass();
         float itemSpacing = Dimens.itemSpacing;
         // Tags are spaced by itemSpacing and centered vertically.
         y1_2 tagRowPolicy = x1_2.a(e0.j_2.g(itemSpacing), centerVertically, impl, 48);
         int tagRowKeyHash = Long.hashCode(impl.T);
         n1 tagRowLocals = impl.m();
         r_2 tagRowMaterialized = androidx.compose.ui.l.c(impl, base);
         impl.h0();
         if (impl.S) {
            impl.l(nodeFactory);
         } else {
            impl.r0();
         }
         a0_2.I(impl, setMeasurePolicy, tagRowPolicy);
         a0_2.I(impl, setLocals, tagRowLocals);
         androidx.datastore.preferences.protobuf.e_2.w(tagRowKeyHash, impl, setKeyHash, impl, applyOnInsert);
         a0_2.I(impl, setModifier, tagRowMaterialized);
         // primaryTag wins when both flags are set; with neither set the tag row stays empty.
         if (offer.primaryTag) {
            impl.d0(-1796989243);
            SurveyTags.PrimaryTag(0, impl);
            impl.q(false);
         } else {
            if (offer.secondaryTag) {
               impl.d0(-1796987037);
               SurveyTags.SecondaryTag(0, impl);
            } else {
               impl.d0(121316818);
            }
            impl.q(false);
         }
         impl.q(true);
         impl.q(true);
         // The bottom row reuses the contentPadding read for the top column and is placed with its
         // own alignment inside the box.
         r_2 bottomRowBase = c2_2.d(boxScope.a(base, androidx.compose.ui.d_2.g), 1.0F);
         PawnsTheme.dimens(impl).getClass();
         r_2 bottomRowModifier = p1_2.r(bottomRowBase, contentPadding);
         e0.e_2 horizontalStart = e0.j_2.a;
         y1_2 bottomRowPolicy = x1_2.a(horizontalStart, centerVertically, impl, 48);
         int bottomRowKeyHash = Long.hashCode(impl.T);
         n1 bottomRowLocals = impl.m();
         r_2 bottomRowMaterialized = androidx.compose.ui.l.c(impl, bottomRowModifier);
         impl.h0();
         if (impl.S) {
            impl.l(nodeFactory);
         } else {
            impl.r0();
         }
         a0_2.I(impl, setMeasurePolicy, bottomRowPolicy);
         a0_2.I(impl, setLocals, bottomRowLocals);
         androidx.datastore.preferences.protobuf.e_2.w(bottomRowKeyHash, impl, setKeyHash, impl, applyOnInsert);
         a0_2.I(impl, setModifier, bottomRowMaterialized);
         // The thumbnail modifier applies AppShapes.thumbnail and a size of 40.
         r_2 thumbnailModifier = c2_2.j(h_2.b(base, AppShapes.thumbnail), 40);
         String imageUrl;
         // A null image gives a null URL; otherwise the URL is produced from the image in its own
         // branch.
         if (image == null) {
            impl.d0(-1266636433);
            impl.q(false);
            imageUrl = null;
         } else {
            imageUrl = com.google.android.gms.internal.mlkit_common.a_2.n(impl, 1898803410, image, impl, false);
         }
         PawnsImageSource fallback;
         // The fallback is image.source when present; a null image or a null source falls back to
         // the il_offer_item drawable, so the image always has a fallback.
         if (image == null || (fallback = image.source) == null) {
            fallback = new PawnsImageSource.Drawable(R.drawable.il_offer_item);
         }
         PawnsImageKt2.PawnsImage(thumbnailModifier, new PawnsImageSource.Url(12, fallback, imageUrl), null, false, null, false,
               null, OfferLambdas.offerLambdaFirst, null, impl, 12582918, 380);
         if (!(1.0F > 0.0)) {
            f0.a_2.a("invalid weight; must be greater than zero");
         }
         i1_2 weight = new i1_2(1.0F, true);
         PawnsTheme.dimens(impl).getClass();
         // The details column modifier builds on the weight of 1.0 created above, together with
         // itemSpacing.
         r_2 detailsModifier = p1_2.v(weight, itemSpacing, 0.0F, 0.0F, 0.0F, 14);
         e0.a0_2 detailsPolicy = e0.y_2.a(verticalTop, horizontalStartAlignment, impl, 0);
         int detailsKeyHash = Long.hashCode(impl.T);
         n1 detailsLocals = impl.m();
         r_2 detailsMaterialized = androidx.compose.ui.l.c(impl, detailsModifier);
         impl.h0();
         if (impl.S) {
            impl.l(nodeFactory);
         } else {
            impl.r0();
         }
         a0_2.I(impl, setMeasurePolicy, detailsPolicy);
         a0_2.I(impl, setLocals, detailsLocals);
         androidx.datastore.preferences.protobuf.e_2.w(detailsKeyHash, impl, setKeyHash, impl, applyOnInsert);
         a0_2.I(impl, setModifier, detailsMaterialized);
         // The title uses body typography recolored with textColor, so loading cards show it in
         // onHighlight.
         PawnsTextKt.PawnsText(offer.title, null, 0L, 0L, 0L, 0L, 0, 0L, 2, false, 1,
               m0_2.b(PawnsTheme.typography(impl).body, textColor, 0L, null, null, 0L, 0L, null, null, 16777214), null, null, true,
               false, impl, 0, 113271168, 1650686);
         y1_2 rewardRowPolicy = x1_2.a(horizontalStart, centerVertically, impl, 48);
         int rewardRowKeyHash = Long.hashCode(impl.T);
         n1 rewardRowLocals = impl.m();
         r_2 rewardRowMaterialized = androidx.compose.ui.l.c(impl, base);
         impl.h0();
         if (impl.S) {
            impl.l(nodeFactory);
         } else {
            impl.r0();
         }
         a0_2.I(impl, setMeasurePolicy, rewardRowPolicy);
         a0_2.I(impl, setLocals, rewardRowLocals);
         androidx.datastore.preferences.protobuf.e_2.w(rewardRowKeyHash, impl, setKeyHash, impl, applyOnInsert);
         com.google.android.gms.internal.mlkit_common.a_2.r(impl, rewardRowMaterialized, setModifier, impl);
         r_2 upToModifier = p1_2.v(base, 0.0F, 0.0F, itemSpacing, 0.0F, 11);
         // The up-to label is drawn in every case, even when neither amount nor gems is positive,
         // and is followed by whichever reward parts apply.
         z3_2.b(Strings.stringResource(R.string.offers_up_to, impl), upToModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
               0, null, m0_2.b(PawnsTheme.typography(impl).caption, textColor, 0L, null, null, 0L, 0L, null, null, 16777214), impl,
               0, 0, 131068);
         // The amount is shown only when above zero, formatted with details.currency.
         if (details.amount > 0.0) {
            impl.d0(-1032090998);
            z3_2.b(FormatExtensionsKt.formatAmount(details.amount, 7, null, details.currency), null, 0L, 0L, null, 0L, null,
                  null, 0L, 0, false, 0, 0, null,
                  m0_2.b(PawnsTheme.typography(impl).body, textColor, 0L, null, null, 0L, 0L, null, null, 16777214), impl, 0, 0,
                  131070);
         } else {
            impl.d0(-1041038218);
         }
         impl.q(false);
         // The plus sign appears only when both parts are shown: amount 2.5 with 40 gems gives
         // amount + gems, amount 2.5 with 0 gems gives just the amount, amount 0 with 40 gems
         // gives just the gems.
         if (details.amount > 0.0 && details.gems > 0) {
            com.google.android.gms.internal.mlkit_common.a_2.q(impl, -1031634523, impl);
            z3_2.b("+", p1_2.t(base, Dimens.smallSpacing, 0.0F, 2), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  m0_2.b(PawnsTheme.typography(impl).label, textColor, 0L, null, null, 0L, 0L, null, null, 16777214), impl, 6, 0,
                  131068);
         } else {
            impl.d0(-1041038218);
         }
         impl.q(false);
         // Gems get their own row: the ic_quest_gems icon sized Dimens.iconSize, then the count as
         // plain text.
         if (details.gems > 0) {
            impl.d0(-1031186573);
            y1_2 gemsRowPolicy = x1_2.a(e0.j_2.c, centerVertically, impl, 54);
            int gemsRowKeyHash = Long.hashCode(impl.T);
            n1 gemsRowLocals = impl.m();
            r_2 gemsRowMaterialized = androidx.compose.ui.l.c(impl, base);
            impl.h0();
            if (impl.S) {
               impl.l(nodeFactory);
            } else {
               impl.r0();
            }
            a0_2.I(impl, setMeasurePolicy, gemsRowPolicy);
            a0_2.I(impl, setLocals, gemsRowLocals);
            androidx.datastore.preferences.protobuf.e_2.w(gemsRowKeyHash, impl, setKeyHash, impl, applyOnInsert);
            com.google.android.gms.internal.mlkit_common.a_2.r(impl, gemsRowMaterialized, setModifier, impl);
            r_2 gemsIconModifier = p1_2.v(base, 0.0F, 0.0F, Dimens.smallSpacing, 0.0F, 11);
            PawnsTheme.dimens(impl).getClass();
            PawnsImageKt2.PawnsImage(c2_2.j(gemsIconModifier, Dimens.iconSize), new PawnsImageSource.Drawable(R.drawable.ic_quest_gems),
                  null, false, null, false, null, null, null, impl, 0, 508);
            z3_2.b(String.valueOf(details.gems), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  m0_2.b(PawnsTheme.typography(impl).body, textColor, 0L, null, null, 0L, 0L, null, null, 16777214), impl, 0, 0,
                  131070);
            impl.q(true);
            impl.q(false);
         } else {
            impl.d0(-1041038218);
            impl.q(false);
         }
         impl.q(true);
         impl.q(true);
         boolean shimmer = this.shimmer;
         // The grid footer appears only when showGrid is set; its locked flag repeats offer.hot,
         // so hot offers also show as locked there.
         if (showGrid) {
            impl.d0(-1263164308);
            boolean locked = offer.hot;
            PawnsTheme.dimens(impl).getClass();
            GridItemFooterKt.GridItemFooter(false, shimmer, locked, p1_2.d(14, 0.0F, 0.0F), impl, 6, 0);
         } else {
            impl.d0(-1274039108);
         }
         impl.q(false);
         impl.q(true);
         impl.q(true);
         if (hot) {
            // Lock badge over the blurred card.
            impl.d0(-1656770375);
            impl.d0(-1438914033);
            i_2 lockAlignment = androidx.compose.ui.d_2.e;
            r_2 lockBase = boxScope.a(base, lockAlignment);
            // The badge is placed with lockAlignment and gets the shimmer effect only when shimmer
            // is set; then come its size, a drop shadow and a surface-colored background in
            // badgeShape.
            r_2 lockShimmer = shimmer ? lockBase.k(com.valentinilk.shimmer.h_2.b(base, null, impl, 6, 1)) : lockBase;
            com.google.android.gms.internal.mlkit_common.a_2.s(impl, false, impl);
            r_2 lockSized = c2_2.j(lockShimmer, Dimens.lockBadgeSize);
            h0.e_2 badgeShape = h0.f_2.a;
            r_2 lockModifier = j_2.d(ModifierExtensionsKt.dropShadow(lockSized, badgeShape, 6), PawnsTheme.colors(impl).surface(),
                  badgeShape);
            l0_2 lockPolicy = q_2.d(lockAlignment, false);
            int lockKeyHash = Long.hashCode(impl.T);
            n1 lockLocals = impl.m();
            r_2 lockMaterialized = androidx.compose.ui.l.c(impl, lockModifier);
            impl.h0();
            if (impl.S) {
               impl.l(nodeFactory);
            } else {
               impl.r0();
            }
            a0_2.I(impl, setMeasurePolicy, lockPolicy);
            a0_2.I(impl, setLocals, lockLocals);
            androidx.datastore.preferences.protobuf.e_2.w(lockKeyHash, impl, setKeyHash, impl, applyOnInsert);
            a0_2.I(impl, setModifier, lockMaterialized);
            // Inside the badge the ic_lock icon is 28 in size and tinted onSurface, to contrast
            // with the surface background behind it.
            r_2 lockIconModifier = c2_2.e(base, 28);
            PawnsImageSource.Drawable lockIcon = new PawnsImageSource.Drawable(R.drawable.ic_lock);
            long lockTint = PawnsTheme.colors(impl).onSurface();
            PawnsImageKt2.PawnsImage(lockIconModifier, lockIcon, new androidx.compose.ui.graphics.n_2(lockTint, 5), false,
                  androidx.compose.ui.layout.e_2.c, false, null, null, null, impl, 24582, 488);
            impl.q(true);
         } else {
            impl.d0(-1668085902);
         }
         impl.q(false);
         impl.q(true);
      } else {
         impl.W();
      }
      return mr.q_2.a;
   }
}
