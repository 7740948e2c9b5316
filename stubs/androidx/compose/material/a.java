// Stand-in for the material swipe-anchor holder: b is the anchor a hidden sheet rests at.
package androidx.compose.material;

public final class a {
    public static final Object b = ModalBottomSheetValue.Hidden;
}
