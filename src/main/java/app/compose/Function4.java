/*
 * Function type whose single invoke takes four Objects and returns one.
 */
package app.compose;

public interface Function4 extends core.Function {
     Object invoke(Object p0, Object p1, Object p2, Object p3);
}
