/*
 * Implemented by types that turn themselves into a JSONObject, possibly throwing JSONException.
 */
package sentry;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializable {
    JSONObject toJson() throws JSONException;
}
