// Stand-in for the wallet services client: keeps each request with the task source the service completes.
package com.google.android.gms.internal.wallet;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;

public class zzy implements Api.AnyClient {
    public final List<Object[]> requests = new ArrayList<>();

    public void zzs(Object request, TaskCompletionSource<?> source) {
        requests.add(new Object[] {request, source});
    }
}
