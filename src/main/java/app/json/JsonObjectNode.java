/*
 * Json subclass that only passes a descriptor and config to its parent.
 */
package app.json;

public final class JsonObjectNode extends Json {
    public JsonObjectNode(JsonDescriptor descriptor, modules.JsonConfig config) {
        super(descriptor, config);
    }
}
