/*
 * Holds one drawable resource id in a non-final static int.
 */
package app.iterable.callbacks;

public final class InAppDrawableRes {
    public static int drawableCloseIcon = 0x7f090678;
}
