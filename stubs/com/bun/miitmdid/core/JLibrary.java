// Stand-in for the MSA device-identifier SDK's loader (com.bun.miitmdid.core.JLibrary): the real
// one loads the SDK's native library before MdidSdkHelper may be called; this host has none to load.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {

    public static void InitEntry(Context context) {
    }
}
