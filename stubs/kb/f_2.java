// Stand-in for the hash-combining helper (called members only).
package kb;

public final class f_2 {
    public static int c(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
