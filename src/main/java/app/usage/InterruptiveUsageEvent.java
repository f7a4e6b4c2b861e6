package app.usage;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class InterruptiveUsageEvent extends AppUsageEvent {
    public InterruptiveUsageEvent(String appName, long lastUsedUnix) {
        super(appName, lastUsedUnix);
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("appName", this.appName);
        json.put("lastUsedUnix", this.lastUsedUnix);
        // The flag is always true for this class.
        json.put("isIterruptiveNotification", true);
        return json;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means a plain AppUsageEvent never equals this.
        if (o == null || InterruptiveUsageEvent.class != o.getClass() || !super.equals(o)) {
            return false;
        }
        InterruptiveUsageEvent that = (InterruptiveUsageEvent) o;
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant true is combined with the base hash over appName and lastUsedUnix.
        return Objects.hash(super.hashCode(), true);
    }
}
