package app.resources2;

/**
 * Boolean resource references.
 */
public final class BoolRes {

    /**
     * A single id that must match the packaged resource table.
     */
    public static int boolItemA = 0x7f050000;
}
