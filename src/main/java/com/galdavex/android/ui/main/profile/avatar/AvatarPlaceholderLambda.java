/*
 * Draws the static parts of the avatar screen, chosen by kind. Kind 0 is the title text and kind 1
 * is a warning icon centred in a 90-size surface-coloured box. Kind 2 is a square placeholder box
 * at 70% width, and any other kind is the warning box at that same 70% square size. Each branch
 * calls skipToGroupEnd when the changed flags show nothing to redo. The two warning branches emit
 * their Box layout node by hand through the composer, so the steps from startReusableNode to
 * end(true) must stay in order.
 */
package com.galdavex.android.ui.main.profile.avatar;

import androidx.compose.foundation.FoundationHelpers;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposeAlignments;
import androidx.compose.ui.ComposedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierCompanion;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNodeSetters;

import com.galdavex.android.R;
import com.galdavex.android.widget.AppText;

import app.compose.Function0;
import app.compose.Function2;

import colors.AppColors;

import lang.Unit;

import layout.AspectRatioModifier;
import layout.BoxLayoutKt;
import layout.SizeModifier;

import resources.StringResources;

import shapes.RectangleShapes;

import style.AppBarDefaults;

import text.TextStyle;

import theme.AppTypography;
import theme.ThemeLocals;

import utils.FileUtils;

public final class AvatarPlaceholderLambda implements Function2 {
    /**
     * Set at construction and never changed; AvatarLambdas uses the values 0 to 3.
     */
    public final int kind;

    public AvatarPlaceholderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // changed 2 (low bits 10) means unchanged and not forced, so shouldRender is
                    // false and the composer may skip the body. Values 0, 1 or 3 run it.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                        String title = StringResources.stringResource(R.string.title_avatar, composerImpl);
                        // The title style comes from the theme's typography composition local, so
                        // the text follows whatever typography the theme provides.
                        TextStyle style = ((AppTypography) composerImpl.consume(ThemeLocals.localTypography)).title;
                        TextKt.Text(title, null, 0L, 0L, null, 0L, null, new AppBarDefaults(3), 0L, 2, false, 1, 0,
                                null, style, composerImpl, 0, 24960, 109566);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                        // A fixed size of 90, set here, is the only layout difference from the
                        // default branch, which uses a 70%-width square.
                        Modifier sized = SizeModifier.size(ModifierCompanion.INSTANCE, 90);
                        ProvidableCompositionLocal localColors = ThemeLocals.localColors;
                        Modifier withBackground = FoundationHelpers.background(sized,
                                ((AppColors) composerImpl.consume(localColors)).surface(), RectangleShapes.RECTANGLE);
                        // Centred alignment places the single icon child in the middle of the box.
                        MeasurePolicy measurePolicy = BoxLayoutKt.boxMeasurePolicy(ComposeAlignments.Center, false);
                        // The compound key hash and the composition locals are captured before the
                        // node opens, then written into the node below.
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        // Resolves any composed modifiers in the background chain against this
                        // composer before the chain is set on the node.
                        Modifier materialized = ComposedModifier.materialize(composerImpl, withBackground);
                        Function0 factory = LayoutNodeSetters.constructor;
                        // The node protocol opens a reusable node, creates a new LayoutNode when
                        // inserting or adopts the existing one otherwise, applies the setters,
                        // emits the child and closes with end(true). Reordering or dropping a step
                        // leaves the slot table out of step with the node tree.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The setters act on the node just created or adopted, so they must come
                        // after the create-or-use branch.
                        SnapshotStateKt.set(composerImpl, LayoutNodeSetters.setMeasurePolicy, measurePolicy);
                        SnapshotStateKt.set(composerImpl, LayoutNodeSetters.setCompositionLocalMap, localMap);
                        SnapshotStateKt.setCompositeKeyHash(composerImpl, hashCode,
                                LayoutNodeSetters.setCompositeKeyHash);
                        SnapshotStateKt.update(composerImpl, LayoutNodeSetters.onAttach);
                        SnapshotStateKt.set(composerImpl, LayoutNodeSetters.setModifier, materialized);
                        // The icon is the node's only child, tinted with the theme's warning
                        // colour. It must be emitted before end(true) closes the node.
                        IconKt.Icon(FileUtils.painterResource(R.drawable.ic_warning, 0, composerImpl), null, null,
                                ((AppColors) composerImpl.consume(localColors)).warning(), composerImpl, 56, 4);
                        // true closes a node group, pairing with startReusableNode.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                        // Width is 70% of the parent, and aspect ratio 1 makes the height equal to
                        // it. For example, a 400-wide parent gives a 280 by 280 box.
                        AppText.PlaceholderBox(AspectRatioModifier.aspectRatio(
                                SizeModifier.fillMaxWidth(ModifierCompanion.INSTANCE, 0.7F), 1.0F),
                                RectangleShapes.RECTANGLE, 0L, composerImpl, 6, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                        // This is the same 70% square as kind 2, for example 280 by 280 in a
                        // 400-wide parent, with a surface background and a centred warning icon
                        // added.
                        Modifier sized = AspectRatioModifier.aspectRatio(
                                SizeModifier.fillMaxWidth(ModifierCompanion.INSTANCE, 0.7F), 1.0F);
                        ProvidableCompositionLocal localColors = ThemeLocals.localColors;
                        Modifier withBackground = FoundationHelpers.background(sized,
                                ((AppColors) composerImpl.consume(localColors)).surface(), RectangleShapes.RECTANGLE);
                        MeasurePolicy measurePolicy = BoxLayoutKt.boxMeasurePolicy(ComposeAlignments.Center, false);
                        // Uses the same node emission as kind 1, so a change to the protocol there
                        // must be mirrored here.
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifier.materialize(composerImpl, withBackground);
                        Function0 factory = LayoutNodeSetters.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        SnapshotStateKt.set(composerImpl, LayoutNodeSetters.setMeasurePolicy, measurePolicy);
                        SnapshotStateKt.set(composerImpl, LayoutNodeSetters.setCompositionLocalMap, localMap);
                        SnapshotStateKt.setCompositeKeyHash(composerImpl, hashCode,
                                LayoutNodeSetters.setCompositeKeyHash);
                        SnapshotStateKt.update(composerImpl, LayoutNodeSetters.onAttach);
                        SnapshotStateKt.set(composerImpl, LayoutNodeSetters.setModifier, materialized);
                        IconKt.Icon(FileUtils.painterResource(R.drawable.ic_warning, 0, composerImpl), null, null,
                                ((AppColors) composerImpl.consume(localColors)).warning(), composerImpl, 56, 4);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
