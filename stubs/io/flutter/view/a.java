// Stand-in for the accessibility channel's handler: holds the bridge it forwards to.
package io.flutter.view;

public final class a {
    public final AccessibilityBridge a;

    public a(AccessibilityBridge bridge) {
        a = bridge;
    }
}
