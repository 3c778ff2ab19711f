// Stand-in for the VasDolly channel reader (com.leon.channel.helper, obfuscated name uada4_2, 눼 =
// read the channel): this build carries no channel block, so it answers null.
package com.leon.channel.helper;

import android.content.Context;

public class uada4_2 {
    public static String 눼(Context context) {
        return null;
    }
}
