/*
 * Holds six attribute resource ids in non-final static ints, so callers read the current values at
 * run time.
 */
package app.iterable.callbacks;

public final class InAppStyleAttrs {
    public static int attrPrimaryColor = 0x7f01000c;
    public static int attrSecondaryColor = 0x7f01001d;
    public static int attrTextColor = 0x7f01001e;
    public static int attrCornerRadius = 0x7f010038;
    public static int attrPadding = 0x7f01003e;
    public static int attrElevation = 0x7f010040;
}
