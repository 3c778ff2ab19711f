// Stand-in for the AnyThink/TopOn native ad SDK class of the same (obfuscated) name (com.anythink.nativead.api.ubb6c_2): the native load listener (loaded; failed).
package com.anythink.nativead.api;

import to.mediation.ad.model.AdError2;

public interface ubb6c_2 {
    void 궤();

    void 궤(AdError2 error);
}
