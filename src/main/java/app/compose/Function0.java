/*
 * Function type with a single no-argument invoke returning an Object.
 */
package app.compose;

public interface Function0 extends core.Function {
    Object invoke();
}
