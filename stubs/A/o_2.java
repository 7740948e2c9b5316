// Stand-in for the string-concatenation helper (called members only).
package A;

public final class o_2 {
    public static String l(String a, String b, String c) {
        return a + b + c;
    }
}
