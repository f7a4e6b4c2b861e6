/*
 * Function type whose single invoke takes two Objects and returns one.
 */
package app.compose;

public interface Function2 extends core.Function {
     Object invoke(Object p0, Object p1);
}
