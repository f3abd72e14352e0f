/*
 * Callback that receives one JSONObject, marked non-null, through handleJson.
 */
package app.iterable.callbacks;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public interface JsonHandler {
        void handleJson(@NonNull JSONObject json);
}
