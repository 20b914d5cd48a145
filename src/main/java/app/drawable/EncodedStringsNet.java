/*
 * Holds one twenty-byte array constant; nothing in this class reads it.
 */
package app.drawable;

class EncodedStringsNet {
    public static final byte[] encodedBytes1 = {2, -88, 15, -8, -3, -53, 10, 88, -29, -43, 5, -93, 84, -23, -16, -42, 13, 16, -73, -100};
}
