/*
 * Logging helpers gated by the DEBUG constant. With it false, as here, info, debug and
 * long-message calls print nothing, and errors go to standard error as one toString line. Warnings
 * are the only calls that reach the Android log either way.
 */
package com.fentenor;

import android.text.TextUtils;
import android.util.Log;

public class AdhocLogger {

    /**
     * Being false, every DEBUG branch below is skipped; set to true, errors print stack traces and
     * also go to the Android log with the ADHOC_SDK tag.
     */
    public final static Boolean DEBUG = false;

    public static void printError(Error err) {

        if (err == null || TextUtils.isEmpty(err.toString())) {
            return;
        }

        if (DEBUG) {
            err.printStackTrace();
            Log.e("ADHOC_SDK", err.toString());
        } else {
            System.err.println(err.toString());
        }
    }

    public static void printException(Exception ex) {

        if (ex == null || TextUtils.isEmpty(ex.toString())) {
            return;
        }

        if (DEBUG) {
            ex.printStackTrace();
            Log.e("ADHOC_SDK", ex.toString());
        } else {
            System.err.println(ex.toString());
        }
    }

    public static void logInfo(String info) {

        if (info == null) {
            return;
        }

        if (DEBUG) {
            Log.i("ADHOC_SDK", info);
        }
    }

    public static void logInfoLong(String infoTag, String t) {
        if (TextUtils.isEmpty(t)) {
            return;
        }

        if (!DEBUG) {
            return;
        }

        // Long text is logged in slices of 4000 characters; a 9000-character message logs 0 to
        // 4000, 4000 to 8000 and 8000 to 9000.
        for (int count = 0; count < t.length(); count += 4000) {
            Log.i(infoTag, t.length() <= count + 4000 ? t.substring(count) : t.substring(count, count + 4000));
        }
    }

    /**
     * Prints a stack trace only in debug mode; otherwise the throwable is dropped, unlike
     * logError, which falls back to standard error.
     */
    public static void printThrowable(Throwable ex) {

        if (ex == null || TextUtils.isEmpty(ex.toString())) {
            return;
        }

        if (DEBUG) {
            ex.printStackTrace();
        }


    }

    public static void logWarning(String info) {
        logWarningTag("ADHOC_SDK", info);

    }

    /**
     * Not gated by DEBUG, so warnings appear in every build; a null tag or message is skipped.
     */
    public static void logWarningTag(String tag, String info) {
        if (info != null && tag != null) {
            Log.w(tag, info);
        }

    }

    public static void logError(Throwable ex) {

        if (ex == null || TextUtils.isEmpty(ex.toString())) {
            return;
        }

        if (DEBUG) {
            ex.printStackTrace();
            Log.e("ADHOC_SDK", ex.toString());
        } else {
            System.err.println(ex.toString());
        }

    }

    public static void logDebug(String debug) {

        if (debug == null) {
            return;
        }

        if (DEBUG) {
            Log.d("ADHOC_SDK", debug);
        }
    }

    public static void logErrorLong(String infoTag, String t) {
        if (TextUtils.isEmpty(t)) {
            return;
        }

        if (!DEBUG) {
            return;
        }

        int count = 0;
        // Messages under 4000 characters take one call; one of exactly 4000 enters the loop, where
        // the strict check still logs it as a single slice from 0 to 4000.
        if (t.length() < 4000) {
            Log.e(infoTag, t);
            return;
        }

        for (; count < t.length(); count += 4000) {
            Log.e(infoTag, t.length() < count + 4000 ? t.substring(count) : t.substring(count, count + 4000));
        }
    }

    public static void logDebugTag(String tag, String debug) {
        if (debug != null && tag != null) {
            if (DEBUG) {
                Log.d(tag, debug);
            }
        }
    }
}
