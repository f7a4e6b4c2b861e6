/*
 * Draws one of four widget layouts as a two-argument compose function that takes a Composer and an
 * Integer flag word. The variant fixed at construction picks the branch. Variants 0 and 2 use the
 * medium background and d_2.c, while 1 and any other value use the small background and d_2.b.
 * Each branch chains the background drawable, a click action with empty parameters, the scaled
 * width and height, and a padding of theme spacing times scale. It then hands a LoginWidgetContent
 * that carries the same size and a variant number to the layout call.
 */
package app.widget2;

import action.ActionParameters;
import action.ClickAction;
import action.ParameterPair;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.glance.appwidget.l;
import androidx.glance.o_2;
import androidx.glance.p_2;

import app.compose.Function2;

import app.offerwall2.ActiveCampaignList;
import app.offerwall2.DeviceIdProvider;

import com.galdavex.android.R;
import com.galdavex.android.appwidget.util.WidgetDimensions;

import composition.ComposeLambdas;

import core.Unit;

import java.util.Arrays;

import theme.AppDimens;
import theme.ThemeLocals;

public final class AppWidgetContent implements Function2 {
    /**
     * Selects the branch in invoke; values other than 0, 1 and 2 fall to the default branch, which
     * behaves like 1 but passes 3 to LoginWidgetContent.
     */
    public final int variant;
    /**
     * Supplies scaledWidth, scaledHeight and scale to every branch and is passed unchanged to the
     * LoginWidgetContent child.
     */
    public final WidgetDimensions size;

    public AppWidgetContent(WidgetDimensions widgetDimensions, int variant) {
        this.variant = variant;
        this.size = widgetDimensions;
    }

    @Override // app.compose.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        // The second argument must be an Integer or the cast throws ClassCastException; its low
        // bits feed the T check in each branch.
        int intValue = ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // T receives bit 0 of the flags and whether the low two bits differ from 2; for
                // example flags 2 give T(0, false) and flags 0 give T(0, true). When T returns
                // false, nothing is built and only W is called.
                if (composerImpl.T(intValue & 1, (intValue & 3) != 2)) {
                    o_2 background = l.j(p_2.c(new androidx.glance.a_2(R.drawable.il_app_widget_medium_background), 2, 4), 24);
                    // An empty ParameterPair array goes in, so the click action carries parameters
                    // built from zero pairs; every branch does the same.
                    ActionParameters parameters = DeviceIdProvider.toPairMap(Arrays.copyOf(new ParameterPair[0], 0));
                    o_2 clickableModifier = ActiveCampaignList.clickable(background, new ClickAction(parameters));
                    WidgetDimensions widgetDimensions = this.size;
                    // Width and height from size are applied before the padding call; the padding
                    // is theme spacing times scale, so spacing 8 with scale 1.5 gives 12.
                    o_2 paddedModifier = androidx.glance.layout.d_2.g(androidx.glance.layout.d_2.f(androidx.glance.layout.d_2.j(clickableModifier, widgetDimensions.scaledWidth), widgetDimensions.scaledHeight), ((AppDimens) composerImpl.k(ThemeLocals.LocalAppDimens)).spacing * widgetDimensions.scale);
                    // The rememberLambda key differs in each case, and the child
                    // LoginWidgetContent gets variant 0 here, matching this branch.
                    androidx.glance.layout.d_2.c(paddedModifier, 0, 0, ComposeLambdas.rememberLambda(-972093941, new LoginWidgetContent(widgetDimensions, 0), composerImpl), composerImpl, 3072, 0);
                } else {
                    composerImpl.W();
                }
                // Every branch returns Unit.INSTANCE whether or not T allowed the content to be
                // built.
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(intValue & 1, (intValue & 3) != 2)) {
                    // Same steps as case 0 except for the small background drawable; the layout
                    // call below is d_2.b with 0 and 1 instead of d_2.c with 0 and 0.
                    o_2 background = l.j(p_2.c(new androidx.glance.a_2(R.drawable.il_app_widget_small_background), 2, 4), 24);
                    ActionParameters parameters = DeviceIdProvider.toPairMap(Arrays.copyOf(new ParameterPair[0], 0));
                    o_2 clickableModifier = ActiveCampaignList.clickable(background, new ClickAction(parameters));
                    WidgetDimensions widgetDimensions = this.size;
                    o_2 paddedModifier = androidx.glance.layout.d_2.g(androidx.glance.layout.d_2.f(androidx.glance.layout.d_2.j(clickableModifier, widgetDimensions.scaledWidth), widgetDimensions.scaledHeight), ((AppDimens) composerImpl.k(ThemeLocals.LocalAppDimens)).spacing * widgetDimensions.scale);
                    androidx.glance.layout.d_2.b(paddedModifier, 0, 1, ComposeLambdas.rememberLambda(-22414493, new LoginWidgetContent(widgetDimensions, 1), composerImpl), composerImpl, 3072, 0);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(intValue & 1, (intValue & 3) != 2)) {
                    // Identical to case 0 apart from the rememberLambda key and the
                    // LoginWidgetContent variant, which is 2.
                    o_2 background = l.j(p_2.c(new androidx.glance.a_2(R.drawable.il_app_widget_medium_background), 2, 4), 24);
                    ActionParameters parameters = DeviceIdProvider.toPairMap(Arrays.copyOf(new ParameterPair[0], 0));
                    o_2 clickableModifier = ActiveCampaignList.clickable(background, new ClickAction(parameters));
                    WidgetDimensions widgetDimensions = this.size;
                    o_2 paddedModifier = androidx.glance.layout.d_2.g(androidx.glance.layout.d_2.f(androidx.glance.layout.d_2.j(clickableModifier, widgetDimensions.scaledWidth), widgetDimensions.scaledHeight), ((AppDimens) composerImpl.k(ThemeLocals.LocalAppDimens)).spacing * widgetDimensions.scale);
                    androidx.glance.layout.d_2.c(paddedModifier, 0, 0, ComposeLambdas.rememberLambda(1275477449, new LoginWidgetContent(widgetDimensions, 2), composerImpl), composerImpl, 3072, 0);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(intValue & 1, (intValue & 3) != 2)) {
                    // Reached for variant 3 and any other unmatched value; mirrors case 1 but
                    // passes 3 to LoginWidgetContent.
                    o_2 background = l.j(p_2.c(new androidx.glance.a_2(R.drawable.il_app_widget_small_background), 2, 4), 24);
                    ActionParameters parameters = DeviceIdProvider.toPairMap(Arrays.copyOf(new ParameterPair[0], 0));
                    o_2 clickableModifier = ActiveCampaignList.clickable(background, new ClickAction(parameters));
                    WidgetDimensions widgetDimensions = this.size;
                    o_2 paddedModifier = androidx.glance.layout.d_2.g(androidx.glance.layout.d_2.f(androidx.glance.layout.d_2.j(clickableModifier, widgetDimensions.scaledWidth), widgetDimensions.scaledHeight), ((AppDimens) composerImpl.k(ThemeLocals.LocalAppDimens)).spacing * widgetDimensions.scale);
                    androidx.glance.layout.d_2.b(paddedModifier, 0, 1, ComposeLambdas.rememberLambda(-342474237, new LoginWidgetContent(widgetDimensions, 3), composerImpl), composerImpl, 3072, 0);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
