/*
 * Declares an empty abstract base type with no fields or methods of its own.
 */
package app.navigation;

public abstract class ScreenKeyBase {
}
