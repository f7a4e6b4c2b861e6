/*
 * Holds one shared composable wrapper, built once at class initialization around the
 * PauseIconLambda instance.
 */
package support;

import com.fentavio.appsprize.ui.components.PauseIconLambda;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.a_2 cachedComposable;

    static {
        PauseIconLambda content = PauseIconLambda.INSTANCE;
        cachedComposable = new androidx.compose.runtime.internal.a_2(-718683586, content, false);
    }
}
