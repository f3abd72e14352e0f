package app.iterable.callbacks;

/**
 * Source of the action (push, app link, or in-app).
 */
public enum ActionSource {
    /**
     * Keep the declaration order, because reordering or inserting values changes ordinal() for any
     * code that stores it.
     */
    PUSH,
    APP_LINK,
    IN_APP
}
