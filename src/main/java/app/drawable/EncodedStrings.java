/*
 * Holds byte-array constants in a package-private class, so only code in package app.drawable can
 * reach them, and nothing in the class reads, decodes or changes them. Many arrays share identical
 * contents and many are empty, yet each field gets its own array object. Comparing any two fields
 * by identity therefore gives false, and a write into one array leaves every other field as it
 * was. The final modifier fixes only each reference, so any code in the package can still
 * overwrite elements.
 */
package app.drawable;

class EncodedStrings {
    /**
     * Twelve bytes long. Lengths in this class run from zero up to thirty-nine, so callers cannot
     * assume a fixed size.
     */
    public static final byte[] encodedBytes1 = {68, -94, 22, -18, -1, -50, 1, 25, -23, -109, 8, -74};
    public static final byte[] encodedBytes2 = {95, -16, 73, -87, -95, -110, 95, 74, -66, -120, 94, -16, 78, -95, -88};
    public static final byte[] encodedBytes3 = {28, -79, 14, -73, -24, -53, 13, 16, -8, -35, 15, -24, 26, -10, -4};
    /**
     * Holds the same five bytes as encodedBytes6, but as a separate array, so editing one leaves
     * the other unchanged.
     */
    public static final byte[] encodedBytes4 = {30, -78, 31, -76, -87};
    public static final byte[] encodedBytes5 = {78};
    public static final byte[] encodedBytes6 = {30, -78, 31, -76, -87};
    /**
     * Zero-length array: reading any index throws ArrayIndexOutOfBoundsException, so code using it
     * has to check the length first.
     */
    public static final byte[] encodedBytes7 = {};
    public static final byte[] encodedBytes8 = {};
    public static final byte[] encodedBytes9 = {29, -95, 9, -58, -8, -58};
    /**
     * encodedBytes10, encodedBytes12 and encodedBytes22 hold the same four bytes in three distinct
     * arrays.
     */
    public static final byte[] encodedBytes10 = {50, -21, 48, -35};
    public static final byte[] encodedBytes11 = {};
    public static final byte[] encodedBytes12 = {50, -21, 48, -35};
    public static final byte[] encodedBytes13 = {};
    /**
     * These four fields carry identical eleven-byte contents, so a change meant for all of them
     * has to be made in every one.
     */
    public static final byte[] encodedBytes14 = {2, -88, 10, -19, -16, -50, 2, 44, -28, -47, 14};
    public static final byte[] encodedBytes15 = {2, -88, 10, -19, -16, -50, 2, 44, -28, -47, 14};
    public static final byte[] encodedBytes16 = {2, -88, 10, -19, -16, -50, 2, 44, -28, -47, 14};
    public static final byte[] encodedBytes17 = {2, -88, 10, -19, -16, -50, 2, 44, -28, -47, 14};
    /**
     * Another run of four identical arrays, nine bytes each, each still its own object.
     */
    public static final byte[] encodedBytes18 = {10, -74, 9, -38, -31, -10, 7, 21, -24};
    public static final byte[] encodedBytes19 = {10, -74, 9, -38, -31, -10, 7, 21, -24};
    public static final byte[] encodedBytes20 = {10, -74, 9, -38, -31, -10, 7, 21, -24};
    public static final byte[] encodedBytes21 = {10, -74, 9, -38, -31, -10, 7, 21, -24};
    public static final byte[] encodedBytes22 = {50, -21, 48, -35};
    public static final byte[] encodedBytes23 = {8, -74, 86, -23, -65, -42, 22, 12};
    public static final byte[] encodedBytes24 = {27, -76, 22, -13, -12, -63, 26, 49, -23, -100, 86, -5, 89};
    public static final byte[] encodedBytes25 = {75, -81, 10, -71, -1, -51, 26, 88, -24, -60, 2, -75, 13, -72};
    public static final byte[] encodedBytes26 = {};
    public static final byte[] encodedBytes27 = {68};
    public static final byte[] encodedBytes28 = {};
    public static final byte[] encodedBytes29 = {};
    /**
     * Longest array in the class, at thirty-nine bytes.
     */
    public static final byte[] encodedBytes30 = {10, -74, 9, -11, -8, -63, 15, 12, -28, -45, 5, -23, 15, -9, -11, -116, 15, 22, -23, -50, 4, -81, 29, -73, -31, -61, 13, 19, -20, -37, 14, -21, 24, -21, -14, -54, 7, 14, -24};
    public static final byte[] encodedBytes31 = {};
    public static final byte[] encodedBytes32 = {};
    public static final byte[] encodedBytes33 = {};
    public static final byte[] encodedBytes34 = {80};
    public static final byte[] encodedBytes35 = {};
    public static final byte[] encodedBytes36 = {69, -89, 9, -14};
    public static final byte[] encodedBytes37 = {};
    public static final byte[] encodedBytes38 = {77, -88, 28, -19, -26, -51, 28, 19, -60, -46, 13, -87, 68};
    /**
     * Equal to the first ten bytes of encodedBytes39, which has one more byte at its end; the two
     * arrays share no storage.
     */
    public static final byte[] encodedBytes39 = {68, -94, 24, -19, -16, -115, 10, 25, -7, -35, 68};
    public static final byte[] encodedBytes40 = {68};
    public static final byte[] encodedBytes41 = {68};
    public static final byte[] encodedBytes42 = {84};
    /**
     * Six consecutive empty arrays, encodedBytes47 through encodedBytes52.
     */
    public static final byte[] encodedBytes43 = {68, -94, 24, -19, -16, -115, 10, 25, -7, -35};
    public static final byte[] encodedBytes44 = {6, -93, 10, -22, -16, -59, 11};
    public static final byte[] encodedBytes45 = {24, -82, 22, -21, -27, -63, 27, 12};
    public static final byte[] encodedBytes46 = {2, -75, 61, -10, -26, -52, 2, 23, -20, -40, 2, -88, 30};
    public static final byte[] encodedBytes47 = {};
    public static final byte[] encodedBytes48 = {};
    public static final byte[] encodedBytes49 = {};
    public static final byte[] encodedBytes50 = {};
    public static final byte[] encodedBytes51 = {};
    public static final byte[] encodedBytes52 = {};
    public static final byte[] encodedBytes53 = {-114, 113, -53, 124, 63, 43, -122, -37, 8, 88, -45, 75, -111, 38, 5, 71, -11, -26, 106, 54, -35, 32, -7, 24};
    public static final byte[] encodedBytes54 = {30, -74, 29, -8, -27, -57, 47, 28, -2, -17, 31, -89, 13, -4, -68, -113, 80};
    public static final byte[] encodedBytes55 = {10, -94, 15, -4, -29, -42, 39, 28, -83, -127, 75};
    public static final byte[] encodedBytes56 = {75, -75, 13, -8, -27, -57, 78, 69, -83};
    public static final byte[] encodedBytes57 = {};
    public static final byte[] encodedBytes58 = {};
    /**
     * From here to encodedBytes74, the single byte 71 sits in five fields and 80 in five more,
     * each as its own array.
     */
    public static final byte[] encodedBytes59 = {71};
    public static final byte[] encodedBytes60 = {};
    public static final byte[] encodedBytes61 = {71};
    public static final byte[] encodedBytes62 = {80};
    public static final byte[] encodedBytes63 = {};
    public static final byte[] encodedBytes64 = {71};
    public static final byte[] encodedBytes65 = {80};
    public static final byte[] encodedBytes66 = {};
    public static final byte[] encodedBytes67 = {27, -77, 10, -15, -79, -48, 11, 15, -1, -43, 31, -93, 89};
    public static final byte[] encodedBytes68 = {80};
    public static final byte[] encodedBytes69 = {71};
    public static final byte[] encodedBytes70 = {25, -93, 14, -21, -8, -42, 11, 57, -23, -49, 56, -78, 24, -19, -12, -126, 67, 85, -77};
    public static final byte[] encodedBytes71 = {};
    public static final byte[] encodedBytes72 = {80};
    public static final byte[] encodedBytes73 = {71};
    public static final byte[] encodedBytes74 = {80};
    public static final byte[] encodedBytes75 = {40, -87, 23, -22, -27, -61, 0, 12, -2, -110, 40, -106, 38, -54, -59, -29, 58, 61, -34, -111, 70, -8};
    /**
     * Ten consecutive empty arrays, encodedBytes76 through encodedBytes85.
     */
    public static final byte[] encodedBytes76 = {};
    public static final byte[] encodedBytes77 = {};
    public static final byte[] encodedBytes78 = {};
    public static final byte[] encodedBytes79 = {};
    public static final byte[] encodedBytes80 = {};
    public static final byte[] encodedBytes81 = {};
    public static final byte[] encodedBytes82 = {};
    public static final byte[] encodedBytes83 = {};
    public static final byte[] encodedBytes84 = {};
    public static final byte[] encodedBytes85 = {};
    /**
     * encodedBytes86 to encodedBytes89 are four identical twelve-byte arrays.
     */
    public static final byte[] encodedBytes86 = {5, -93, 1, -19, -50, -49, 11, 11, -2, -35, 12, -93};
    public static final byte[] encodedBytes87 = {5, -93, 1, -19, -50, -49, 11, 11, -2, -35, 12, -93};
    public static final byte[] encodedBytes88 = {5, -93, 1, -19, -50, -49, 11, 11, -2, -35, 12, -93};
    public static final byte[] encodedBytes89 = {5, -93, 1, -19, -50, -49, 11, 11, -2, -35, 12, -93};
    public static final byte[] encodedBytes90 = {};
    /**
     * encodedBytes91 matches encodedBytes93 and encodedBytes92 matches encodedBytes94, so the two
     * contents alternate across these four fields.
     */
    public static final byte[] encodedBytes91 = {45, -86, 22, -8, -27, -53, 0, 31};
    public static final byte[] encodedBytes92 = {15, -87, 14, -9, -50, -49, 11, 11, -2, -35, 12, -93};
    public static final byte[] encodedBytes93 = {45, -86, 22, -8, -27, -53, 0, 31};
    public static final byte[] encodedBytes94 = {15, -87, 14, -9, -50, -49, 11, 11, -2, -35, 12, -93};
    public static final byte[] encodedBytes95 = {};
    /**
     * Same four bytes as encodedBytes96. Likewise encodedBytes98 matches encodedBytes99, and
     * encodedBytes36 matches encodedBytes102.
     */
    public static final byte[] encodedBytes96 = {29, -103, 26, -23};
    public static final byte[] encodedBytes97 = {-125, 105, -62, 124, 22, 24, -119, -30, 9, 90, -2, 118, -97, 20, 63};
    public static final byte[] encodedBytes98 = {31, -81, 20, -4, -65, -58, 15, 12};
    public static final byte[] encodedBytes99 = {31, -81, 20, -4, -65, -58, 15, 12};
    public static final byte[] encodedBytes100 = {29, -103, 26, -23};
    /**
     * From here to encodedBytes117, one eleven-byte content repeats in six fields. It is
     * interleaved with three empty arrays, three copies of the two-byte array holding 80 and -32,
     * and the eighteen-byte encodedBytes113, and every copy is a separate object.
     */
    public static final byte[] encodedBytes101 = {8, -86, 28, -8, -29, -126, 13, 25, -18, -44, 14, -26, 88, -72, -79};
    public static final byte[] encodedBytes102 = {69, -89, 9, -14};
    public static final byte[] encodedBytes103 = {69, -84, 9, -2, -65, -58, 15, 12};
    public static final byte[] encodedBytes104 = {91};
    public static final byte[] encodedBytes105 = {3, -81, 10, -19, -2, -48, 23, 52, -28, -49, 31};
    public static final byte[] encodedBytes106 = {3, -81, 10, -19, -2, -48, 23, 52, -28, -49, 31};
    public static final byte[] encodedBytes107 = {};
    public static final byte[] encodedBytes108 = {80, -32};
    public static final byte[] encodedBytes109 = {3, -81, 10, -19, -2, -48, 23, 52, -28, -49, 31};
    public static final byte[] encodedBytes110 = {};
    public static final byte[] encodedBytes111 = {80, -32};
    public static final byte[] encodedBytes112 = {3, -81, 10, -19, -2, -48, 23, 52, -28, -49, 31};
    public static final byte[] encodedBytes113 = {-115, 113, -62, 124, 27, 2, 78, 16, -28, -49, 31, -87, 11, -32, -79, -113, 67, 70};
    public static final byte[] encodedBytes114 = {3, -81, 10, -19, -2, -48, 23, 52, -28, -49, 31};
    public static final byte[] encodedBytes115 = {};
    public static final byte[] encodedBytes116 = {80, -32};
    public static final byte[] encodedBytes117 = {3, -81, 10, -19, -2, -48, 23, 52, -28, -49, 31};
    /**
     * The last three fields are one four-byte array and two single-byte arrays.
     */
    public static final byte[] encodedBytes118 = {25, -77, 27, -32};
    public static final byte[] encodedBytes119 = {38};
    public static final byte[] encodedBytes120 = {32};
}
