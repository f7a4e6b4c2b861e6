/*
 * Builds two pieces of offer-details UI: a sheet that passes the offer state and its callbacks
 * into a PawnsScreen, and a single goal row. RewardsSheet routes onDismiss, onCancel and the
 * remaining callbacks into three separately remembered content lambdas. OfferGoalRow reads the
 * goal's completed and failed flags, optional daysLeft, text, description and reward details to
 * pick a badge, text colours and which reward parts appear. Both fold their arguments into a dirty
 * bitmask that gates the body, and end by handing their original arguments to a restart lambda on
 * the object composerImpl.u() returns, when that object is non-null.
 */
package app.offerdetails;

import androidx.compose.material3.k0_2;
import androidx.compose.material3.z3_2;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.t1_2;
import androidx.compose.ui.layout.l0_2;
import androidx.compose.ui.o_2;
import androidx.compose.ui.text.font.p_2;

import app.compose.Function0;
import app.compose.Function2;
import app.designsystem.AppTheme;
import app.lambdas.ComposeLambdas;
import app.layout.Arrangement;
import app.layout.BoxLayout;
import app.layout.BoxMeasurePolicies;
import app.layout.ColumnLayout;
import app.layout.HorizontalOrVertical;
import app.layout.MeasurePolicy;
import app.layout.PaddingModifier;
import app.layout.RowMeasurePolicy;
import app.layout.SizeModifier;
import app.layout.WeightModifier;
import app.palette.AppColors;
import app.preconditions.Preconditions;
import app.resources.StringResources;
import app.restart.ComposableRestartLambda;
import app.shapes.Shapes;
import app.status.StatusColors;
import app.text.Strings;
import app.theme.AppDimens;
import app.theme.AppTypography;
import app.theme.ThemeLocals;
import app.util.FileUtils;

import coil3.compose.r_2;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.dto.offers.OfferGoal;
import com.galdavex.android.dto.offers.OfferRewardDetails;
import com.galdavex.android.extensions.BrushExtensions;
import com.galdavex.android.ui.main.rewards.luckydraw.LuckyDrawComposableLambda2;
import com.galdavex.android.widget.PawnsComponents;
import com.galdavex.android.widget.PawnsImageKt2;

import kotlin.jvm.functions.Function1;

public abstract class OfferGoalsKt {

    /**
     * Renders the offer details sheet through PawnsScreen; onDismiss reaches only the first
     * content lambda, onCancel only the second, and the disclaimer, unlock, redownload and open
     * callbacks only the third, while offerDetailsState goes to all three.
     */
    public static final void RewardsSheet(OfferDetailsState offerDetailsState,
                                          Function0 onDismiss,
                                          Function0 onRedownload,
                                          Function0 onOpen,
                                          Function0 onCancel,
                                          Function2 onGoogleDisclaimerDialogRequest,
                                          Function1 onUnlockClick,
                                          n_2 composer,
                                          int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.f0(840179948);
        // The state takes the lowest slot, bits 1 and 2: 4 if composerImpl.g reports true, else 2.
        // Unlike the callbacks below, it is ORed in without first testing whether the caller
        // already filled that slot.
        int dirty = changed | (composerImpl.g(offerDetailsState) ? 4 : 2);
        // Each callback's mask covers two bits, three bits above the previous one (48, 384, 3072,
        // 24576, 196608, 1572864). A slot is filled from composerImpl.i only when the caller's
        // changed value left it zero; otherwise the caller's bits are kept.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onDismiss) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.i(onRedownload) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.i(onOpen) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.i(onCancel) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.i(onGoogleDisclaimerDialogRequest) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.i(onUnlockClick) ? 1048576 : 524288;
        }
        // The mask 0x92493 takes bit 0 plus the lower bit of each of the seven slots, and 599186
        // is the same set without bit 0. The comparison is false only when bit 0 is clear and all
        // seven lower bits are set; for example with changed 0 and every g and i check returning
        // false, dirty equals 599186 and the else branch runs.
        if (composerImpl.T(dirty & 1, (dirty & 0x92493) != 599186)) {
            // Apart from the fourth argument true and the three lambdas, every earlier argument to
            // PawnsScreen is null, false or zero; each content lambda is created with its own
            // fixed key on the same composerImpl.
            PawnsComponents.PawnsScreen(null, null, null, true, 0, false,
                    false, false, false, null, 0L,
                    null, null, null, false, null, null, null, null,
                    ComposeLambdas.rememberComposableLambda(-1732208488,
                            new OfferDetailsLambda(onDismiss, offerDetailsState), composerImpl),
                    ComposeLambdas.rememberComposableLambda(1858608225,
                            new OfferDetailsLambda(offerDetailsState, onCancel), composerImpl),
                    ComposeLambdas.rememberComposableLambda(1044254480,
                            new r_2(offerDetailsState, onGoogleDisclaimerDialogRequest,
                                    onUnlockClick, onRedownload, onOpen, 5), composerImpl), composerImpl,
                    27648, 805306368, 432, 1572839);
        } else {
            composerImpl.W();
        }
        // The restart lambda receives the original changed value, not dirty, so a rerun recomputes
        // the mask from the same caller flags; nothing is stored when composerImpl.u() returns
        // null.
        t1_2 scopeUpdateScopeEndRestartGroup = composerImpl.u();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.d = new LuckyDrawComposableLambda2(
                    offerDetailsState, onDismiss, onRedownload, onOpen, onCancel,
                    onGoogleDisclaimerDialogRequest, onUnlockClick, changed);
        }
    }

    /**
     * Draws one goal as a full-width row: a 24-unit status badge, a text column given weight 1,
     * and a reward column. index is zero-based and is shown, as index + 1, only while the goal is
     * neither completed nor failed.
     */
    public static final void OfferGoalRow(int index, OfferGoal goal, n_2 composer, int changed) {
        s_2 composerImpl = (s_2) composer;
        composerImpl.f0(-1473448510);
        // Two slots: index gives 4 or 2 from composerImpl.e, goal gives 32 or 16 from
        // composerImpl.g, both ORed in regardless of what changed already holds.
        int dirty = changed | (composerImpl.e(index) ? 4 : 2) | (composerImpl.g(goal) ? 32 : 16);
        // 19 keeps bit 0 and the lower bit of each slot; the test is false only for 18, for
        // example changed 0 with both e and g returning false.
        if (composerImpl.T(dirty & 1, (dirty & 19) != 18)) {
            o_2 modifier = o_2.b;
            androidx.compose.ui.r_2 rowModifier = SizeModifier.fillMaxWidth(modifier, 1.0F);
            androidx.compose.ui.h_2 verticalAlignment = androidx.compose.ui.d_2.k;
            RowMeasurePolicy rowMeasurePolicy = ColumnLayout.measurePolicy(Arrangement.Start, verticalAlignment,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            n1 localMap = composerImpl.m();
            androidx.compose.ui.r_2 rowMaterialized = androidx.compose.ui.l.c(composerImpl, rowModifier);
            androidx.compose.ui.node.g_2.p1.getClass();
            // The constructor and setter functions read here are reused for every nested node
            // below: badge, text column, reward column and gem row each repeat the same branch on
            // composerImpl.S and the same sequence of setters.
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.g;
            a0_2.I(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            Function2 setLocals = androidx.compose.ui.node.f_2.f;
            a0_2.I(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = androidx.compose.ui.node.f_2.j;
            a0_2.v(composerImpl, keyHashValue, setKeyHash);
            Function1 applyUpdate = androidx.compose.ui.node.f_2.k;
            a0_2.F(composerImpl, applyUpdate);
            Function2 setModifier = androidx.compose.ui.node.f_2.d;
            a0_2.I(composerImpl, setModifier, rowMaterialized);
            // The badge size is fixed at 24 whatever its content, and the icon inside it at 16.
            androidx.compose.ui.r_2 badgeSize = SizeModifier.size(modifier, 24);
            boolean isCompleted = goal.isCompleted;
            Integer daysLeft = goal.daysLeft;
            OfferRewardDetails rewardDetails = goal.rewardDetails;
            boolean isFailed = goal.isFailed;
            // Status badge: success, error or neutral card background
            long badgeColor;
            // Completed is tested before failed, so a goal with both flags set gets the success
            // colour here and the check icon below; only a goal with neither flag falls back to
            // the card surface colour.
            if (isCompleted) {
                composerImpl.d0(-1455460760);
                badgeColor = ((StatusColors) composerImpl.k(ThemeLocals.statusColors)).getSuccessColor();
                composerImpl.q(false);
            } else if (isFailed) {
                composerImpl.d0(-1455458330);
                badgeColor = ((StatusColors) composerImpl.k(ThemeLocals.statusColors)).getErrorColor();
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1455456082);
                badgeColor = ((AppColors) composerImpl.k(ThemeLocals.appColors)).surfaces.card;
                composerImpl.q(false);
            }
            androidx.compose.ui.r_2 badgeModifier = androidx.compose.foundation.j_2.d(badgeSize, badgeColor,
                    Shapes.DEFAULT);
            l0_2 boxMeasurePolicy = BoxMeasurePolicies.boxMeasure(androidx.compose.ui.d_2.e, false);
            int badgeKeyHash = Long.hashCode(composerImpl.T);
            n1 badgeLocalMap = composerImpl.m();
            androidx.compose.ui.r_2 badgeMaterialized = androidx.compose.ui.l.c(composerImpl, badgeModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            a0_2.I(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            a0_2.I(composerImpl, setLocals, badgeLocalMap);
            androidx.datastore.preferences.protobuf.e_2.w(badgeKeyHash, composerImpl, setKeyHash, composerImpl,
                    applyUpdate);
            a0_2.I(composerImpl, setModifier, badgeMaterialized);
            // Finished goals show a check or cross icon, open ones their position
            if (isCompleted || isFailed) {
                composerImpl.d0(1276601708);
                k0_2.a(FileUtils.painterResource(isCompleted ? R.drawable.ic_check : R.drawable.ic_cross, 0,
                                composerImpl),
                        null, SizeModifier.size(modifier, 16),
                        ((AppColors) composerImpl.k(ThemeLocals.appColors)).text.primary, composerImpl, 440, 0);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1276965183);
                // Positions are one-based: index 0 displays "1", index 4 displays "5".
                String position = String.valueOf(index + 1);
                AppColors appColors = (AppColors) composerImpl.k(ThemeLocals.appColors);
                AppTypography typography = (AppTypography) composerImpl.k(ThemeLocals.typography);
                long positionColor = appColors.text.primary;
                z3_2.b(position, null, positionColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.valueStyle, composerImpl, 0, 0, 131066);
                composerImpl.q(false);
            }
            com.google.android.gms.internal.mlkit_common.a_2.s(composerImpl, true, composerImpl);
            androidx.compose.ui.r_2 paddedModifier = PaddingModifier.paddingSymmetric(modifier,
                    AppDimens.horizontalPadding, 0.0F, 2);
            // The weight is the constant 1.0, so this check passes for every row.
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The text column is the only child of this row given a weight; the badge and the
            // reward column use unweighted modifiers.
            androidx.compose.ui.r_2 weightedModifier = paddedModifier.k(new WeightModifier(1.0F, true));
            MeasurePolicy textMeasurePolicy = BoxLayout.measurePolicy(Arrangement.Top, androidx.compose.ui.d_2.m,
                    composerImpl, 0);
            int textKeyHash = Long.hashCode(composerImpl.T);
            n1 textLocalMap = composerImpl.m();
            androidx.compose.ui.r_2 textMaterialized = androidx.compose.ui.l.c(composerImpl, weightedModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            a0_2.I(composerImpl, setMeasurePolicy, textMeasurePolicy);
            a0_2.I(composerImpl, setLocals, textLocalMap);
            androidx.datastore.preferences.protobuf.e_2.w(textKeyHash, composerImpl, setKeyHash, composerImpl,
                    applyUpdate);
            a0_2.I(composerImpl, setModifier, textMaterialized);
            String title = goal.text;
            long titleColor;
            // Failed goals dim every piece of text in the row to the tertiary colour: title,
            // description, price, plus sign and gem count.
            if (isFailed) {
                composerImpl.d0(-510393328);
                titleColor = AppTheme.colors(composerImpl).text.tertiary;
            } else {
                composerImpl.d0(-510392049);
                titleColor = AppTheme.colors(composerImpl).text.primary;
            }
            composerImpl.q(false);
            z3_2.b(title, null, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.typography(composerImpl).titleStyle, composerImpl, 0, 0, 131066);
            String description = goal.description;
            if (description != null) {
                // A blank description is treated like a missing one: "  " becomes null, so neither
                // null nor whitespace-only text produces a caption line.
                description = true ^ Strings.isBlank(description) ? description : null;
            }
            if (description == null) {
                composerImpl.d0(1357863288);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1357863289);
                long descriptionColor;
                if (isFailed) {
                    composerImpl.d0(-2101967122);
                    descriptionColor = AppTheme.colors(composerImpl).text.tertiary;
                } else {
                    composerImpl.d0(-2101965841);
                    descriptionColor = AppTheme.colors(composerImpl).text.secondary;
                }
                composerImpl.q(false);
                z3_2.b(description, null, descriptionColor, 0L, new p_2(1), 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.typography(composerImpl).captionStyle, composerImpl, 0, 0, 131034);
                composerImpl.q(false);
            }
            // The days-left caption appears only for an open goal with a non-null daysLeft; for
            // example daysLeft 3 on a goal with neither flag formats offers_goal_days_left with 3,
            // while a failed goal with daysLeft 3 shows nothing. A daysLeft of 0 is still shown.
            if (isCompleted || isFailed || daysLeft == null) {
                composerImpl.d0(1340438778);
            } else {
                com.google.android.gms.internal.mlkit_common.a_2.q(composerImpl, 1358309968, composerImpl);
                androidx.compose.ui.r_2 daysLeftModifier = PaddingModifier.paddingValues(modifier, 0.0F,
                        AppDimens.spacing, 0.0F, 0.0F, 13);
                z3_2.b(StringResources.stringResource(R.string.offers_goal_days_left,
                                new Object[]{daysLeft}, composerImpl),
                        daysLeftModifier, AppTheme.colors(composerImpl).text.secondary,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.typography(composerImpl).captionStyle, composerImpl, 0, 0, 131064);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            // Reward column: price, "+" and gems
            androidx.compose.ui.g_2 horizontalAlignment = androidx.compose.ui.d_2.n;
            HorizontalOrVertical center = Arrangement.Center;
            MeasurePolicy rewardMeasurePolicy = BoxLayout.measurePolicy(center, horizontalAlignment, composerImpl,
                    54);
            int rewardKeyHash = Long.hashCode(composerImpl.T);
            n1 rewardLocalMap = composerImpl.m();
            androidx.compose.ui.r_2 rewardMaterialized = androidx.compose.ui.l.c(composerImpl, modifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.l(constructor);
            } else {
                composerImpl.r0();
            }
            a0_2.I(composerImpl, setMeasurePolicy, rewardMeasurePolicy);
            a0_2.I(composerImpl, setLocals, rewardLocalMap);
            androidx.datastore.preferences.protobuf.e_2.w(rewardKeyHash, composerImpl, setKeyHash, composerImpl,
                    applyUpdate);
            a0_2.I(composerImpl, setModifier, rewardMaterialized);
            double totalAmount = rewardDetails.totalAmount;
            int gemsAmount = rewardDetails.gemsAmount;
            // Only a strictly positive total shows a price; zero and negative totals show nothing.
            // For example total 2.5 with 0 gems shows just the formatted price.
            if (totalAmount > 0.0d) {
                composerImpl.d0(785042845);
                String price = BrushExtensions.formatPrice(rewardDetails.totalAmount, 7, null,
                        rewardDetails.currency);
                long priceColor;
                if (isFailed) {
                    composerImpl.d0(-1775785415);
                    priceColor = AppTheme.colors(composerImpl).text.tertiary;
                } else {
                    composerImpl.d0(-1775784136);
                    priceColor = AppTheme.colors(composerImpl).text.primary;
                }
                composerImpl.q(false);
                z3_2.b(price, null, priceColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.typography(composerImpl).valueStyle, composerImpl, 0, 0, 131066);
            } else {
                composerImpl.d0(766629713);
            }
            composerImpl.q(false);
            // The plus sign needs both parts: total 2.5 with 10 gems shows price, "+" and the gem
            // row, total 0 with 10 gems shows only the gem row, and with both zero or below the
            // column stays empty.
            if (totalAmount > 0.0d && gemsAmount > 0) {
                composerImpl.d0(785453316);
                long plusColor;
                if (isFailed) {
                    composerImpl.d0(-1775774247);
                    plusColor = AppTheme.colors(composerImpl).text.tertiary;
                } else {
                    composerImpl.d0(-1775772968);
                    plusColor = AppTheme.colors(composerImpl).text.primary;
                }
                composerImpl.q(false);
                z3_2.b("+", null, plusColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.typography(composerImpl).titleStyle, composerImpl, 6, 0, 131066);
            } else {
                composerImpl.d0(766629713);
            }
            composerImpl.q(false);
            // The gem row puts the ic_quest_gems image, sized AppDimens.iconSize with
            // AppDimens.spacing padding on one side, ahead of the gem count written as plain
            // decimal text.
            if (gemsAmount > 0) {
                composerImpl.d0(785799121);
                RowMeasurePolicy gemsMeasurePolicy = ColumnLayout.measurePolicy(center, verticalAlignment,
                        composerImpl, 54);
                int gemsKeyHash = Long.hashCode(composerImpl.T);
                n1 gemsLocalMap = composerImpl.m();
                androidx.compose.ui.r_2 gemsMaterialized = androidx.compose.ui.l.c(composerImpl, modifier);
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.l(constructor);
                } else {
                    composerImpl.r0();
                }
                a0_2.I(composerImpl, setMeasurePolicy, gemsMeasurePolicy);
                a0_2.I(composerImpl, setLocals, gemsLocalMap);
                androidx.datastore.preferences.protobuf.e_2.w(gemsKeyHash, composerImpl, setKeyHash, composerImpl,
                        applyUpdate);
                com.google.android.gms.internal.mlkit_common.a_2.r(composerImpl, gemsMaterialized, setModifier,
                        composerImpl);
                androidx.compose.ui.r_2 gemsIconPadding = PaddingModifier.paddingValues(modifier, 0.0F, 0.0F,
                        AppDimens.spacing, 0.0F, 11);
                AppTheme.creatives(composerImpl).getClass();
                PawnsImageKt2.PawnsImage(SizeModifier.size(gemsIconPadding, AppDimens.iconSize),
                        new PawnsImageSource.Drawable(R.drawable.ic_quest_gems), null,
                        false, null, false, null, null, null, composerImpl, 0, 508);
                String gems = String.valueOf(gemsAmount);
                long gemsColor;
                if (isFailed) {
                    composerImpl.d0(1094210242);
                    gemsColor = AppTheme.colors(composerImpl).text.tertiary;
                } else {
                    composerImpl.d0(1094211521);
                    gemsColor = AppTheme.colors(composerImpl).text.primary;
                }
                composerImpl.q(false);
                z3_2.b(gems, null, gemsColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        AppTheme.typography(composerImpl).valueStyle, composerImpl, 0, 0, 131066);
                composerImpl.q(true);
            } else {
                composerImpl.d0(766629713);
            }
            composerImpl.q(false);
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        t1_2 scopeUpdateScopeEndRestartGroup = composerImpl.u();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The rerun lambda receives index, goal and the caller's changed value rather than
            // dirty, so the mask is rebuilt from the same inputs.
            scopeUpdateScopeEndRestartGroup.d = new ComposableRestartLambda(index, changed, 8, goal);
        }
    }
}
