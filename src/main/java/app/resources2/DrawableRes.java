/*
 * Forty-five drawable resource ids held as non-final static ints, which Java does not inline into
 * callers, so each read sees the field's current value. They fall in two runs, A to S and then La
 * to Lz, each ascending on its own, and no two fields share a value.
 */
package app.resources2;

public final class DrawableRes {

    /**
     * Nineteen values from 0x7f08007a to 0x7f08008d, consecutive except that 0x7f080084 is skipped
     * between drawableItemJ and drawableItemK.
     */
    public static int drawableItemA = 0x7f08007a;
    public static int drawableItemB = 0x7f08007b;
    public static int drawableItemC = 0x7f08007c;
    public static int drawableItemD = 0x7f08007d;
    public static int drawableItemE = 0x7f08007e;
    public static int drawableItemF = 0x7f08007f;
    public static int drawableItemG = 0x7f080080;
    public static int drawableItemH = 0x7f080081;
    public static int drawableItemI = 0x7f080082;
    public static int drawableItemJ = 0x7f080083;
    public static int drawableItemK = 0x7f080085;
    public static int drawableItemL = 0x7f080086;
    public static int drawableItemM = 0x7f080087;
    public static int drawableItemN = 0x7f080088;
    public static int drawableItemO = 0x7f080089;
    public static int drawableItemP = 0x7f08008a;
    public static int drawableItemQ = 0x7f08008b;
    public static int drawableItemR = 0x7f08008c;
    public static int drawableItemS = 0x7f08008d;
    /**
     * The second run restarts below the first, at 0x7f080040, and climbs to 0x7f080074, still
     * under drawableItemA. Code that expects values to rise in declaration order would see that
     * order break here.
     */
    public static int drawableItemLa = 0x7f080040;
    public static int drawableItemLb = 0x7f080042;
    public static int drawableItemLc = 0x7f080043;
    public static int drawableItemLd = 0x7f080044;
    public static int drawableItemLe = 0x7f080047;
    public static int drawableItemLf = 0x7f080048;
    public static int drawableItemLg = 0x7f080049;
    public static int drawableItemLh = 0x7f08004a;
    public static int drawableItemLi = 0x7f08004f;
    public static int drawableItemLj = 0x7f080050;
    public static int drawableItemLk = 0x7f080051;
    public static int drawableItemLl = 0x7f080053;
    public static int drawableItemLm = 0x7f080054;
    public static int drawableItemLn = 0x7f080055;
    public static int drawableItemLo = 0x7f080058;
    public static int drawableItemLp = 0x7f08005a;
    public static int drawableItemLq = 0x7f08005b;
    public static int drawableItemLr = 0x7f08005d;
    public static int drawableItemLs = 0x7f08005e;
    public static int drawableItemLt = 0x7f08005f;
    public static int drawableItemLu = 0x7f080065;
    public static int drawableItemLv = 0x7f080070;
    public static int drawableItemLw = 0x7f080071;
    public static int drawableItemLx = 0x7f080072;
    public static int drawableItemLy = 0x7f080073;
    public static int drawableItemLz = 0x7f080074;
}
