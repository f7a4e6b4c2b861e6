/*
 * Function type whose single invoke takes three Objects and returns one.
 */
package app.compose;

public interface Function3 extends core.Function {
    Object invoke(Object p0, Object p1, Object p2);
}
