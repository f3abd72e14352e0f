/*
 * Forty-one resource ids, fifteen named layoutItem and twenty-six named attrItem, held as
 * non-final static ints that are read at run time. Each group ascends on its own and no value
 * repeats.
 */
package app.resources2;

/**
 * Attribute resource references.
 */
public final class LayoutAndStyleRes {
    /**
     * Values run from 0x7f040222 to 0x7f0405cd; only D and E, and N and O, are adjacent.
     */
    public static int layoutItemA = 0x7f040222;
    public static int layoutItemB = 0x7f040228;
    public static int layoutItemC = 0x7f0402dd;
    public static int layoutItemD = 0x7f040380;
    public static int layoutItemE = 0x7f040381;
    public static int layoutItemF = 0x7f040459;
    public static int layoutItemG = 0x7f040487;
    public static int layoutItemH = 0x7f040489;
    public static int layoutItemI = 0x7f0404a8;
    public static int layoutItemJ = 0x7f0404ad;
    public static int layoutItemK = 0x7f0404f9;
    public static int layoutItemL = 0x7f04052e;
    public static int layoutItemM = 0x7f040584;
    public static int layoutItemN = 0x7f0405cc;
    public static int layoutItemO = 0x7f0405cd;

    /**
     * This group starts far lower, at 0x7f040009, and ends at 0x7f0401fb, below layoutItemA. By
     * value, every attrItem field sorts before every layoutItem field, although the attrItem
     * fields are declared after them.
     */
    public static int attrItemA = 0x7f040009;
    public static int attrItemB = 0x7f04000a;
    public static int attrItemC = 0x7f04000c;
    public static int attrItemD = 0x7f04000e;
    public static int attrItemE = 0x7f04000f;
    public static int attrItemF = 0x7f040010;
    public static int attrItemG = 0x7f040011;
    public static int attrItemH = 0x7f040013;
    public static int attrItemI = 0x7f04001f;
    public static int attrItemJ = 0x7f040023;
    public static int attrItemK = 0x7f040026;
    public static int attrItemL = 0x7f040027;
    public static int attrItemM = 0x7f04002f;
    public static int attrItemN = 0x7f040030;
    public static int attrItemO = 0x7f040031;
    public static int attrItemP = 0x7f040050;
    public static int attrItemQ = 0x7f0400b2;
    public static int attrItemR = 0x7f040119;
    public static int attrItemS = 0x7f040124;
    public static int attrItemT = 0x7f04015f;
    public static int attrItemU = 0x7f040161;
    public static int attrItemV = 0x7f040163;
    public static int attrItemW = 0x7f040164;
    public static int attrItemX = 0x7f040165;
    public static int attrItemY = 0x7f040197;
    public static int attrItemZ = 0x7f0401fb;
}
