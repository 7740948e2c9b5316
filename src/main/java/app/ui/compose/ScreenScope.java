package app.ui.compose;

/** Scope of the hosting screen, passed through to the section renderers. */
public class ScreenScope {
}
