/*
 * Four style resource ids held as non-final static ints, in ascending order.
 */
package app.resources2;

public final class StyleRes {

    public static int styleItemA = 0x7f130008;
    public static int styleItemB = 0x7f130289;
    public static int styleItemC = 0x7f130295;
    public static int styleItemD = 0x7f130296;
}
