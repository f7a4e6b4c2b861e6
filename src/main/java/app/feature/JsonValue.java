/*
 * The base class for the JSON value types. isPrimitive is true for the four scalar subclasses it
 * tests.
 */
package app.feature;

public abstract class JsonValue {
    public final boolean isPrimitive() {
        return this instanceof AvatarState || this instanceof JsonBoolean || this instanceof StringValue || this instanceof JsonNumber;
    }
}
