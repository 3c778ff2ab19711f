// Stand-in for the AnyThink/TopOn native ad SDK class of the same (obfuscated) name (com.anythink.nativead.api.ub23c_2): the app's native renderer (create the view; fill it).
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface ub23c_2<T> {
    View 궤(Context context, int networkType);

    void 궤(View view, T ad);
}
