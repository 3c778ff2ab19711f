package com.fentenor;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

/**
 * Reads and replaces listeners, adapters and window lists that the framework keeps in hidden
 * fields.
 */
public class ViewHooker {

    private static Object readField(Object target, String name) throws ReflectiveOperationException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    public static void setAdapter(AbsListView listView, ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public static AbsListView.OnScrollListener getScrollListener(AbsListView listView) {
        try {
            return (AbsListView.OnScrollListener) readField(listView, "mOnScrollListener");
        } catch (ReflectiveOperationException e) {
            AdhocLogger.printException(e);
            return null;
        }
    }

    public static void setScrollListener(AbsListView listView, AbsListView.OnScrollListener listener) {
        listView.setOnScrollListener(listener);
    }

    public static View.OnClickListener getClickListener(View view) {
        try {
            Object info = readField(view, "mListenerInfo");
            return info == null ? null : (View.OnClickListener) readField(info, "mOnClickListener");
        } catch (ReflectiveOperationException e) {
            AdhocLogger.printException(e);
            return null;
        }
    }

    /**
     * Puts a tracking listener in front of the view's click listener, once; null for no view.
     */
    public static AdhocViewClickedListener hookViewClick(View view, String trackKey) {
        if (view == null) return null;
        View.OnClickListener current = getClickListener(view);
        if (current instanceof AdhocViewClickedListener) return (AdhocViewClickedListener) current;
        AdhocViewClickedListener listener = new AdhocViewClickedListener(trackKey, current);
        view.setOnClickListener(listener);
        return listener;
    }

    /**
     * Renders again when the activity's window gets the focus back, e.g. after a dialog closed.
     */
    public static void hookWindow(Window window, Activity activity) {
        final Window.Callback callback = window.getCallback();
        if (callback == null || Proxy.isProxyClass(callback.getClass())) return;
        window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class[]{Window.Callback.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if ("onWindowFocusChanged".equals(method.getName()) && Boolean.TRUE.equals(args[0])) {
                            AdhocManager.getInstance().refresh();
                        }
                        try {
                            return method.invoke(callback, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                }));
    }

    /**
     * Makes the list build its rows again, so they are rendered again.
     */
    public static void hookListView(AbsListView listView) {
        if (listView.getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
        } else {
            listView.invalidateViews();
        }
    }

    public static void hookRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Adds the names of the class and its superclasses.
     */
    public static void collectClassNames(Class clazz, List<String> names) {
        for (Class c = clazz; c != null; c = c.getSuperclass()) names.add(c.getName());
    }

    /**
     * The page object a ViewPager holds for that position; null when it has none.
     */
    public static Object getPagerChild(View pager, int position) {
        try {
            for (Object item : (List) readField(pager, "mItems")) {
                if ((Integer) readField(item, "position") == position) return readField(item, "object");
            }
        } catch (ReflectiveOperationException e) {
            AdhocLogger.printException(e);
        }
        return null;
    }

    /**
     * The root views of all the process's windows, bottom first; null when they cannot be read.
     */
    public static View[] getDialogView(WindowManager windowManager) {
        try {
            List views = (List) readField(readField(windowManager, "mGlobal"), "mViews");
            return (View[]) views.toArray(new View[0]);
        } catch (ReflectiveOperationException e) {
            AdhocLogger.printException(e);
            return null;
        }
    }

    /**
     * The layout params of those windows, in the same order.
     */
    public static WindowManager.LayoutParams[] getWindowView(WindowManager windowManager) {
        try {
            List params = (List) readField(readField(windowManager, "mGlobal"), "mParams");
            return (WindowManager.LayoutParams[]) params.toArray(new WindowManager.LayoutParams[0]);
        } catch (ReflectiveOperationException e) {
            AdhocLogger.printException(e);
            return null;
        }
    }
}
