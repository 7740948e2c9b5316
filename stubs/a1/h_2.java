// Stand-in for the boxed packed density-independent offset (two Dp in one long).
package a1;

public final class h_2 {
    public final long a;

    public h_2(long a) {
        this.a = a;
    }

    public boolean equals(Object o) {
        return o instanceof h_2 && ((h_2) o).a == a;
    }

    public int hashCode() {
        return Long.hashCode(a);
    }
}
