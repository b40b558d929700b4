package common.util;

public final class Hex {
    /** Hex digits by value, 0 to 15. */
    public static final char[] DIGITS = "0123456789ABCDEF".toCharArray();
}
