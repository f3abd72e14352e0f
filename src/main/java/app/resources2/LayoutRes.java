/*
 * Twenty layout resource ids held as non-final static ints that are read at run time. They are in
 * ascending order with no repeated value, and most are consecutive or one apart.
 */
package app.resources2;

public final class LayoutRes {

    public static int layoutResA = 0x7f0c0000;
    public static int layoutResB = 0x7f0c0002;
    public static int layoutResC = 0x7f0c0003;
    public static int layoutResD = 0x7f0c0005;
    public static int layoutResE = 0x7f0c000b;
    public static int layoutResF = 0x7f0c000c;
    public static int layoutResG = 0x7f0c000d;
    public static int layoutResH = 0x7f0c000e;
    public static int layoutResI = 0x7f0c000f;
    public static int layoutResJ = 0x7f0c0010;
    public static int layoutResK = 0x7f0c0011;
    public static int layoutResL = 0x7f0c0012;
    public static int layoutResM = 0x7f0c0013;
    public static int layoutResN = 0x7f0c0015;
    public static int layoutResO = 0x7f0c0016;
    public static int layoutResP = 0x7f0c0017;
    public static int layoutResQ = 0x7f0c0018;
    public static int layoutResR = 0x7f0c0019;
    public static int layoutResS = 0x7f0c001b;
    /**
     * layoutResT breaks the near-consecutive run: it follows 0x7f0c001b with 0x7f0c0117.
     */
    public static int layoutResT = 0x7f0c0117;
}
