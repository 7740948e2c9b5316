// Stand-in for the services binder proxy base: builds request parcels and sends them one way.
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class zaa {
    public final IBinder a;
    public final String b;

    public zaa(IBinder remote, String descriptor) {
        a = remote;
        b = descriptor;
    }

    public final Parcel zaa() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(b);
        return data;
    }

    public final void zad(int code, Parcel data) throws RemoteException {
        try {
            a.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
