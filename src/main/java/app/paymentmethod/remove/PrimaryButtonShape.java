/*
 * Immutable value holding a button's corner radius, border stroke width and height as floats, with
 * equals, hashCode and toString defined over all three.
 */
package app.paymentmethod.remove;

public final class PrimaryButtonShape {

    public final float cornerRadius;

    public final float borderStrokeWidth;

    public final float height;

    public PrimaryButtonShape(float cornerRadius, float borderStrokeWidth, float height) {
        this.cornerRadius = cornerRadius;
        this.borderStrokeWidth = borderStrokeWidth;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryButtonShape)) {
            return false;
        }
        PrimaryButtonShape primaryButtonShape = (PrimaryButtonShape) obj;
        // Each float pair is compared through a1.e_2.a rather than ==, and all three pairs must
        // match.
        return a1.e_2.a(this.cornerRadius, primaryButtonShape.cornerRadius) && a1.e_2.a(this.borderStrokeWidth, primaryButtonShape.borderStrokeWidth) && a1.e_2.a(this.height, primaryButtonShape.height);
    }

    /**
     * Hashing starts from Float.hashCode of cornerRadius times 31 and ends by adding that of
     * height. A field added to equals must also be added here and to toString.
     */
    public final int hashCode() {
        int result = Float.hashCode(this.cornerRadius) * 31;
        int combined = kb.f_2.c(this.borderStrokeWidth, result, 31);
        return Float.hashCode(this.height) + combined;
    }

    public final String toString() {
        String strB = a1.e_2.b(this.cornerRadius);
        String strB2 = a1.e_2.b(this.borderStrokeWidth);
        String strB3 = a1.e_2.b(this.height);
        return A.o_2.l(Na.a.k("PrimaryButtonShape(cornerRadius=", strB, ", borderStrokeWidth=", strB2, ", height="), strB3, ")");
    }
}
