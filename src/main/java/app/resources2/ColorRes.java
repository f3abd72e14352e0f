/*
 * Eight color resource ids in ascending order, in two runs of consecutive values, kept as
 * non-final static ints that callers read at run time.
 */
package app.resources2;

/**
 * Color resource references.
 */
public final class ColorRes {

    public static int colorItemA = 0x7f060005;
    public static int colorItemB = 0x7f060006;
    public static int colorItemC = 0x7f060013;
    public static int colorItemD = 0x7f060014;
    public static int colorItemE = 0x7f060015;
    public static int colorItemF = 0x7f060016;
    public static int colorItemG = 0x7f060017;
    public static int colorItemH = 0x7f060018;
}
