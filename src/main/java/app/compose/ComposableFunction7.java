/*
 * Function type with one render method taking five values, a ComposerImpl and an Integer of change
 * flags.
 */
package app.compose;

import androidx.compose.runtime.ComposerImpl;

public interface ComposableFunction7 extends core.Function {
    Object render(Object action, Boolean index, Object onClick, Object onContextClick, Object onKeyClicked, ComposerImpl composer, Integer changed);
}
