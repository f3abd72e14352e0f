/*
 * Holds one string resource id in a non-final static int.
 */
package app.iterable.callbacks;

public final class InAppStringRes {
    public static int stringDismissLabel = 0x7f13029d;
}
