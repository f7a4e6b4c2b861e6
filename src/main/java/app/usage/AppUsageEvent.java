package app.usage;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUsageEvent {
    public final String appName;
    public final long lastUsedUnix;

    public AppUsageEvent(String appName, long lastUsedUnix) {
        this.appName = appName;
        this.lastUsedUnix = lastUsedUnix;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // With a null appName the key is left out, because JSONObject.put removes a key set to
        // null.
        jsonObject.put("appName", appName);
        jsonObject.put("lastUsedUnix", lastUsedUnix);
        return jsonObject;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AppUsageEvent)) return false;
        AppUsageEvent other = (AppUsageEvent) obj;
        // Compares the same two fields that hashCode uses; a null appName is allowed.
        return this.lastUsedUnix == other.lastUsedUnix && Objects.equals(this.appName, other.appName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appName, lastUsedUnix);
    }
}
