/*
 * Provider sub-interface that LazySingletonProvider.of accepts for wrapping.
 */
package dortevel;

public interface ScopedProvider extends Provider {
}
