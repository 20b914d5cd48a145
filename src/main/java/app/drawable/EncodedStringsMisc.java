/*
 * Holds one single-byte array constant, reachable only within package app.drawable.
 */
package app.drawable;

class EncodedStringsMisc {
    public static final byte[] encodedBytes1 = {78};
}
