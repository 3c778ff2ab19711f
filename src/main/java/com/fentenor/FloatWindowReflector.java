/*
 * Creates and drives an optional floating window by reflection, so the window class may be absent
 * at runtime. createFloatWindow builds an instance through its Context constructor. addToWindow
 * and removeFromWindow call its add and remove methods with an Activity, resolving the class again
 * on each call. A null window makes both calls do nothing, and reflective failures are logged
 * rather than thrown.
 */
package com.fentenor;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FloatWindowReflector {

    private static Class loadFloatWindowClass() throws ClassNotFoundException {
        return Class.forName("com.fentenor.editor.testernew.AdhocFloatWindowManager");
    }

    public static Object createFloatWindow(Context context) {
        // Returns null without loading anything while AdhocLog is disabled, so a window is only
        // created when logging is on.
        if (!AdhocLog.isEnabled()) {
            return null;
        }

        Class loaded = null;

        try {
            loaded = loadFloatWindowClass();
        } catch (ClassNotFoundException e) {
            return null;
        }

        Object floatWindow = null;
        try {
            Constructor constructor = loaded.getConstructor(Context.class);
            floatWindow = constructor.newInstance(context);
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            AdhocLogger.printException(e);
        } catch (Throwable t) {
            AdhocLogger.logError(t);
        }

        return floatWindow;
    }

    public static void addToWindow(Object floatWindow, Activity activity) {
        if (floatWindow == null) return;
        try {
            Class loaded = loadFloatWindowClass();
            Method method = loaded.getMethod("add", Activity.class);
            method.invoke(floatWindow, activity);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            AdhocLogger.printException(e);
        } catch (Throwable t) {
            AdhocLogger.logError(t);
        }
    }

    public static void removeFromWindow(Object floatWindow, Activity activity) {
        if (floatWindow == null) return;
        try {
            Class loaded = loadFloatWindowClass();
            Method method = loaded.getMethod("remove", Activity.class);
            method.invoke(floatWindow, activity);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            AdhocLogger.printException(e);
        } catch (Throwable t) {
            AdhocLogger.logError(t);
        }
    }

}
