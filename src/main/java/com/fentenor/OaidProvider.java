/*
 * Supplies the OAID through a singleton. The constructor restores a value cached in SpHelper.
 * loadOaid answers from that cache, or starts the identifier SDK, whose result arrives in
 * OnSupport. OnSupport forwards the result to the registered callback and caches a non-empty
 * value, so the callback should be set before loadOaid.
 */
package com.fentenor;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class OaidProvider implements IIdentifierListener {

    private String oaid;

    private OaidCallback callback;

    private OaidProvider() {
        String localOaid = SpHelper.getString("_oaid", "");
        if (!TextUtils.isEmpty(localOaid)) {
            oaid = localOaid;
        };
    }

    private int initMdidSdk(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    public static OaidProvider getInstance() {
        return OaidHolder.INSTANCE;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
        if (idSupplier == null) {
            return;
        }

        // Storing and persisting happen only inside the callback branch, so with no callback
        // registered the result is not kept.
        String oaid = idSupplier.getOAID();

        if (callback != null) {
            if (!TextUtils.isEmpty(oaid)) {

                callback.onOaidResult(oaid);

                this.oaid = oaid;
                SpHelper.putString("_oaid", oaid);

            } else {
                callback.onOaidResult("unknown");
            }
        }

    }

    public String getOaid() {
        return oaid;
    }

    public void loadOaid(Context context) {
        // Secondary processes never start the SDK; they report the cached value or unknown
        // straight away.
        if (!AdhocUtils.isMainProcess(context)) {
            if (callback != null) {
                callback.onOaidResult(isOaidValid() ? oaid : "unknown");
            }

            return;
        }

        if (isOaidValid()) {
            if (callback != null) {
                callback.onOaidResult(oaid);
            }

            return;
        }

        // The returned status only selects a debug message; the identifier itself reaches the
        // callback through OnSupport.
        int mdidStatus = initMdidSdk(context);

        if (mdidStatus == 1008612) {
            String temp = "不支持的设备";
            AdhocLogger.logDebug(temp);
        } else if (mdidStatus == 1008613) {
            String temp = "加载配置文件出错";
            AdhocLogger.logDebug(temp);
        } else if (mdidStatus == 1008611) {
            String temp = "不支持的设备厂商";
            AdhocLogger.logDebug(temp);
        } else if (mdidStatus == 1008614) {
            String temp = "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程";
            AdhocLogger.logDebug(temp);
        } else if (mdidStatus == 1008615) {
            String temp = "反射调用出错";
            AdhocLogger.logDebug(temp);
        }

        AdhocLogger.logDebug("return value: " + mdidStatus);
    }

    public void setCallback(OaidCallback callback) {
        this.callback = callback;
    }

    static class OaidHolder {
        public static OaidProvider INSTANCE = new OaidProvider();
    }

    /**
     * An empty value and the literal unknown, which callers receive when no OAID is available,
     * both count as invalid.
     */
    public boolean isOaidValid() {
        return !TextUtils.isEmpty(oaid) && !"unknown".equals(oaid);
    }

    public interface OaidCallback {
        void onOaidResult(@NonNull String oaid);
    }
}
