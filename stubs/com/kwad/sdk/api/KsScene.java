// Stand-in for the Kuaishou ad SDK class of the same name (com.kwad.sdk.api);
// plain: answers a load with one placeholder ad view ("Ad") and reports events on the main looper.
package com.kwad.sdk.api;

public class KsScene {
    int adNum = 1;

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
        }

        public Builder adNum(int adNum) {
            scene.adNum = adNum;
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
