/*
 * get maps an integer kind to one value. ProviderKeys makes kinds 0 to 5, and the
 * ComponentSingleton constructor sets kind 6, which falls to the default branch. Kinds 3 and 4
 * return the same Dispatchers.IO, kind 1 returns Boolean.FALSE, and kind 0 and the default build a
 * new object on each call.
 */
package app.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import app.payment.ui.K1_2;

import androidx.datastore.preferences.protobuf.j0_2;

import c7.D_2;

import dagger.internal.Factory;

import java.util.Locale;

/**
 * Provider for dependency keys.
 */
public final class FactoryProvider implements Factory {
    public final int kind;

    public FactoryProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new D6.a(f.f_2.K("financial_connections_client_api_beta=v1"), 0);
            case 1:
                return Boolean.FALSE;
            case 2:
                {
                    x1.c_2 locales = x1.c_2.c();
                    boolean empty = locales.d();
                    Locale locale = null;
                    // When d() is true the list is dropped, so the method returns null instead of
                    // calling b(0).
                    if (empty) {
                        locales = null;
                    }
                    return locales != null ? locales.b(0) : locale;
                }
            case 3:
                {
                    CoroutineDispatcher ioContext = Dispatchers.getIO();
                    j0_2.G(ioContext);
                    return ioContext;
                }
            case 4:
                {
                    CoroutineDispatcher ioContext = Dispatchers.getIO();
                    j0_2.G(ioContext);
                    return ioContext;
                }
            case 5:
                return fa.c_2.i(new K1_2(3));
            // Kind 6 and any unknown kind land here, each call making a new D_2.
            // ComponentSingleton's DoubleCheck keeps only the first.
            default:
                return new D_2();
        }
    }

    public FactoryProvider(ComponentSingleton singleton) {
        this.kind = 6;
    }
}
