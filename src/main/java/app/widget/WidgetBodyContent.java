/*
 * Draws a widget's status content in one of two forms, picked by $id: 0 calls the WebItemContentKt
 * version and any other id calls the WebGridKt version. Both receive the same status, data and
 * composer. The stored change flags are passed through L with bit 0 set, so stored flags 0 arrive
 * as L(1).
 */
package app.widget;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;

import app.compose.Function2;
import app.lang.Unit;
import app.widget.content.WebGridKt;
import app.widget.content.WebItemContentKt;
import app.widget.model.WidgetData;

import com.galdavex.android.appwidget.dto.AppWidgetStatus;

public final class WidgetBodyContent implements Function2 {
    public final int $id;
    public final int $$changed;
    public final WidgetData $actions;
    public final AppWidgetStatus $status;

    /**
     * Unlike AppWidgetContent, the caller passes the id explicitly as the last argument, after the
     * flags.
     */
    public WidgetBodyContent(AppWidgetStatus _status, WidgetData _actions, int changed, int id) {
        this.$id = id;
        this.$status = _status;
        this.$actions = _actions;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        ((Integer) obj2).intValue();
        switch ($id) {
            case 0:
                WebItemContentKt.StatusContent(this.$status, this.$actions, composer, a0_2.L(this.$$changed | 1));
                break;
            default:
                WebGridKt.StatusContent(this.$status, this.$actions, composer, a0_2.L(this.$$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
