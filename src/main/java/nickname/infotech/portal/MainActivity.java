package nickname.infotech.portal;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.core.view.ViewCompat;

import app.di.AppComponent;
import app.dispatch.ActionDispatcher;
import calls.ChannelCall;
import channels.BasicChannel;
import compat.Holder;
import engine.EngineMessenger;
import io.flutter.view.AccessibilityBridge;
import messaging.StandardCodec;
import pigeon.HostApiCodec;
import platform.channel.ChannelHandle;
import platform.channel.ChannelHandler;
import processtext.ProcessTextHandler;
import sensitivity.SensitivityController;

/**
 * The launcher: builds the AppComponent from the application's graph and attaches the engine host's
 * messenger to the program's channels (keyboard, system, navigation, text processing, content
 * sensitivity, accessibility, and the store plugin channels). Its content view pads itself by the
 * window insets.
 */
public class MainActivity extends ComponentActivity {
    public static final String TAG = "Portal";
    /** The publishable key the session settings carry: a setting of the start, not a real key. */
    public static final String PUBLISHABLE_KEY = "pk_portal_start";

    /** The engine host's messenger. */
    public final EngineMessenger messenger = new EngineMessenger();
    public AppComponent component;
    /** The view the engine draws into: accessibility and content sensitivity act on it. */
    public FrameLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = new FrameLayout(this);
        setContentView(content);
        ViewCompat.setOnApplyWindowInsetsListener(content, new ChannelHandler(0));
        PortalApplication app = (PortalApplication) getApplication();
        component = new AppComponent(app.graph, new H7.P2_2(), new androidx.lifecycle.SavedStateHandle(), app, new N7.h_2(), new X6.m(null, PUBLISHABLE_KEY, null));
        Log.i(TAG, "component built: " + component);
        new ActionDispatcher(messenger);
        BasicChannel system = (BasicChannel) new ActionDispatcher(messenger, 17).target;
        Log.i(TAG, "channel attached: " + system.name);
        new ActionDispatcher(messenger, 16);
        new ChannelHandle(messenger, "flutter/processtext", StandardCodec.INSTANCE, 15).setMethodCallHandler(
                new ActionDispatcher(new ChannelCall(new ProcessTextHandler(getPackageManager())), 15));
        new ChannelHandle(messenger, "flutter/sensitivecontent", StandardCodec.INSTANCE, 15).setMethodCallHandler(
                new ActionDispatcher(new Holder(new SensitivityController(content)), 0));
        // The accessibility channel carries plain messages; its handle only holds the bridge's handler.
        ChannelHandle accessibility = new ChannelHandle(messenger, "flutter/accessibility", StandardCodec.INSTANCE, 15);
        accessibility.handler = new io.flutter.view.a(new AccessibilityBridge(content));
        new BasicChannel(messenger, "flutter/accessibility", StandardCodec.INSTANCE, new ActionDispatcher(accessibility, 0), 0);
        // Variants 20 to 28 serve one plugin message each; any other variant serves the logging switch.
        for (int variant = 20; variant <= 29; variant++) {
            ChannelHandler handler = new ChannelHandler(variant);
            messenger.setMessageHandler("plugin.store/" + variant, (message, reply) -> handler.handle(
                    HostApiCodec.INSTANCE.decodeMessage(message),
                    value -> reply.reply(HostApiCodec.INSTANCE.encodeMessage(value))));
        }
        for (String name : new java.util.TreeSet<>(messenger.handlers.keySet())) {
            Log.i(TAG, "channel attached: " + name);
        }
    }
}
