/*
 * Fourteen string resource ids held as non-final static ints that are read at run time, in
 * ascending order. stringItemB through stringItemM sit on the consecutive values 0x7f12000c to
 * 0x7f120017.
 */
package app.resources2;

public final class StringRes {

    public static int stringItemA = 0x7f120007;
    public static int stringItemB = 0x7f12000c;
    public static int stringItemC = 0x7f12000d;
    public static int stringItemD = 0x7f12000e;
    public static int stringItemE = 0x7f12000f;
    public static int stringItemF = 0x7f120010;
    public static int stringItemG = 0x7f120011;
    public static int stringItemH = 0x7f120012;
    public static int stringItemI = 0x7f120013;
    public static int stringItemJ = 0x7f120014;
    public static int stringItemK = 0x7f120015;
    public static int stringItemL = 0x7f120016;
    public static int stringItemM = 0x7f120017;
    /**
     * stringItemN skips ahead to 0x7f12001b.
     */
    public static int stringItemN = 0x7f12001b;
}
