// Stand-in for an obfuscated content value handed through to a composable; carries one value.
package e;

public class r_2 {
    public final Object a;

    public r_2(Object a) {
        this.a = a;
    }
}
