// Stand-in for the engine's accessibility bridge: builds events for virtual nodes and keeps/sends them.
package io.flutter.view;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import java.util.ArrayList;
import java.util.List;

public class AccessibilityBridge {
    public final View a;
    public final List<AccessibilityEvent> sent = new ArrayList<>();

    public AccessibilityBridge(View rootView) {
        a = rootView;
    }

    public AccessibilityEvent d(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(a.getContext().getPackageName());
        event.setSource(a, virtualViewId);
        return event;
    }

    public void g(int virtualViewId, int eventType) {
        h(d(virtualViewId, eventType));
    }

    /**
     * Sends whenever a parent exists and keeps each event in sent; Flutter's bridge sends nothing
     * while accessibility is disabled.
     */
    public void h(AccessibilityEvent event) {
        sent.add(event);
        ViewParent parent = a.getParent();
        if (parent != null) parent.requestSendAccessibilityEvent(a, event);
    }
}
