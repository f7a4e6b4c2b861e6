/*
 * Declares a single operation that maps a pair of boolean flags to an untyped result object.
 */
package app.navigation;

public interface BooleanPairResolver {
    Object resolve(boolean first, boolean second);
}
