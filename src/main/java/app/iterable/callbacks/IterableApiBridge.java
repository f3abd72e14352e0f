/*
 * Bridge contract: set up with an application Context, it issues command and action calls whose
 * results return through this package's CommandCallback, JsonHandler and CustomActionHandler.
 */
package app.iterable.callbacks;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public interface IterableApiBridge {

        void initialize(Context appContext);
        void trackCommand(String apiKey, @NonNull String commandKey, @NonNull JSONObject params, String email, CommandCallback callback);

        void trackAction(String event, @NonNull String messageId, @NonNull JSONObject campaignData,
                   String actionData, JsonHandler resultProcessor, CustomActionHandler unknownHandler);
}
