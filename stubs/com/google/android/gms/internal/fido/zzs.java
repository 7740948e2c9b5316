// Stand-in for the security-key service interface: keeps each request with the callback that answers it.
package com.google.android.gms.internal.fido;

import java.util.ArrayList;
import java.util.List;

public class zzs {
    public final List<Object[]> requests = new ArrayList<>();

    public void zzc(Object callback, Object request) {
        requests.add(new Object[] {callback, request});
    }
}
