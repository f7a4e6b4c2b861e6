/*
 * Draws one of two promo cards. Variant 0 builds a row clipped to AppShapes.card and filled with
 * backgroundColor, holding an optional title and a time text from a PromoTime. Variant 1 layers an
 * offer image, a gradient overlay and a column with title, progress bar, completed counts and
 * reward from an Offer. The constructor used fixes both variant and the type stored in model, and
 * invoke casts model back by variant. Each variant takes the composer from the first argument and
 * the changed bits, a boxed Integer, from the second, and draws all text in contentColor.
 */
package com.galdavex.android.widget.grid;

import android.content.Context;

import accessors.ThemeAccessors;

import androidx.compose.material3.z3_2;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.graphics.g0_2;
import androidx.compose.ui.graphics.r0_2;
import androidx.compose.ui.layout.l0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.galdavex.android.R;
import com.galdavex.android.dto.ApiImage;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.dto.offers.Offer;
import com.galdavex.android.dto.offers.OfferRewardDetails;
import com.galdavex.android.dto.promo.PromoTime;
import com.galdavex.android.extensions.AmountFormatKt;
import com.galdavex.android.extensions.DurationFormatKt;
import com.galdavex.android.widget.CommonComposables;
import com.galdavex.android.widget.PawnsImageKt;
import com.galdavex.android.widget.ProgressKt;

import e0.c2_2;
import e0.p1_2;
import e0.x1_2;
import e0.y1_2;

import format.DurationLabels;

import imageloading.ImageLoadingDefaults;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import q1.m0_2;

import theme.AppShapes;
import theme.AppTypography;
import theme.Dimensions;
import theme.ThemeLocals;

public final class PromoOfferContent implements as.d_2 {
    // 0 renders a PromoTime row, 1 renders an Offer card
    public final int variant;
    /**
     * Variant 0 fills the row with it; variant 1 uses it as the color stop at fraction 0.75 of the
     * overlay gradient, so the overlay ends in the same color the caller chose for the card.
     */
    public final long backgroundColor;
    /**
     * A PromoTime when variant is 0 and an Offer when it is 1; only the two constructors set this
     * final field, so the casts in invoke always match the variant.
     */
    public final Object model;
    /**
     * Every text in both variants uses it, including the plus sign and the gem count.
     */
    public final long contentColor;

    /**
     * Taking the color first keeps this signature apart from the Offer constructor, since both
     * also take two longs; it fixes variant 0.
     */
    public PromoOfferContent(long backgroundColor, PromoTime promoTime, long contentColor) {
        this.variant = 0;
        this.backgroundColor = backgroundColor;
        this.model = promoTime;
        this.contentColor = contentColor;
    }

    public PromoOfferContent(Offer offer, long backgroundColor, long contentColor) {
        this.variant = 1;
        this.model = offer;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Only 0 selects the PromoTime row; every other value, which the constructors limit to 1,
        // falls to the Offer card.
        switch (this.variant) {
            case 0: {
                PromoTime promoTime = (PromoTime) this.model;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int changed = (Integer) obj2;
                // shouldCompose is false only when the two low bits of changed equal 2: changed 6
                // (binary 110) gives 2 and false, while changed 7 gives 3 and true. changedBit
                // keeps bit 0 alone, and both go into the T check on the composer.
                boolean shouldCompose = (changed & 3) != 2;
                int changedBit = changed & 1;
                androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                // When that check fails, the else branch calls W() and none of the layout below
                // runs, so neither the PromoTime nor the colors are read on that path.
                if (composerImpl.T(changedBit, shouldCompose)) {
                    androidx.compose.ui.o_2 modifier = androidx.compose.ui.o_2.b;
                    // The shape clip is chained before the background, so the backgroundColor fill
                    // is confined to AppShapes.card; g0_2.b is passed as the fill's own shape.
                    androidx.compose.ui.r_2 clipped = androidx.compose.ui.draw.h_2.b(c2_2.d(modifier, 1.0F), AppShapes.card);
                    r0_2 backgroundShape = g0_2.b;
                    androidx.compose.ui.r_2 withBackground = androidx.compose.foundation.j_2.d(clipped, this.backgroundColor, backgroundShape);
                    z2_2 localDimensions = ThemeLocals.dimensions;
                    ((Dimensions) composerImpl.k(localDimensions)).getClass();
                    // spacingLarge is kept in a local because the title modifier below reuses it;
                    // spacingMedium is read straight from Dimensions for the row's second spacing
                    // value.
                    float horizontalPadding = Dimensions.spacingLarge;
                    ((Dimensions) composerImpl.k(localDimensions)).getClass();
                    androidx.compose.ui.r_2 padded = p1_2.s(withBackground, horizontalPadding, Dimensions.spacingMedium);
                    y1_2 rowPolicy = x1_2.a(e0.j_2.c, androidx.compose.ui.d_2.k, composerImpl, 54);
                    // Each container in this class is opened the same way. A key is taken from the
                    // hash of composerImpl.T, the locals from m(), and the modifier is passed
                    // through l.c. Then l(nodeFactory) runs when S is true and r0() otherwise.
                    // Last, the measure policy, locals, key and modifier are handed to the f_2
                    // setters in that order.
                    int compositeKey = Long.hashCode(composerImpl.T);
                    n1 localMap = composerImpl.m();
                    androidx.compose.ui.r_2 materialized = androidx.compose.ui.l.c(composerImpl, padded);
                    androidx.compose.ui.node.g_2.p1.getClass();
                    as.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, rowPolicy);
                    a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
                    a0_2.v(composerImpl, compositeKey, androidx.compose.ui.node.f_2.j);
                    a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
                    a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, materialized);
                    String title = promoTime.title;
                    long textColor = this.contentColor;
                    // The title is drawn only when it is non-null and js.m.z0(title) returns
                    // false; otherwise the row holds just the time text, with neither the title
                    // nor the HorizontalSpacer after it.
                    if (title != null && !js.m.z0(title)) {
                        composerImpl.d0(-360254477);
                        ((Dimensions) composerImpl.k(localDimensions)).getClass();
                        // The title's modifier reuses spacingLarge, and the title is set in the
                        // label style.
                        androidx.compose.ui.r_2 titleModifier = p1_2.v(modifier, 0.0F, 0.0F, horizontalPadding, 0.0F, 11);
                        z3_2.b(promoTime.title, titleModifier, textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                ((AppTypography) composerImpl.k(ThemeLocals.typography)).label, composerImpl, 0, 24960, 110584);
                        CommonComposables.HorizontalSpacer(0.0F, composerImpl, 6);
                    } else {
                        composerImpl.d0(-377854975);
                    }
                    composerImpl.q(false);
                    String timeText = promoTime.timeText;
                    // A non-null timeText is shown as given and secondsLeft is ignored; only a
                    // null timeText is replaced by formatDuration of secondsLeft, with labels
                    // built from the current Context.
                    if (timeText == null) {
                        composerImpl.d0(-842890106);
                        int secondsLeft = promoTime.secondsLeft;
                        Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
                        timeText = DurationFormatKt.formatDuration(secondsLeft, new DurationLabels(context, 1020), false, false,
                                32758);
                    } else {
                        composerImpl.d0(-842891160);
                    }
                    composerImpl.q(false);
                    // The time text uses bodyStrong, unlike the label-styled title before it.
                    z3_2.b(timeText, null, textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            ((AppTypography) composerImpl.k(ThemeLocals.typography)).bodyStrong, composerImpl, 0, 24960, 110586);
                    composerImpl.q(true);
                } else {
                    composerImpl.W();
                }
                return mr.q_2.a;
            }
            default: {
                // Children are added to the box in this order: image, gradient overlay, then the
                // content column, so the column is drawn over the overlay and the overlay over the
                // image.
                Offer offer = (Offer) this.model;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
                int changed = (Integer) obj2;
                boolean shouldCompose = (changed & 3) != 2;
                int changedBit = changed & 1;
                androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
                if (composerImpl.T(changedBit, shouldCompose)) {
                    androidx.compose.ui.o_2 modifier = androidx.compose.ui.o_2.b;
                    androidx.compose.ui.r_2 clipped = androidx.compose.ui.draw.h_2.b(c2_2.d(modifier, 1.0F), AppShapes.card);
                    l0_2 boxPolicy = e0.q_2.d(androidx.compose.ui.d_2.a, false);
                    int compositeKey = Long.hashCode(composerImpl.T);
                    n1 localMap = composerImpl.m();
                    androidx.compose.ui.r_2 materialized = androidx.compose.ui.l.c(composerImpl, clipped);
                    androidx.compose.ui.node.g_2.p1.getClass();
                    as.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    // The setters are held in locals because the column, the counts row and the
                    // reward row below reuse the same four.
                    as.d_2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
                    a0_2.I(composerImpl, setMeasurePolicy, boxPolicy);
                    as.d_2 setLocalMap = androidx.compose.ui.node.f_2.f;
                    a0_2.I(composerImpl, setLocalMap, localMap);
                    Integer boxKey = compositeKey;
                    as.d_2 setCompositeKey = androidx.compose.ui.node.f_2.j;
                    a0_2.v(composerImpl, boxKey, setCompositeKey);
                    Function1 applyOnAttach = androidx.compose.ui.node.f_2.k;
                    a0_2.F(composerImpl, applyOnAttach);
                    as.d_2 setModifier = androidx.compose.ui.node.f_2.d;
                    a0_2.I(composerImpl, setModifier, materialized);
                    androidx.compose.ui.r_2 imageModifier = c2_2.d(modifier, 1.0F);
                    ApiImage image = offer.image;
                    OfferRewardDetails reward = offer.rewardDetails;
                    String imageUrl;
                    // With no image the URL is null and PawnsImageSource.Url gets only the
                    // il_offer_large drawable beside it; with an image the URL comes from the
                    // mlkit_common a_2.n helper and the drawable is still passed.
                    if (image == null) {
                        composerImpl.d0(1541859328);
                        composerImpl.q(false);
                        imageUrl = null;
                    } else {
                        imageUrl = com.google.android.gms.internal.mlkit_common.a_2.n(composerImpl, -642999263, image, composerImpl, false);
                    }
                    PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_offer_large);
                    PawnsImageKt.PawnsImage(imageModifier, new PawnsImageSource.Url(12, drawable, imageUrl), null, false,
                            androidx.compose.ui.layout.e_2.d, true, null, ImageLoadingDefaults.loading, null, composerImpl, 12804102, 332);
                    androidx.compose.ui.r_2 overlayModifier = c2_2.b(c2_2.d(modifier, 1.0F), 1.0F);
                    androidx.compose.ui.i_2 overlayAlignment = androidx.compose.ui.d_2.h;
                    e0.v_2 boxScope = e0.v_2.a;
                    androidx.compose.ui.r_2 alignedOverlay = boxScope.a(overlayModifier, overlayAlignment);
                    androidx.compose.ui.graphics.s_2 brushFactory = androidx.compose.ui.graphics.t_2.Companion;
                    // Two color stops: fraction 0.0 uses y_2.g and fraction 0.75 uses
                    // backgroundColor, and the resulting brush is applied to the overlay aligned
                    // with d_2.h.
                    Pair[] colorStops = new Pair[2];
                    Float firstStop = 0.0F;
                    long firstStopValue = androidx.compose.ui.graphics.y_2.g;
                    androidx.compose.ui.graphics.y_2 firstStopColor = new androidx.compose.ui.graphics.y_2(firstStopValue);
                    colorStops[0] = new Pair<>(firstStop, firstStopColor);
                    Float secondStop = 0.75F;
                    long background = this.backgroundColor;
                    androidx.compose.ui.graphics.y_2 secondStopColor = new androidx.compose.ui.graphics.y_2(background);
                    colorStops[1] = new Pair<>(secondStop, secondStopColor);
                    e0.q_2.a(androidx.compose.foundation.j_2.c(alignedOverlay, androidx.compose.ui.graphics.s_2.f(brushFactory, colorStops),
                            null, 6), composerImpl, 0);
                    androidx.compose.ui.r_2 contentModifier = c2_2.d(modifier, 1.0F);
                    ThemeAccessors.dimensions(composerImpl).getClass();
                    float mediumSpacing = Dimensions.spacingMedium;
                    // The content column is inset by spacingMedium and aligned with d_2.g,
                    // separately from the overlay's d_2.h alignment.
                    androidx.compose.ui.r_2 alignedContent = boxScope.a(p1_2.r(contentModifier, mediumSpacing), androidx.compose.ui.d_2.g);
                    e0.a0_2 columnPolicy = e0.y_2.a(e0.j_2.b, androidx.compose.ui.d_2.m, composerImpl, 0);
                    int columnKey = Long.hashCode(composerImpl.T);
                    n1 columnLocals = composerImpl.m();
                    androidx.compose.ui.r_2 columnModifier = androidx.compose.ui.l.c(composerImpl, alignedContent);
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    a0_2.I(composerImpl, setMeasurePolicy, columnPolicy);
                    a0_2.I(composerImpl, setLocalMap, columnLocals);
                    androidx.datastore.preferences.protobuf.e_2.w(columnKey, composerImpl, setCompositeKey, composerImpl, applyOnAttach);
                    a0_2.I(composerImpl, setModifier, columnModifier);
                    // The offer title uses bodyStrong in contentColor.
                    String title = offer.title;
                    m0_2 titleStyle = ThemeAccessors.typography(composerImpl).bodyStrong;
                    long textColor = this.contentColor;
                    CommonComposables.StyledText(title, null, textColor, 0L, 0L, 0L, 0, 0L, 2, false, 1, titleStyle, null, null,
                            false, false, composerImpl, 0, 12607872, 1912826);
                    ThemeAccessors.dimensions(composerImpl).getClass();
                    // mediumSpacing goes into the same argument slot here and in the reward row
                    // modifier, while the counts row puts smallSpacing in that slot.
                    androidx.compose.ui.r_2 progressModifier = c2_2.e(c2_2.d(p1_2.v(modifier, 0.0F, mediumSpacing, 0.0F, 0.0F, 13), 1.0F), 4);
                    // offer.progress drives the bar, and its track and fill colors come from the
                    // theme rather than from the card colors.
                    ProgressKt.ProgressBar(offer.progress, 0, 0, ThemeAccessors.colors(composerImpl).progressTrack(),
                            ThemeAccessors.appColors(composerImpl).progress.fill, composerImpl, progressModifier);
                    ThemeAccessors.dimensions(composerImpl).getClass();
                    float smallSpacing = Dimensions.spacingSmall;
                    androidx.compose.ui.r_2 countsModifier = c2_2.d(p1_2.v(modifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13), 1.0F);
                    e0.d_2 countsArrangement = e0.j_2.e;
                    androidx.compose.ui.h_2 verticalAlignment = androidx.compose.ui.d_2.k;
                    y1_2 countsPolicy = x1_2.a(countsArrangement, verticalAlignment, composerImpl, 54);
                    int countsKey = Long.hashCode(composerImpl.T);
                    n1 countsLocals = composerImpl.m();
                    androidx.compose.ui.r_2 countsMaterialized = androidx.compose.ui.l.c(composerImpl, countsModifier);
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    a0_2.I(composerImpl, setMeasurePolicy, countsPolicy);
                    a0_2.I(composerImpl, setLocalMap, countsLocals);
                    androidx.datastore.preferences.protobuf.e_2.w(countsKey, composerImpl, setCompositeKey, composerImpl, applyOnAttach);
                    a0_2.I(composerImpl, setModifier, countsMaterialized);
                    z3_2.b(ch.b_2.T(R.string.offers_completed, composerImpl), null, textColor, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ThemeAccessors.typography(composerImpl).label, composerImpl, 0, 0, 131066);
                    // completedCount and totalCount are joined with a slash next to the
                    // offers_completed label, e.g. 3 and 10 give 3/10.
                    z3_2.b(offer.completedCount + "/" + offer.totalCount, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ThemeAccessors.typography(composerImpl).labelRegular, composerImpl, 0, 0, 131066);
                    com.google.android.gms.internal.mlkit_common.a_2.s(composerImpl, true, composerImpl);
                    androidx.compose.ui.r_2 rewardModifier = c2_2.d(p1_2.v(modifier, 0.0F, mediumSpacing, 0.0F, 0.0F, 13), 1.0F);
                    y1_2 rewardPolicy = x1_2.a(e0.j_2.a, verticalAlignment, composerImpl, 54);
                    int rewardKey = Long.hashCode(composerImpl.T);
                    n1 rewardLocals = composerImpl.m();
                    androidx.compose.ui.r_2 rewardMaterialized = androidx.compose.ui.l.c(composerImpl, rewardModifier);
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    a0_2.I(composerImpl, setMeasurePolicy, rewardPolicy);
                    a0_2.I(composerImpl, setLocalMap, rewardLocals);
                    androidx.datastore.preferences.protobuf.e_2.w(rewardKey, composerImpl, setCompositeKey, composerImpl, applyOnAttach);
                    a0_2.I(composerImpl, setModifier, rewardMaterialized);
                    // reward is read with no null check, so any Offer reaching this branch must
                    // carry non-null rewardDetails.
                    double amount = reward.amount;
                    int gems = reward.gems;
                    // The amount is always drawn, even when it is zero, with reward.currency
                    // passed to formatAmount.
                    z3_2.b(AmountFormatKt.formatAmount(amount, 7, null, reward.currency), null, textColor, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, ThemeAccessors.typography(composerImpl).bodyStrong, composerImpl, 0, 0, 131066);
                    // The plus sign appears only when both parts are present. Amount 2.5 with 40
                    // gems shows the amount, +, gem icon and 40; amount 0 with 40 gems drops the
                    // plus; 0 gems shows the amount alone.
                    if (reward.amount > 0.0 && gems > 0) {
                        com.google.android.gms.internal.mlkit_common.a_2.q(composerImpl, 2099006611, composerImpl);
                        z3_2.b("+", p1_2.t(modifier, Dimensions.spacingTiny, 0.0F, 2), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ThemeAccessors.typography(composerImpl).bodySmall, composerImpl, 6, 0, 131064);
                    } else {
                        composerImpl.d0(2092264700);
                    }
                    composerImpl.q(false);
                    if (gems > 0) {
                        com.google.android.gms.internal.mlkit_common.a_2.q(composerImpl, 2099415594, composerImpl);
                        // The gem icon's modifier reuses smallSpacing and is sized from
                        // Dimensions.iconSizeSmall; the count after it uses labelStrong.
                        androidx.compose.ui.r_2 gemsIconModifier = p1_2.v(modifier, 0.0F, 0.0F, smallSpacing, 0.0F, 11);
                        ThemeAccessors.dimensions(composerImpl).getClass();
                        PawnsImageKt.PawnsImage(c2_2.j(gemsIconModifier, Dimensions.iconSizeSmall),
                                new PawnsImageSource.Drawable(R.drawable.ic_quest_gems), null, false, null, false,
                                null, null, null, composerImpl, 0, 508);
                        z3_2.b(String.valueOf(gems), null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ThemeAccessors.typography(composerImpl).labelStrong, composerImpl, 0, 0, 131066);
                    } else {
                        composerImpl.d0(2092264700);
                    }
                    composerImpl.q(false);
                    androidx.datastore.preferences.protobuf.e_2.x(composerImpl, true, true, true);
                } else {
                    composerImpl.W();
                }
                return mr.q_2.a;
            }
        }
    }
}
