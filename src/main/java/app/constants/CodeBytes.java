/*
 * Holds a fixed set of byte arrays as static constants, built once when the class is initialised
 * and then shared by every reader; no code here reads or changes them. Every field is public
 * static final byte[], but the class has no access modifier, so only code in the app.constants
 * package can reach the fields. The final modifier fixes only the reference and not the elements,
 * so any reader that writes into an array changes it for all other readers. Fields with equal
 * contents are still separate array objects, so equality checks need Arrays.equals rather than ==.
 */
package app.constants;

/**
 * Byte array constants.
 */
class CodeBytes {
    /**
     * Both EMPTY arrays have length zero, so reading element 0 throws
     * ArrayIndexOutOfBoundsException; callers must check length before indexing. EMPTY and
     * EMPTY_COPY are equal under Arrays.equals but are two distinct objects.
     */
    public static final byte[] EMPTY = new byte[]{};
    public static final byte[] EMPTY_COPY = new byte[]{};
    /**
     * Each LEADING_PAIR_ field is followed by a _COPY field holding the same single byte. For
     * example, LEADING_PAIR_TEN[0] and LEADING_PAIR_TEN_COPY[0] both hold 10, yet LEADING_PAIR_TEN
     * == LEADING_PAIR_TEN_COPY is false, and writing into one leaves the other unchanged.
     */
    public static final byte[] LEADING_PAIR_TEN = new byte[]{10};
    public static final byte[] LEADING_PAIR_TEN_COPY = new byte[]{10};
    public static final byte[] LEADING_PAIR_NINE = new byte[]{9};
    public static final byte[] LEADING_PAIR_NINE_COPY = new byte[]{9};
    public static final byte[] LEADING_PAIR_EIGHT = new byte[]{8};
    public static final byte[] LEADING_PAIR_EIGHT_COPY = new byte[]{8};
    public static final byte[] LEADING_PAIR_FIFTEEN = new byte[]{15};
    public static final byte[] LEADING_PAIR_FIFTEEN_COPY = new byte[]{15};
    public static final byte[] LEADING_PAIR_FOURTEEN = new byte[]{14};
    public static final byte[] LEADING_PAIR_FOURTEEN_COPY = new byte[]{14};
    public static final byte[] LEADING_PAIR_THIRTEEN = new byte[]{13};
    public static final byte[] LEADING_PAIR_THIRTEEN_COPY = new byte[]{13};
    public static final byte[] LEADING_PAIR_TWELVE = new byte[]{12};
    public static final byte[] LEADING_PAIR_TWELVE_COPY = new byte[]{12};
    public static final byte[] LEADING_PAIR_THREE = new byte[]{3};
    public static final byte[] LEADING_PAIR_THREE_COPY = new byte[]{3};
    public static final byte[] LEADING_PAIR_TWO = new byte[]{2};
    public static final byte[] LEADING_PAIR_TWO_COPY = new byte[]{2};
    public static final byte[] LEADING_PAIR_ONE = new byte[]{1};
    public static final byte[] LEADING_PAIR_ONE_COPY = new byte[]{1};
    /**
     * A value of 0 is stored here as a real one-element array, which is not the same as EMPTY: its
     * length is 1, not 0.
     */
    public static final byte[] LEADING_PAIR_ZERO = new byte[]{0};
    public static final byte[] LEADING_PAIR_ZERO_COPY = new byte[]{0};
    public static final byte[] LEADING_PAIR_SEVEN = new byte[]{7};
    public static final byte[] LEADING_PAIR_SEVEN_COPY = new byte[]{7};
    public static final byte[] LEADING_PAIR_SIX = new byte[]{6};
    public static final byte[] LEADING_PAIR_SIX_COPY = new byte[]{6};
    public static final byte[] LEADING_PAIR_FIVE = new byte[]{5};
    public static final byte[] LEADING_PAIR_FIVE_COPY = new byte[]{5};
    public static final byte[] LEADING_PAIR_FOUR = new byte[]{4};
    public static final byte[] LEADING_PAIR_FOUR_COPY = new byte[]{4};
    /**
     * The single values in this group all lie between 0 and 31. They follow the order written here
     * rather than numeric order, which has no effect on lookups by field name.
     */
    public static final byte[] LEADING_PAIR_TWENTY_SEVEN = new byte[]{27};
    public static final byte[] LEADING_PAIR_TWENTY_SEVEN_COPY = new byte[]{27};
    public static final byte[] LEADING_PAIR_TWENTY_SIX = new byte[]{26};
    public static final byte[] LEADING_PAIR_TWENTY_SIX_COPY = new byte[]{26};
    public static final byte[] LEADING_PAIR_TWENTY_FIVE = new byte[]{25};
    public static final byte[] LEADING_PAIR_TWENTY_FIVE_COPY = new byte[]{25};
    public static final byte[] LEADING_PAIR_TWENTY_FOUR = new byte[]{24};
    public static final byte[] LEADING_PAIR_TWENTY_FOUR_COPY = new byte[]{24};
    public static final byte[] LEADING_PAIR_THIRTY_ONE = new byte[]{31};
    public static final byte[] LEADING_PAIR_THIRTY_ONE_COPY = new byte[]{31};
    public static final byte[] LEADING_PAIR_THIRTY = new byte[]{30};
    public static final byte[] LEADING_PAIR_THIRTY_COPY = new byte[]{30};
    public static final byte[] LEADING_PAIR_TWENTY_NINE = new byte[]{29};
    public static final byte[] LEADING_PAIR_TWENTY_NINE_COPY = new byte[]{29};
    public static final byte[] LEADING_PAIR_TWENTY_EIGHT = new byte[]{28};
    public static final byte[] LEADING_PAIR_TWENTY_EIGHT_COPY = new byte[]{28};
    /**
     * NINETEEN closes the paired group and holds the single byte 19 in both the plain and the
     * _COPY field.
     */
    public static final byte[] LEADING_PAIR_NINETEEN = new byte[]{19};
    public static final byte[] LEADING_PAIR_NINETEEN_COPY = new byte[]{19};
    /**
     * The LEADING_ fields repeat the values of the LEADING_PAIR_ group, one array per value and
     * with no _COPY partner. LEADING_TEN and LEADING_PAIR_TEN hold equal contents but are separate
     * instances, so a change made through one name is not seen through the other.
     */
    public static final byte[] LEADING_TEN = new byte[]{10};
    public static final byte[] LEADING_NINE = new byte[]{9};
    public static final byte[] LEADING_EIGHT = new byte[]{8};
    public static final byte[] LEADING_FIFTEEN = new byte[]{15};
    public static final byte[] LEADING_FOURTEEN = new byte[]{14};
    public static final byte[] LEADING_THIRTEEN = new byte[]{13};
    public static final byte[] LEADING_TWELVE = new byte[]{12};
    public static final byte[] LEADING_THREE = new byte[]{3};
    public static final byte[] LEADING_TWO = new byte[]{2};
    public static final byte[] LEADING_ONE = new byte[]{1};
    public static final byte[] LEADING_ZERO = new byte[]{0};
    public static final byte[] LEADING_SEVEN = new byte[]{7};
    public static final byte[] LEADING_SIX = new byte[]{6};
    public static final byte[] LEADING_FIVE = new byte[]{5};
    public static final byte[] LEADING_FOUR = new byte[]{4};
    public static final byte[] LEADING_TWENTY_SEVEN = new byte[]{27};
    public static final byte[] LEADING_TWENTY_SIX = new byte[]{26};
    public static final byte[] LEADING_TWENTY_FIVE = new byte[]{25};
    public static final byte[] LEADING_TWENTY_FOUR = new byte[]{24};
    public static final byte[] LEADING_THIRTY_ONE = new byte[]{31};
    public static final byte[] LEADING_THIRTY = new byte[]{30};
    public static final byte[] LEADING_TWENTY_NINE = new byte[]{29};
    public static final byte[] LEADING_TWENTY_EIGHT = new byte[]{28};
    public static final byte[] LEADING_NINETEEN = new byte[]{19};
    /**
     * The ENCODED_ arrays hold several bytes each, and some elements are negative because Java
     * bytes are signed. To read an element as an unsigned value from 0 to 255, mask it: -94 & 0xFF
     * gives 162.
     */
    public static final byte[] ENCODED_FIRST = new byte[]{42, -94, 59, -10, -11, -37, 78, 35, -17, -45, 15, -65, 68};
    /**
     * From ENCODED_SECOND through ENCODED_TWENTY_SIXTH, every array begins with the same two
     * bytes, 71 and -26, and the arrays range from 6 to 17 bytes long. Code that compares only a
     * leading slice of these arrays cannot tell them apart by those first two bytes.
     */
    public static final byte[] ENCODED_SECOND = new byte[]{71, -26, 12, -21, -3, -97};
    public static final byte[] ENCODED_THIRD = new byte[]{71, -26, 13, -32, -31, -57, 83};
    public static final byte[] ENCODED_FOURTH = new byte[]{71, -26, 24, -23, -6, -20, 15, 21, -24, -127};
    public static final byte[] ENCODED_FIFTH = new byte[]{71, -26, 24, -3, -25, -57, 28, 12, -60, -40, 86};
    public static final byte[] ENCODED_SIXTH = new byte[]{71, -26, 24, -23, -6, -14, 15, 27, -26, -35, 12, -93, 68};
    public static final byte[] ENCODED_SEVENTH = new byte[]{71, -26, 13, -16, -27, -50, 11, 69};
    public static final byte[] ENCODED_EIGHTH = new byte[]{71, -26, 24, -23, -31, -10, 23, 8, -24, -127};
    public static final byte[] ENCODED_NINTH = new byte[]{71, -26, 24, -23, -31, -15, 7, 2, -24, -127};
    public static final byte[] ENCODED_TENTH = new byte[]{71, -26, 24, -23, -31, -12, 11, 10, -2, -43, 4, -88, 68};
    public static final byte[] ENCODED_ELEVENTH = new byte[]{71, -26, 16, -6, -2, -52, 59, 10, -31, -127};
    /**
     * ENCODED_TWELFTH and most arrays after it share the same first two bytes as those above, so
     * what sets them apart lies from index 2 onward.
     */
    public static final byte[] ENCODED_TWELFTH = new byte[]{71, -26, 26, -8, -31, -42, 27, 10, -24, -23, 25, -86, 10, -92};
    public static final byte[] ENCODED_THIRTEENTH = new byte[]{71, -26, 10, -15, -2, -43, 42, 17, -20, -48, 4, -95, 68};
    public static final byte[] ENCODED_FOURTEENTH = new byte[]{71, -26, 24, -20, -27, -51, 42, 23, -6, -46, 7, -87, 24, -3, -84};
    public static final byte[] ENCODED_FIFTEENTH = new byte[]{71, -26, 24, -20, -27, -51, 39, 22, -2, -56, 10, -86, 21, -92};
    public static final byte[] ENCODED_SIXTEENTH = new byte[]{71, -26, 9, -4, -29, -49, 7, 11, -2, -43, 4, -88, 10, -92};
    public static final byte[] ENCODED_SEVENTEENTH = new byte[]{71, -26, 29, -10, -26, -52, 2, 23, -20, -40, 38, -87, 29, -4, -84};
    public static final byte[] ENCODED_EIGHTEENTH = new byte[]{71, -26, 9, -21, -2, -44, 7, 28, -24, -50, 86};
    public static final byte[] ENCODED_NINETEENTH = new byte[]{71, -26, 27, -8, -1, -52, 11, 10, -60, -47, 10, -95, 28, -52, -29, -50, 83};
    public static final byte[] ENCODED_TWENTIETH = new byte[]{71, -26, 9, -11, -16, -37, 58, 17, -32, -39, 86};
    public static final byte[] ENCODED_TWENTY_FIRST = new byte[]{71, -26, 29, -20, -29, -61, 26, 17, -30, -46, 86};
    public static final byte[] ENCODED_TWENTY_SECOND = new byte[]{71, -26, 17, -8, -30, -14, 2, 25, -12, -24, 2, -85, 28, -92};
    public static final byte[] ENCODED_TWENTY_THIRD = new byte[]{71, -26, 29, -10, -26, -52, 2, 23, -20, -40, 63, -81, 20, -4, -84};
    public static final byte[] ENCODED_TWENTY_FOURTH = new byte[]{71, -26, 11, -4, -14, -51, 3, 21, -24, -46, 15, -113, 20, -8, -10, -57, 83};
    public static final byte[] ENCODED_TWENTY_FIFTH = new byte[]{71, -26, 12, -23, -3, -51, 15, 28, -39, -43, 6, -93, 68};
    public static final byte[] ENCODED_TWENTY_SIXTH = new byte[]{71, -26, 21, -8, -1, -59, 27, 25, -22, -39, 86};
    /**
     * FIFTY_FOUR holds the single byte 54. FIFTY_FOUR_COPY, further down, holds the same value in
     * a distinct array.
     */
    public static final byte[] FIFTY_FOUR = new byte[]{54};
    /**
     * ENCODED_TWENTY_SEVENTH is only three bytes long and does not share the 71, -26 opening used
     * by its neighbours.
     */
    public static final byte[] ENCODED_TWENTY_SEVENTH = new byte[]{23, -27, 83};
    /**
     * ENCODED_TWENTY_EIGHTH through ENCODED_THIRTY_FIRST hold the same four bytes, but each is its
     * own object. If code changes an element in one of them, the other three keep their original
     * contents.
     */
    public static final byte[] ENCODED_TWENTY_EIGHTH = new byte[]{31, -76, 12, -4};
    public static final byte[] ENCODED_TWENTY_NINTH = new byte[]{31, -76, 12, -4};
    public static final byte[] ENCODED_THIRTIETH = new byte[]{31, -76, 12, -4};
    public static final byte[] ENCODED_THIRTY_FIRST = new byte[]{31, -76, 12, -4};
    /**
     * MIDDLE_NINE holds 9, the same content as LEADING_NINE and TRAILING_NINE, in a separate array
     * of its own.
     */
    public static final byte[] MIDDLE_NINE = new byte[]{9};
    /**
     * ENCODED_THIRTY_SECOND through ENCODED_THIRTY_EIGHTH vary in length from 3 to 15 bytes and
     * share no common leading bytes.
     */
    public static final byte[] ENCODED_THIRTY_SECOND = new byte[]{90, -24, 73, -73, -91};
    public static final byte[] ENCODED_THIRTY_THIRD = new byte[]{95, -16, 73, -87, -96, -101, 94, 72, -67, -115, 91, -14, 75, -85, -95};
    public static final byte[] ENCODED_THIRTY_FOURTH = new byte[]{50, -123, 49, -43, -68, -21, 42};
    public static final byte[] ENCODED_THIRTY_FIFTH = new byte[]{29, -103, 26, -23};
    public static final byte[] ENCODED_THIRTY_SIXTH = new byte[]{8, -82, 16, -3, -68, -113, 67, 85, -77};
    public static final byte[] ENCODED_THIRTY_SEVENTH = new byte[]{30, -88, 18, -9, -2, -43, 0};
    public static final byte[] ENCODED_THIRTY_EIGHTH = new byte[]{38, -126, 76};
    /**
     * At 39 bytes, ENCODED_THIRTY_NINTH is the longest array in this class. Its length is fixed by
     * the initialiser, so any code that copies it needs a destination of at least that size.
     */
    public static final byte[] ENCODED_THIRTY_NINTH = new byte[]{57, -93, 8, -20, -12, -47, 26, 42, -24, -33, 4, -85, 20, -4, -1, -58, 62, 10, -30, -52, 14, -76, 13, -16, -12, -47, 78, 35, -2, -40, 0, -112, 28, -21, -30, -53, 1, 22, -80};
    /**
     * From ENCODED_FORTIETH through ENCODED_FIFTY_NINTH, each array again begins with 71, -26 and
     * runs from 6 to 22 bytes.
     */
    public static final byte[] ENCODED_FORTIETH = new byte[]{71, -26, 9, -21, -2, -58, 27, 27, -7, -127};
    public static final byte[] ENCODED_FORTY_FIRST = new byte[]{71, -26, 16, -12, -30, -53, 83};
    public static final byte[] ENCODED_FORTY_SECOND = new byte[]{71, -26, 16, -12, -12, -53, 83};
    public static final byte[] ENCODED_FORTY_THIRD = new byte[]{71, -26, 15, -4, -29, -47, 7, 23, -29, -14, 10, -85, 28, -92};
    public static final byte[] ENCODED_FORTY_FOURTH = new byte[]{71, -26, 15, -4, -29, -47, 7, 23, -29, -1, 4, -94, 28, -92};
    public static final byte[] ENCODED_FORTY_FIFTH = new byte[]{71, -26, 29, -4, -1, -47, 7, 12, -12, -8, 27, -81, 68};
    public static final byte[] ENCODED_FORTY_SIXTH = new byte[]{71, -26, 29, -16, -30, -46, 2, 25, -12, -17, 8, -76, 28, -4, -1, -11, 7, 28, -7, -44, 86};
    /**
     * ENCODED_FORTY_SEVENTH matches ENCODED_FORTY_SIXTH for its first 16 bytes and differs from
     * there on, so only a comparison of the whole array separates the two.
     */
    public static final byte[] ENCODED_FORTY_SEVENTH = new byte[]{71, -26, 29, -16, -30, -46, 2, 25, -12, -17, 8, -76, 28, -4, -1, -22, 11, 17, -22, -44, 31, -5};
    public static final byte[] ENCODED_FORTY_EIGHTH = new byte[]{71, -26, 21, -8, -27, -53, 26, 13, -23, -39, 86};
    public static final byte[] ENCODED_FORTY_NINTH = new byte[]{71, -26, 21, -10, -1, -59, 7, 12, -8, -40, 14, -5};
    public static final byte[] ENCODED_FIFTIETH = new byte[]{71, -26, 24, -21, -12, -61, 83};
    public static final byte[] ENCODED_FIFTY_FIRST = new byte[]{71, -26, 23, -4, -27, -43, 1, 10, -26, -11, 5, -96, 22, -92};
    public static final byte[] ENCODED_FIFTY_SECOND = new byte[]{71, -26, 32, -38, -39, -18, 67, 49, -55, -127};
    public static final byte[] ENCODED_FIFTY_THIRD = new byte[]{71, -26, 15, -48, -11, -97};
    public static final byte[] ENCODED_FIFTY_FOURTH = new byte[]{71, -26, 16, -22, -62, -37, 29, 12, -24, -47, 42, -74, 9, -92};
    public static final byte[] ENCODED_FIFTY_FIFTH = new byte[]{71, -26, 9, -8, -14, -55, 15, 31, -24, -14, 10, -85, 28, -92};
    public static final byte[] ENCODED_FIFTY_SIXTH = new byte[]{71, -26, 24, -3, -25, -57, 28, 12, -34, -56, 10, -78, 28, -92};
    public static final byte[] ENCODED_FIFTY_SEVENTH = new byte[]{71, -26, 9, -21, -2, -56, 11, 27, -7, -11, 15, -5};
    public static final byte[] ENCODED_FIFTY_EIGHTH = new byte[]{71, -26, 26, -20, -29, -48, 11, 22, -7, -11, 15, -5};
    public static final byte[] ENCODED_FIFTY_NINTH = new byte[]{71, -26, 11, -4, -32, -41, 11, 11, -7, -15, 4, -94, 28, -92};
    /**
     * This array equals FIFTY_FOUR in content but is a separate instance, so identity checks
     * between the two fail.
     */
    public static final byte[] FIFTY_FOUR_COPY = new byte[]{54};
    /**
     * The TRAILING_ fields repeat the single values of the LEADING_ group in the same order, each
     * as a new array.
     */
    public static final byte[] TRAILING_TEN = new byte[]{10};
    public static final byte[] TRAILING_NINE = new byte[]{9};
    public static final byte[] TRAILING_EIGHT = new byte[]{8};
    public static final byte[] TRAILING_FIFTEEN = new byte[]{15};
    public static final byte[] TRAILING_FOURTEEN = new byte[]{14};
    public static final byte[] TRAILING_THIRTEEN = new byte[]{13};
    public static final byte[] TRAILING_TWELVE = new byte[]{12};
    public static final byte[] TRAILING_THREE = new byte[]{3};
    public static final byte[] TRAILING_TWO = new byte[]{2};
    public static final byte[] TRAILING_ONE = new byte[]{1};
    public static final byte[] TRAILING_ZERO = new byte[]{0};
    public static final byte[] TRAILING_SEVEN = new byte[]{7};
    public static final byte[] TRAILING_SIX = new byte[]{6};
    public static final byte[] TRAILING_FIVE = new byte[]{5};
    public static final byte[] TRAILING_FOUR = new byte[]{4};
    public static final byte[] TRAILING_TWENTY_SEVEN = new byte[]{27};
    public static final byte[] TRAILING_TWENTY_SIX = new byte[]{26};
    public static final byte[] TRAILING_TWENTY_FIVE = new byte[]{25};
    public static final byte[] TRAILING_TWENTY_FOUR = new byte[]{24};
    public static final byte[] TRAILING_THIRTY_ONE = new byte[]{31};
    public static final byte[] TRAILING_THIRTY = new byte[]{30};
    public static final byte[] TRAILING_TWENTY_NINE = new byte[]{29};
    /**
     * The TRAILING_PAIR_ group mirrors LEADING_PAIR_: each name has a _COPY partner with the same
     * one byte, and all of them are distinct objects.
     */
    public static final byte[] TRAILING_PAIR_TEN = new byte[]{10};
    public static final byte[] TRAILING_PAIR_TEN_COPY = new byte[]{10};
    public static final byte[] TRAILING_PAIR_NINE = new byte[]{9};
    public static final byte[] TRAILING_PAIR_NINE_COPY = new byte[]{9};
    public static final byte[] TRAILING_PAIR_EIGHT = new byte[]{8};
    public static final byte[] TRAILING_PAIR_EIGHT_COPY = new byte[]{8};
    public static final byte[] TRAILING_PAIR_FIFTEEN = new byte[]{15};
    public static final byte[] TRAILING_PAIR_FIFTEEN_COPY = new byte[]{15};
    public static final byte[] TRAILING_PAIR_FOURTEEN = new byte[]{14};
    public static final byte[] TRAILING_PAIR_FOURTEEN_COPY = new byte[]{14};
    public static final byte[] TRAILING_PAIR_THIRTEEN = new byte[]{13};
    public static final byte[] TRAILING_PAIR_THIRTEEN_COPY = new byte[]{13};
    public static final byte[] TRAILING_PAIR_TWELVE = new byte[]{12};
    public static final byte[] TRAILING_PAIR_TWELVE_COPY = new byte[]{12};
    public static final byte[] TRAILING_PAIR_THREE = new byte[]{3};
    public static final byte[] TRAILING_PAIR_THREE_COPY = new byte[]{3};
    public static final byte[] TRAILING_PAIR_TWO = new byte[]{2};
    public static final byte[] TRAILING_PAIR_TWO_COPY = new byte[]{2};
    public static final byte[] TRAILING_PAIR_ONE = new byte[]{1};
    public static final byte[] TRAILING_PAIR_ONE_COPY = new byte[]{1};
    public static final byte[] TRAILING_PAIR_ZERO = new byte[]{0};
    public static final byte[] TRAILING_PAIR_ZERO_COPY = new byte[]{0};
    public static final byte[] TRAILING_PAIR_SEVEN = new byte[]{7};
    public static final byte[] TRAILING_PAIR_SEVEN_COPY = new byte[]{7};
    public static final byte[] TRAILING_PAIR_SIX = new byte[]{6};
    public static final byte[] TRAILING_PAIR_SIX_COPY = new byte[]{6};
    public static final byte[] TRAILING_PAIR_FIVE = new byte[]{5};
    public static final byte[] TRAILING_PAIR_FIVE_COPY = new byte[]{5};
    public static final byte[] TRAILING_PAIR_FOUR = new byte[]{4};
    public static final byte[] TRAILING_PAIR_FOUR_COPY = new byte[]{4};
    public static final byte[] TRAILING_PAIR_TWENTY_SEVEN = new byte[]{27};
    public static final byte[] TRAILING_PAIR_TWENTY_SEVEN_COPY = new byte[]{27};
    public static final byte[] TRAILING_PAIR_TWENTY_SIX = new byte[]{26};
    public static final byte[] TRAILING_PAIR_TWENTY_SIX_COPY = new byte[]{26};
    public static final byte[] TRAILING_PAIR_TWENTY_FIVE = new byte[]{25};
    public static final byte[] TRAILING_PAIR_TWENTY_FIVE_COPY = new byte[]{25};
    public static final byte[] TRAILING_PAIR_TWENTY_FOUR = new byte[]{24};
    public static final byte[] TRAILING_PAIR_TWENTY_FOUR_COPY = new byte[]{24};
    public static final byte[] TRAILING_PAIR_THIRTY_ONE = new byte[]{31};
    public static final byte[] TRAILING_PAIR_THIRTY_ONE_COPY = new byte[]{31};
    public static final byte[] TRAILING_PAIR_THIRTY = new byte[]{30};
    public static final byte[] TRAILING_PAIR_THIRTY_COPY = new byte[]{30};
    public static final byte[] TRAILING_PAIR_TWENTY_NINE = new byte[]{29};
    public static final byte[] TRAILING_PAIR_TWENTY_NINE_COPY = new byte[]{29};
    /**
     * FINAL_TEN holds 10, equal in content to LEADING_TEN, TRAILING_TEN and the paired TEN fields,
     * but it is a separate array.
     */
    public static final byte[] FINAL_TEN = new byte[]{10};

}
