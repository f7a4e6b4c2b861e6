/*
 * Preview entry points that size each widget layout from fixed numbers plus the current density
 * and draw it inside ActiveCampaignList.WidgetTheme. Each size preview builds a WidgetDimensions
 * and falls back to PlaceholderPreview when isBelowMinimum is set. Otherwise it wraps an
 * AppWidgetContent with its own variant: 0 medium, 1 small, 2 medium alt, 3 small alt. Every
 * function opens a group with f0, and after drawing it stores a y_2 built from its argument and a
 * distinct number on the scope returned by u(), when that scope is non-null.
 */
package app.widget2;

import androidx.compose.foundation.lazy.y_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.runtime.t1_2;

import app.offerwall2.ActiveCampaignList;

import com.galdavex.android.appwidget.util.WidgetDimensions;

import composition.ComposeLambdas;

import quests.ui.PawnsContentLambda;

import unit.Density;

public abstract class AppWidgetPreviews {
    public static final a_2 previewFrame;
    public static final a_2 placeholder;

    static {
        PawnsContentLambda pawnsContentLambda = new PawnsContentLambda(6);
        previewFrame = new a_2(-2028629470, pawnsContentLambda, false);
        y_2 placeholderContent = new y_2(12);
        placeholder = new a_2(-228497576, placeholderContent, false);
    }

    public static final void MediumWidgetPreview(int i, Composer composer2) {
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.f0(-1597476510);
        if (composerImpl.T(i & 1, i != 0)) {
            // Density is read through k from the composition local; the other four arguments are
            // the same in both medium previews.
            WidgetDimensions widgetDimensions = new WidgetDimensions(329.0F, 169.0F, 80.0F, 96, ((Density) composerImpl.k(androidx.glance.h_2.a)).density);
            // Too small to lay out the widget: show the placeholder instead
            if (widgetDimensions.isBelowMinimum) {
                // Each branch opens with d0 and its own key and ends with q(false), so the pair
                // stays balanced whichever way isBelowMinimum goes.
                composerImpl.d0(-1871592133);
                // The placeholder is called with 0, so inside PlaceholderPreview T gets (0,
                // false).
                PlaceholderPreview(0, composerImpl);
                composerImpl.q(false);
            } else {
                composerImpl.d0(2110263120);
                // Variant 0 selects the medium-background branch of AppWidgetContent.
                ActiveCampaignList.WidgetTheme(ComposeLambdas.rememberLambda(1559572719, new AppWidgetContent(widgetDimensions, 0), composerImpl), composerImpl, 6);
                composerImpl.q(false);
            }
        } else {
            composerImpl.W();
        }
        // u() is reached on every path after the group's content; a null result leaves no y_2
        // stored.
        t1_2 scopeUpdateScope = composerImpl.u();
        if (scopeUpdateScope != null) {
            // The y_2 keeps this call's argument i with 7; each function here uses its own number,
            // from 7 to 11.
            scopeUpdateScope.d = new y_2(i, 7);
        }
    }

    public static final void SmallWidgetPreview(int i, Composer composer2) {
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.f0(920927052);
        if (composerImpl.T(i & 1, i != 0)) {
            // Both small previews share these arguments, which differ from the medium ones in
            // every fixed position.
            WidgetDimensions widgetDimensions = new WidgetDimensions(155.0F, 100.0F, 100.0F, 224, ((Density) composerImpl.k(androidx.glance.h_2.a)).density);
            if (widgetDimensions.isBelowMinimum) {
                composerImpl.d0(247642341);
                PlaceholderPreview(0, composerImpl);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-912946131);
                // Variant 1 selects the small-background branch.
                ActiveCampaignList.WidgetTheme(ComposeLambdas.rememberLambda(-832210407, new AppWidgetContent(widgetDimensions, 1), composerImpl), composerImpl, 6);
                composerImpl.q(false);
            }
        } else {
            composerImpl.W();
        }
        t1_2 scopeUpdateScope = composerImpl.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new y_2(i, 8);
        }
    }

    public static final void MediumWidgetPreviewAlt(int i, Composer composer2) {
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.f0(650094880);
        if (composerImpl.T(i & 1, i != 0)) {
            WidgetDimensions widgetDimensions = new WidgetDimensions(329.0F, 169.0F, 80.0F, 96, ((Density) composerImpl.k(androidx.glance.h_2.a)).density);
            if (widgetDimensions.isBelowMinimum) {
                composerImpl.d0(1970931065);
                PlaceholderPreview(0, composerImpl);
                composerImpl.q(false);
            } else {
                composerImpl.d0(969413594);
                // Variant 2 draws the same medium layout as variant 0 but through different keys.
                ActiveCampaignList.WidgetTheme(ComposeLambdas.rememberLambda(-487823187, new AppWidgetContent(widgetDimensions, 2), composerImpl), composerImpl, 6);
                composerImpl.q(false);
            }
        } else {
            composerImpl.W();
        }
        t1_2 scopeUpdateScope = composerImpl.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new y_2(i, 9);
        }
    }

    public static final void SmallWidgetPreviewAlt(int i, Composer composer2) {
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.f0(600867308);
        if (composerImpl.T(i & 1, i != 0)) {
            WidgetDimensions widgetDimensions = new WidgetDimensions(155.0F, 100.0F, 100.0F, 224, ((Density) composerImpl.k(androidx.glance.h_2.a)).density);
            if (widgetDimensions.isBelowMinimum) {
                composerImpl.d0(1907873669);
                PlaceholderPreview(0, composerImpl);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-985366209);
                // Variant 3 reaches the default branch of AppWidgetContent.
                ActiveCampaignList.WidgetTheme(ComposeLambdas.rememberLambda(-1152270151, new AppWidgetContent(widgetDimensions, 3), composerImpl), composerImpl, 6);
                composerImpl.q(false);
            }
        } else {
            composerImpl.W();
        }
        t1_2 scopeUpdateScope = composerImpl.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new y_2(i, 10);
        }
    }

    /**
     * Draws the static placeholder inside WidgetTheme with no size calculation; each size preview
     * calls it when its dimensions are below minimum.
     */
    public static final void PlaceholderPreview(int i, Composer composer2) {
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.f0(625269004);
        if (composerImpl.T(i & 1, i != 0)) {
            ActiveCampaignList.WidgetTheme(placeholder, composerImpl, 6);
        } else {
            composerImpl.W();
        }
        t1_2 scopeUpdateScope = composerImpl.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new y_2(i, 11);
        }
    }
}
