/*
 * Fifteen dimension resource ids in ascending order, mostly in runs of consecutive values, held as
 * non-final static ints that are read at run time.
 */
package app.resources2;

/**
 * Dimension resource references.
 */
public final class DimenRes {

    public static int dimenItemA = 0x7f070009;
    public static int dimenItemB = 0x7f07000a;
    public static int dimenItemC = 0x7f070016;
    public static int dimenItemD = 0x7f070017;
    public static int dimenItemE = 0x7f070029;
    public static int dimenItemF = 0x7f07002a;
    public static int dimenItemG = 0x7f070036;
    public static int dimenItemH = 0x7f070037;
    public static int dimenItemI = 0x7f07003b;
    public static int dimenItemJ = 0x7f07003c;
    public static int dimenItemK = 0x7f07003d;
    /**
     * Values jump here from 0x7f07003d to 0x7f0703f1 but stay ascending to the end.
     */
    public static int dimenItemL = 0x7f0703f1;
    public static int dimenItemM = 0x7f0703f2;
    public static int dimenItemN = 0x7f0703f4;
    public static int dimenItemO = 0x7f0703f5;
}
