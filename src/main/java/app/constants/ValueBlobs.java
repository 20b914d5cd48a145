/*
 * Holds byte arrays as static constants that only code in app.constants can reach, built once when
 * the class is initialised. The final modifier fixes only the references, so any reader that
 * writes an element changes it for all the others. Arrays with equal contents here are separate
 * objects and must be compared with Arrays.equals.
 */
package app.constants;

/**
 * Byte array constants.
 */
class ValueBlobs {
    /**
     * EMPTY has length zero, so any indexed read throws and callers must check length before
     * indexing.
     */
    public static final byte[] EMPTY = new byte[]{};
    /**
     * ENCODED_FIRST, ENCODED_FIFTH, ENCODED_SEVENTH, ENCODED_EIGHTH and ENCODED_TENTH share their
     * first nine bytes, so telling them apart needs bytes beyond index 8.
     */
    public static final byte[] ENCODED_FIRST = new byte[]{25, -93, 26, -10, -4, -49, 11, 22, -23, -100, 24, -93, 23, -3, -62, -42, 15, 12, -24, -100, 2, -88, 89, -2, -12, -42, 7, 22, -22, -100, 7, -81, 10, -19, -79};
    /**
     * ENCODED_SECOND and ENCODED_THIRD are equal 12-byte arrays held in distinct objects.
     */
    public static final byte[] ENCODED_SECOND = new byte[]{70, -21, 84, -76, -68, -113, 67, 85, -96, -111, 70, -21};
    public static final byte[] ENCODED_THIRD = new byte[]{70, -21, 84, -76, -68, -113, 67, 85, -96, -111, 70, -21};
    public static final byte[] ENCODED_FOURTH = new byte[]{25, -93, 10, -20, -3, -42, 64, 10, -24, -49, 30, -86, 13, -38, -2, -58, 11};
    public static final byte[] ENCODED_FIFTH = new byte[]{25, -93, 26, -10, -4, -49, 11, 22, -23, -11, 6, -89, 30, -4, -79, -61, 10, 14, -24, -50, 31, -81, 29, -71, -68, -113, 67, 88, -77, -100};
    public static final byte[] ENCODED_SIXTH = new byte[]{75, -88, 24, -12, -12, -126, 67, 85, -96, -100, 85, -26};
    /**
     * ENCODED_SEVENTH and ENCODED_EIGHTH are equal 21-byte arrays, and an element change in one
     * does not carry over to the other.
     */
    public static final byte[] ENCODED_SEVENTH = new byte[]{25, -93, 26, -10, -4, -49, 11, 22, -23, -11, 6, -89, 30, -4, -79, -113, 67, 85, -83, -126, 75};
    public static final byte[] ENCODED_EIGHTH = new byte[]{25, -93, 26, -10, -4, -49, 11, 22, -23, -11, 6, -89, 30, -4, -79, -113, 67, 85, -83, -126, 75};
    public static final byte[] ENCODED_NINTH = new byte[]{6, -108, 28, -6, -12, -53, 24, 29, -1, -100};
    public static final byte[] ENCODED_TENTH = new byte[]{25, -93, 26, -10, -4, -49, 11, 22, -23, -100, 24, -81, 3, -4, -79, -97, 78};
}
