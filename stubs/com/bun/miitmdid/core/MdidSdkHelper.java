// Stand-in for the MSA device-identifier SDK (com.bun.*): this host has no device vendor to ask,
// so InitSdk answers as on an unsupported device (1008612) and reports no identifier.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

public class MdidSdkHelper {

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) listener.OnSupport(false, null);
        return 1008612;
    }
}
