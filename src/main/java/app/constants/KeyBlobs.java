/*
 * Holds single-byte and multi-byte arrays as static constants that only code in app.constants can
 * reach. The final modifier fixes only the references, so an element written by any reader changes
 * the contents that every reader shares.
 */
package app.constants;

/**
 * Byte array constants.
 */
class KeyBlobs {
    public static final byte[] FORTY_NINE = new byte[]{49};
    public static final byte[] FORTY_ONE = new byte[]{41};
    public static final byte[] FORTY = new byte[]{40};
    public static final byte[] FORTY_SEVEN = new byte[]{47};
    public static final byte[] FORTY_FIVE = new byte[]{45};
    public static final byte[] THIRTY_FOUR = new byte[]{34};
    public static final byte[] THIRTY_THREE = new byte[]{33};
    public static final byte[] FIFTY_SIX = new byte[]{56};
    /**
     * ENCODED_FIRST is 31 bytes long, and many of its elements are negative signed bytes, which
     * read as unsigned values only after masking with 0xFF.
     */
    public static final byte[] ENCODED_FIRST = new byte[]{-115, 88, -3, 124, 42, 24, 4, 11, -30, -46, -114, 107, -18, 126, 61, 4, -118, -64, 63, 90, -4, 112, -100, 30, 43, 75, -6, -31, 98, 0, -15};
    /**
     * ENCODED_SECOND and ENCODED_THIRD hold the same two bytes but are distinct arrays, so ==
     * between them is false.
     */
    public static final byte[] ENCODED_SECOND = new byte[]{48, -118};
    public static final byte[] ENCODED_THIRD = new byte[]{48, -118};
}
