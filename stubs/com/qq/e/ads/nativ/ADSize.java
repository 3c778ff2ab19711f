// Stand-in for the GDT (Tencent ad) SDK class of the same name (com.qq.e);
// plain: answers a load with one placeholder ad view ("Ad") and reports events on the main looper.
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}
