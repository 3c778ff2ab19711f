package com.to.tosdk;

import android.app.Application;
import android.text.TextUtils;

import com.to.base.common.MachineUtils;

/**
 * Works out the id this device is known by and hands it to the callback; a device with no id
 * gets no call.
 */
class UserIdentifier {

    static void init(Application app, IdCallback callback) {
        String id = MachineUtils.getDeviceId(app);
        if (!TextUtils.isEmpty(id)) {
            callback.onIdentified(id);
        }
    }

    interface IdCallback {
        void onIdentified(String id);
    }
}
