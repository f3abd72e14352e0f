/*
 * Decides, as a boolean, whether to handle an IterableAction given its IterableActionContext; both
 * are marked non-null.
 */
package app.iterable.callbacks;

import androidx.annotation.NonNull;

import com.iterable.iterableapi.IterableAction;
import com.iterable.iterableapi.IterableActionContext;

public interface InAppActionHandler {
    boolean shouldHandle(@NonNull IterableAction message, @NonNull IterableActionContext trigger);
}
