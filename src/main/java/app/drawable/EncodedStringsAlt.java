/*
 * Six package-private byte-array constants, two of them empty, with nothing in the class reading
 * or changing them.
 */
package app.drawable;

class EncodedStringsAlt {
    public static final byte[] encodedBytes1 = {};
    public static final byte[] encodedBytes2 = {24};
    public static final byte[] encodedBytes3 = {14};
    public static final byte[] encodedBytes4 = {};
    public static final byte[] encodedBytes5 = {10, -4};
    public static final byte[] encodedBytes6 = {90, -12, 74};
}
