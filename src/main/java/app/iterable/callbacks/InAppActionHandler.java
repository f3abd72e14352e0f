package app.iterable.callbacks;

import androidx.annotation.NonNull;

import com.iterable.iterableapi.c_2;
import com.iterable.iterableapi.d_2;

public interface InAppActionHandler {
    /**
     * Both arguments are declared non-null; the result is this handler's answer for this message
     * and trigger.
     */
    boolean shouldHandle(@NonNull c_2 message, @NonNull d_2 trigger);
}
