package com.fentenor;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

/**
 * Puts a WindowManagerInvocationHandler proxy in front of the process's window session, so that a
 * window that finishes drawing or is removed triggers a render.
 */
public class WindowSessionHook {

    public static synchronized void hook() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object session = global.getMethod("getWindowSession").invoke(null);
            if (session == null || (Proxy.isProxyClass(session.getClass())
                    && Proxy.getInvocationHandler(session) instanceof WindowManagerInvocationHandler)) {
                return;
            }
            Class<?> sessionClass = Class.forName("android.view.IWindowSession");
            Object proxy = Proxy.newProxyInstance(sessionClass.getClassLoader(), new Class[]{sessionClass},
                    new WindowManagerInvocationHandler(session));
            Field field = global.getDeclaredField("sWindowSession");
            field.setAccessible(true);
            field.set(null, proxy);
        } catch (Throwable t) {
            AdhocLogger.logError(t);
        }
    }
}
