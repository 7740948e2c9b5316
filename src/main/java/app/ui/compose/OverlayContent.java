package app.ui.compose;

/** Draws the overlay content inside the second sheet. The int is kept as the kind. */
public final class OverlayContent implements callbacks.ComposableLambda2 {
    public final callbacks.ContentCallback content;
    public final int kind;

    public OverlayContent(callbacks.ContentCallback content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
