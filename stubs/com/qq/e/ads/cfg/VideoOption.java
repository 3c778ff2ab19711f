// Stand-in for the GDT (Tencent ad) SDK class of the same name (com.qq.e);
// plain: answers a load with one placeholder ad view ("Ad") and reports events on the main looper.
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
