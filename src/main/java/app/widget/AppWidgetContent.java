/*
 * Builds the clickable body of a Glance app widget in one of two layouts, chosen by which
 * constructor was used. Each layout starts from a background drawable: medium for id 0, small for
 * id 1. It then applies the scaled width and height from WidgetDimensions and adds padding
 * multiplied by the same scale. Finally it attaches a click action that fires an ACTION_VIEW
 * intent for a fixed web address with an empty parameter set. The inner content is always
 * AvailableSurveysContent built from the same dimensions, status and data. When T rejects the
 * incoming flags, none of this runs and W is called instead.
 */
package app.widget;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;
import androidx.glance.appwidget.l;
import androidx.glance.o_2;
import androidx.glance.p_2;

import app.compose.Function2;
import app.composelambda.ComposeLambdas;
import app.glanceaction.ActionParams;
import app.glanceaction.ParamPair;
import app.glancekit.ActionParamsKt;
import app.glancekit.ClickableKt;
import app.lang.Unit;
import app.theme.AppDimens;
import app.theme.ThemeLocals;
import app.widget.model.WidgetData;

import com.galdavex.android.R;
import com.galdavex.android.appwidget.dto.AppWidgetStatus;
import com.galdavex.android.appwidget.util.WidgetDimensions;

import java.util.Arrays;

public final class AppWidgetContent implements Function2 {
    public final int $id;
    public final WidgetDimensions $dimens;
    public final WidgetData $actions;
    public final AppWidgetStatus $status;

    /**
     * The argument order (dimensions, status, data) selects layout 0. The two constructors differ
     * only in parameter order, so swapping the status and data arguments at a call site switches
     * the layout.
     */
    public AppWidgetContent(WidgetDimensions _dimens, AppWidgetStatus _status, WidgetData _actions) {
        this.$id = 0;
        this.$dimens = _dimens;
        this.$status = _status;
        this.$actions = _actions;
    }

    /**
     * The argument order (dimensions, data, status) selects layout 1, which uses the small
     * background and a separate bottom padding.
     */
    public AppWidgetContent(WidgetDimensions _dimens, WidgetData _actions, AppWidgetStatus _status) {
        this.$id = 1;
        this.$dimens = _dimens;
        this.$actions = _actions;
        this.$status = _status;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        int intValue = (Integer) obj2;
        switch ($id) {
            case 0: {
                // Only the low two bits matter. Flags 6 (binary 110) give changed false and force
                // 0, while flags 7 give changed true and force 1.
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                s_2 composer2 = (s_2) composer;
                if (composer2.T(force, changed)) {
                    o_2 background = l.j(p_2.c(new androidx.glance.a_2(R.drawable.il_app_widget_medium_background), 2, 4), 24);
                    WidgetDimensions dimens = this.$dimens;
                    o_2 sized = androidx.glance.layout.d_2.f(androidx.glance.layout.d_2.j(background, dimens.scaledWidth), dimens.scaledHeight);
                    ((AppDimens) composer2.k(ThemeLocals.LocalDimens)).getClass();
                    // Padding grows with the widget: for example, a widgetPadding of 16 at scale
                    // 1.5 gives 24 on every side.
                    o_2 padded = androidx.glance.layout.d_2.g(sized, AppDimens.widgetPadding * dimens.scale);
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://dashboard.rewards.example/surveys"));
                    ActionParams actionParameters = ActionParamsKt.actionParamsOf(Arrays.copyOf(new ParamPair[0], 0));
                    // The clickable box's content is a keyed composable lambda around
                    // AvailableSurveysContent. The key, the container call and the trailing
                    // arguments all differ from layout 1.
                    androidx.glance.layout.d_2.c(ClickableKt.clickable(padded, new androidx.glance.appwidget.action.d_2(intent, actionParameters)), 0, 0, ComposeLambdas.composableLambda(-110219896, new AvailableSurveysContent(dimens, this.$status, this.$actions), composer2), composer2, 3072, 0);
                } else {
                    composer2.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                s_2 composer3 = (s_2) composer;
                if (composer3.T(force, changed)) {
                    o_2 background = p_2.c(new androidx.glance.a_2(R.drawable.il_app_widget_small_background), 2, 4);
                    WidgetDimensions dimens = this.$dimens;
                    float width = dimens.scaledWidth;
                    float scale = dimens.scale;
                    // Unlike layout 0, l.j(…, 24) is applied after sizing instead of directly to
                    // the background.
                    o_2 sized = l.j(androidx.glance.layout.d_2.f(androidx.glance.layout.d_2.j(background, width), dimens.scaledHeight), 24);
                    z2_2 dimensLocal = ThemeLocals.LocalDimens;
                    ((AppDimens) composer3.k(dimensLocal)).getClass();
                    float padding = AppDimens.widgetPadding * scale;
                    ((AppDimens) composer3.k(dimensLocal)).getClass();
                    ((AppDimens) composer3.k(dimensLocal)).getClass();
                    ((AppDimens) composer3.k(dimensLocal)).getClass();
                    // The last padding value uses widgetBottomPadding instead of widgetPadding,
                    // scaled by the same factor. For example, a bottom value of 8 at scale 2 gives
                    // 16, while the other three values stay at padding.
                    float bottomPadding = AppDimens.widgetBottomPadding * scale;
                    o_2 padded = sized.d(new androidx.glance.layout.l(androidx.glance.layout.d_2.i(padding),
                            androidx.glance.layout.d_2.i(padding), androidx.glance.layout.d_2.i(padding),
                            androidx.glance.layout.d_2.i(bottomPadding)));
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://dashboard.rewards.example/surveys"));
                    ActionParams actionParameters = ActionParamsKt.actionParamsOf(Arrays.copyOf(new ParamPair[0], 0));
                    // This layout calls d_2.b instead of d_2.c. It uses the four-argument
                    // AvailableSurveysContent constructor, with data before status and 2 as the
                    // last argument.
                    androidx.glance.layout.d_2.b(ClickableKt.clickable(padded, new androidx.glance.appwidget.action.d_2(intent, actionParameters)), 0, 1, ComposeLambdas.composableLambda(455366916, new AvailableSurveysContent(dimens, this.$actions, this.$status, 2), composer3), composer3, 3072, 2);
                } else {
                    composer3.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
