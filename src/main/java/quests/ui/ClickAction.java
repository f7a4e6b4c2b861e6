/*
 * Click handler that passes its stored Quest to a one-argument callback and always returns Unit.
 * Id 0 calls the callback without checking it, so it needs a non-null callback. Every other id,
 * negative ones included, checks for null first and does nothing when the callback is absent.
 */
package quests.ui;

import app.compose.Function0;
import app.lang.Unit;

import com.galdavex.android.dto.quests.Quest;

import kotlin.jvm.functions.Function1;

public final class ClickAction implements Function0 {
    public final int $id;
    public final Quest $quest;
    public final Function1 $onClick;

    /**
     * Argument order is callback, quest, id, which differs from the field order.
     */
    public ClickAction(Function1 function1, Quest quest, int id) {
        this.$id = id;
        this.$onClick = function1;
        this.$quest = quest;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0:
                this.$onClick.invoke(this.$quest);
                return Unit.INSTANCE;
            case 1: {
                Function1 function1 = this.$onClick;
                if (function1 != null) {
                    function1.invoke(this.$quest);
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 function1 = this.$onClick;
                if (function1 != null) {
                    function1.invoke(this.$quest);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
