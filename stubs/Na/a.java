// Stand-in for the string-builder helper that joins five parts (called members only).
package Na;

public final class a {
    public static String k(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
