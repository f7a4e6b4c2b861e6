/*
 * Abstract subclass of StateBase that declares no members itself.
 */
package app.state;

public abstract class DefaultState extends StateBase {
}
