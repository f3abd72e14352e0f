/*
 * Forty-two id resources held as non-final static ints that are read at run time, in two
 * separately ascending runs with no repeated value.
 */
package app.resources2;

public final class IdRes {


    /**
     * Sixteen values from 0x7f0904d1 to 0x7f0905c7, with gaps between most neighbours; for
     * example, 0x7f0904d7 is followed by 0x7f0904ee.
     */
    public static int idItemA = 0x7f0904d1;
    public static int idItemB = 0x7f0904d2;
    public static int idItemC = 0x7f0904d3;
    public static int idItemD = 0x7f0904d5;
    public static int idItemE = 0x7f0904d7;
    public static int idItemF = 0x7f0904ee;
    public static int idItemG = 0x7f090532;
    public static int idItemH = 0x7f090539;
    public static int idItemI = 0x7f090574;
    public static int idItemJ = 0x7f090575;
    public static int idItemK = 0x7f090591;
    public static int idItemL = 0x7f090592;
    public static int idItemM = 0x7f0905b2;
    public static int idItemN = 0x7f0905b3;
    public static int idItemO = 0x7f0905b5;
    public static int idItemP = 0x7f0905c7;

    /**
     * Twenty-six values from 0x7f090098 up to 0x7f0904d0, which is one below idItemA. Sorting all
     * fields by value would therefore put this run first, with the A to P run directly after it.
     */
    public static int idItemLa = 0x7f090098;
    public static int idItemLb = 0x7f090099;
    public static int idItemLc = 0x7f09009a;
    public static int idItemLd = 0x7f09009d;
    public static int idItemLe = 0x7f09009e;
    public static int idItemLf = 0x7f0900a1;
    public static int idItemLg = 0x7f0900a8;
    public static int idItemLh = 0x7f0900aa;
    public static int idItemLi = 0x7f0900ab;
    public static int idItemLj = 0x7f0900bc;
    public static int idItemLk = 0x7f09012d;
    public static int idItemLl = 0x7f090197;
    public static int idItemLm = 0x7f090198;
    public static int idItemLn = 0x7f0901ac;
    public static int idItemLo = 0x7f0901ad;
    public static int idItemLp = 0x7f0901c1;
    public static int idItemLq = 0x7f0901fc;
    public static int idItemLr = 0x7f090272;
    public static int idItemLs = 0x7f090339;
    public static int idItemLt = 0x7f090419;
    public static int idItemLu = 0x7f0904ad;
    public static int idItemLv = 0x7f0904ae;
    public static int idItemLw = 0x7f0904af;
    public static int idItemLx = 0x7f0904cd;
    public static int idItemLy = 0x7f0904ce;
    public static int idItemLz = 0x7f0904d0;
}
