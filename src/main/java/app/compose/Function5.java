/*
 * Function type with a five-argument apply, not invoke, returning an Object.
 */
package app.compose;

public interface  Function5 extends core.Function {
     Object apply(Object p0, Object p1, Object p2, Object p3, Object p4);
}
