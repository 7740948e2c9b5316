// Stand-in for the security-key services client: holds its service interface.
package com.google.android.gms.internal.fido;

import com.google.android.gms.common.api.Api;

public class zzp implements Api.AnyClient {
    public final Object service;

    public zzp(Object service) {
        this.service = service;
    }
}
