/*
 * Adapts a k1_2 to Function1: invoke casts its argument to ViewSnapshot, passes it to target.f and
 * returns null. An argument of any other type fails the cast.
 */
package app.tracking;

import androidx.compose.foundation.lazy.layout.k1_2;
import snapshot.ViewSnapshot;
import kotlin.jvm.functions.Function1;

public final class ItemCallbackWrapper implements Function1 {
    public final int kind;
    public final k1_2 target;

    public ItemCallbackWrapper(k1_2 target, int i10) {
        this.kind = i10;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The three branches are identical, so every value of kind, whether 0, 1 or any other,
        // gives the same call and the same null result.
        switch (this.kind) {
            case 0:
                this.target.f((ViewSnapshot) obj);
                return null;
            case 1:
                this.target.f((ViewSnapshot) obj);
                return null;
            default:
                this.target.f((ViewSnapshot) obj);
                return null;
        }
    }
}
