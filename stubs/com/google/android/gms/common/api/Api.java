// Stand-in for the services API descriptor (its library is not on the class path): only the client marker.
package com.google.android.gms.common.api;

public final class Api {
    public interface AnyClient {}
}
