package nickname.infotech.portal;

import android.app.Application;
import android.util.Log;

import app.di.ComponentSingleton;
import app.di.ProviderHolder;

/**
 * The program's Application: builds the process-wide provider graph once, when the process starts.
 */
public class PortalApplication extends Application {
    public ProviderHolder graph;

    @Override
    public void onCreate() {
        super.onCreate();
        graph = ComponentSingleton.instance.getComponent(this);
        Log.i(MainActivity.TAG, "graph built: primary=" + graph.primary + ", secondary=" + graph.secondary);
    }
}
