/*
 * Companion whose serializer() returns the shared JsonElementSerializer instance.
 */
package app.json;

import kotlinx.serialization.KSerializer;

public final class JsonElementCompanion {
    public final KSerializer serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
