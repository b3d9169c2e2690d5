/*
 * Null parts appear as the text null, so concat("a", null, "b") gives "anullb".
 */
package strings;

/**
 * Joins string parts in order, as the + operator does.
 */
public final class Concatenator {

    private Concatenator() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
