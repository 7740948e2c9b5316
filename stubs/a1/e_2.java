// Stand-in for the boxed density-independent length (Dp) and its static helpers.
package a1;

public final class e_2 implements Comparable<e_2> {
    public final float a;

    public e_2(float a) {
        this.a = a;
    }

    public static boolean a(float x, float y) {
        return Float.compare(x, y) == 0;
    }

    public static String b(float v) {
        return Float.isNaN(v) ? "Dp.Unspecified" : v + ".dp";
    }

    public int compareTo(e_2 o) {
        return Float.compare(a, o.a);
    }

    public boolean equals(Object o) {
        return o instanceof e_2 && a(a, ((e_2) o).a);
    }

    public int hashCode() {
        return Float.hashCode(a);
    }

    public String toString() {
        return b(a);
    }
}
