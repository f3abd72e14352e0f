/*
 * Callback given a URI string, marked non-null, and a JSON message.
 */
package app.iterable.callbacks;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public interface CustomActionHandler {
        void onCustomAction(@NonNull String uri, JSONObject message);
}
