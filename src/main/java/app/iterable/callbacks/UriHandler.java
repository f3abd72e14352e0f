/*
 * Callback that receives one Android Uri through handleUri.
 */
package app.iterable.callbacks;

import android.net.Uri;

public interface UriHandler {
        void handleUri(Uri uri);
}
