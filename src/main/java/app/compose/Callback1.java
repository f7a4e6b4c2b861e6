/*
 * Marker interface that extends core.Function and adds no methods.
 */
package app.compose;

public interface Callback1 extends core.Function {
}
