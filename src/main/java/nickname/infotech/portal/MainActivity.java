package nickname.infotech.portal;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import app.di.AppComponent;
import app.dispatch.ActionDispatcher;
import channels.BasicChannel;
import engine.EngineMessenger;
import messaging.StandardCodec;
import platform.channel.ChannelHandler;

/**
 * The launcher: builds the AppComponent from the application's graph and attaches the engine host's
 * messenger to the program's channels (keyboard, system and navigation, and the store plugin channels).
 */
public class MainActivity extends Activity {
    public static final String TAG = "Portal";

    /** The engine host's messenger. */
    public final EngineMessenger messenger = new EngineMessenger();
    public AppComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PortalApplication app = (PortalApplication) getApplication();
        component = new AppComponent(app.graph, new H7.P2_2(), new androidx.lifecycle.e0_2(), app, new N7.h_2(), new X6.m(null, null, null));
        Log.i(TAG, "component built: " + component);
        new ActionDispatcher(messenger);
        BasicChannel system = (BasicChannel) new ActionDispatcher(messenger, 17).target;
        Log.i(TAG, "channel attached: " + system.name);
        new ActionDispatcher(messenger, 16);
        // Variants 20 to 28 serve one plugin message each; any other variant serves the logging switch.
        for (int variant = 20; variant <= 29; variant++) {
            ChannelHandler handler = new ChannelHandler(variant);
            messenger.setMessageHandler("plugin.store/" + variant, (message, reply) -> handler.handle(
                    StandardCodec.INSTANCE.decodeMessage(message),
                    value -> reply.reply(StandardCodec.INSTANCE.encodeMessage(value))));
        }
        for (String name : new java.util.TreeSet<>(messenger.handlers.keySet())) {
            Log.i(TAG, "channel attached: " + name);
        }
    }
}
