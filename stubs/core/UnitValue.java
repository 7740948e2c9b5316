// Stand-in for the shared unit value returned by callbacks (a Java singleton so Kotlin and Java both read INSTANCE).
package core;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
