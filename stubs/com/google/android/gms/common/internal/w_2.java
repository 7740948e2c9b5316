// Stand-in for the services telemetry data parcel: a version code and the logged method entries.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class w_2 implements Parcelable {
    public final int a;
    public final List<?> b;

    public w_2(int a, List<?> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeList(b);
    }
}
