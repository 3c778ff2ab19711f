/*
 * Key-value storage used by the SDK. When useProvider is false, each call goes straight to
 * PrefsStore. Otherwise every read and write goes through ContentResolver.call on the app's own
 * provider URI, built by init from the package name. Reads run synchronously and fall back to
 * defaults. putBoolean, putLong and putString queue their writes on ExecutorHelper's serial
 * executor and return at once, while saveClientId writes on the caller's thread. In provider mode,
 * init must run first; until it does, each call logs an exception and returns early.
 */
package com.fentenor;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class SpHelper {

    /**
     * Provider mode is the default until init sets the mode.
     */
    public static boolean useProvider = true;
    /**
     * Holds the application context weakly. Once it is cleared, isContextMissing reports it as
     * missing.
     */
    public static WeakReference<Context> contextRef;
    /**
     * Stays null if init never ran or threw before parsing. Provider calls then skip the call and
     * return their default.
     */
    private static Uri providerUri;

    public static long getLong(String key, long defaultValue) {
        if (!useProvider) {
            return PrefsStore.getLong(key, defaultValue);
        }
        // When the context is missing this returns 0, not the caller's defaultValue.
        if (isContextMissing()) return 0;
        try {
            // ContentResolver.call(Uri, String, String, Bundle) exists only from API 11
            // (Honeycomb); on older versions the method falls through to defaultValue.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                Bundle bundle = new Bundle();
                bundle.putString("key", key);
                bundle.putLong("default_value", defaultValue);

                if (providerUri != null) {
                    Bundle result = contextRef.get().getContentResolver().call(providerUri, "get_long", null, bundle);
                    if (result != null) {
                        // Bundle.getLong yields 0 if the provider's result has no "value" entry.
                        return result.getLong("value");
                    }
                }
            }
        } catch (Throwable e) {
            AdhocLogger.logError(e);
        }
        // Reached when the API is too old, the URI is unset, the provider returned null, or the
        // call threw.
        return defaultValue;
    }

    public static String getClientId() {
        if (!useProvider) {
            return PrefsStore.getStringOrDefault("client_id", "");
        }
        if (isContextMissing()) return "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                Bundle bundle = new Bundle();
                if (providerUri != null) {
                    // Only the method name selects what to read here; the bundle sent to the
                    // provider is empty.
                    Bundle result = contextRef.get().getContentResolver().call(providerUri, "get_clientID", null, bundle);
                    if (result != null) {
                        // Bundle.getString returns null if the result has no "value" string, so
                        // callers may see null as well as "".
                        return result.getString("value");
                    }
                }
            }
        } catch (Throwable e) {
            AdhocLogger.logError(e);
        }
        return "";
    }

    /**
     * Returns its argument unchanged on every path. Unlike the other writers, the provider call
     * here runs synchronously on the caller's thread.
     */
    public synchronized static String saveClientId(String clientID) {
        if (!useProvider) {
            PrefsStore.putString("client_id", clientID);
        } else {
            AdhocLogger.logErrorLong("SPHelper", "saveClientId: " + clientID);
            if (isContextMissing()) return clientID;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key", "client_id");
                    bundle.putString("value", clientID);
                    if (providerUri != null) {
                        contextRef.get().getContentResolver().call(providerUri, "save_clientID", null, bundle);
                    }
                }
            } catch (Throwable e) {
                AdhocLogger.logError(e);
            }
        }
        return clientID;
    }

    public static void init(Context context, boolean isUseProvider) {
        // The mode is set even when context is null, so calling init(null, false) still switches
        // to PrefsStore.
        useProvider = isUseProvider;
        if (context != null) {
            try {
                // Storing the application context rather than the given context keeps the
                // reference from holding on to whatever component was passed in.
                contextRef = new WeakReference<>(context.getApplicationContext());
                providerUri = Uri.parse("content://" + contextRef.get().getPackageName() + ".adhoc_provider");
            } catch (Throwable e) {
                AdhocLogger.logError(e);
            }
        }
    }

    public synchronized static void putBoolean(final String key, final Boolean value) {
        if (!useProvider) {
            PrefsStore.putBoolean(key, value);
            return;
        }
        if (isContextMissing()) return;
        // The write is only queued, so a getBoolean right after this call may still read the old
        // value. Because the executor is serial, writes are applied in call order.
        ExecutorHelper.getInstance().executeSerial(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        Bundle bundle = new Bundle();
                        bundle.putString("key", key);
                        // Bundle.putBoolean unboxes value, so a null Boolean throws inside the
                        // task, where it is caught and logged.
                        bundle.putBoolean("value", value);
                        if (providerUri != null) {
                            contextRef.get().getContentResolver().call(providerUri, "put_boolean", null, bundle);
                        }
                    }
                } catch (Throwable e) {
                    AdhocLogger.logError(e);
                }
            }
        });
    }

    public synchronized static void putLong(final String key, final Long value) {
        if (!useProvider) {
            PrefsStore.putLong(key, value);
            return;
        }
        if (isContextMissing()) return;
        ExecutorHelper.getInstance().executeSerial(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        Bundle bundle = new Bundle();
                        bundle.putString("key", key);
                        // As with putBoolean, a null Long fails while unboxing and the write is
                        // dropped after logging.
                        bundle.putLong("value", value);
                        if (providerUri != null) {
                            contextRef.get().getContentResolver().call(providerUri, "put_long", null, bundle);
                        }
                    }
                } catch (Throwable e) {
                    AdhocLogger.logError(e);
                }
            }
        });
    }

    public synchronized static void putString(final String key, final String value) {
        if (!useProvider) {
            PrefsStore.putString(key, value);
            return;
        }
        if (isContextMissing()) return;
        ExecutorHelper.getInstance().executeSerial(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        Bundle bundle = new Bundle();
                        bundle.putString("key", key);
                        bundle.putString("value", value);
                        if (providerUri != null) {
                            contextRef.get().getContentResolver().call(providerUri, "put_string", null, bundle);
                        }
                    }
                } catch (Throwable e) {
                    AdhocLogger.logError(e);
                }
            }
        });
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        if (!useProvider) {
            return PrefsStore.getBoolean(key, defaultValue);
        }
        // When the context is missing this returns false regardless of defaultValue.
        if (isContextMissing()) return false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                Bundle bundle = new Bundle();
                bundle.putString("key", key);
                bundle.putBoolean("default_value", defaultValue);
                if (providerUri != null) {
                    Bundle result = contextRef.get().getContentResolver().call(providerUri, "get_boolean", null, bundle);
                    if (result != null) {
                        return result.getBoolean("value");
                    }
                }
            }
        } catch (Throwable e) {
            AdhocLogger.logError(e);
        }
        return defaultValue;
    }

    public static String getString(String key, String defaultValue) {
        if (!useProvider) {
            return PrefsStore.getStringOrDefault(key, defaultValue);
        }
        // When the context is missing this returns "" regardless of defaultValue.
        if (isContextMissing()) return "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                Bundle bundle = new Bundle();
                bundle.putString("key", key);
                bundle.putString("default_value", defaultValue);
                if (providerUri != null) {
                    Bundle result = contextRef.get().getContentResolver().call(providerUri, "get_string", null, bundle);
                    if (result != null) {
                        // Returns null if the provider's result has no "value" string.
                        return result.getString("value");
                    }
                }
            }
        } catch (Throwable e) {
            AdhocLogger.logError(e);
        }

        return defaultValue;
    }

    /**
     * Every provider-mode method calls this guard before using contextRef.get(). It logs an
     * exception each time the context is found missing.
     */
    private static boolean isContextMissing() {
        if (contextRef == null || contextRef.get() == null) {
            AdhocLogger.printException(new Exception("SPHelper context is null ------------------- please init AdhocSDK"));
            return true;
        }
        return false;
    }
}
