/*
 * Replaces the adapter of an AbsListView with a runtime-generated subclass of the adapter's own
 * class whose getView is delegated to an AbsListAdapterInterceptor. The subclass instance is
 * created without its constructor and receives the original adapter's field values, so its
 * inherited methods see the same data. A data observer registered once per original adapter copies
 * the fields again into the list's current adapter whenever data changes. isProxyAdapter decides
 * which lists are skipped, and the original adapter is kept as a view tag under a resource looked
 * up by name.
 */
package com.fentenor;

import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.fentenor.adhocsdk.AdhocTracker;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.NamingStrategy;
import net.bytebuddy.dynamic.loading.ClassLoadingStrategy;
import net.bytebuddy.implementation.MethodDelegation;
import net.bytebuddy.matcher.ElementMatchers;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * Replaces the adapter of an AbsListView with a generated proxy adapter.
 */
public class AbsListAdapterSwitcher {

    private static HashMap<String, ArrayList<Object>> sProxyRegistry = new HashMap<>();

    /**
     * Marks original adapters that already carry the observer; weak keys let entries vanish when
     * an adapter is collected, and put returns null only on the first insert.
     */
    private static final WeakHashMap<ListAdapter, Boolean> sObservedAdapters = new WeakHashMap<>();

    public static int getEditorStringResId() {
        // Looked up by name at runtime from the SDK context; getIdentifier returns 0 when no such
        // string resource exists.
        int resId = AdhocTracker.sAdhocContext.getResources()
                .getIdentifier("adhoc_tester_editor_in", "string",
                        AdhocTracker.sAdhocContext.getPackageName());
        return resId;
    }

    /**
     * 给多数据源类注入触发点。
     *
     * @param context     activity
     * @param listView    多数据源对象
     * @param absListBean list bean
     */
    public static void swizzleListViewAdapter(final Activity context, final AbsListView listView,
                                              final ViewTracker absListBean) {

        if (listView == null) {
            return;
        }

        try {

            // Also returns when the list has no adapter, since isProxyAdapter reports true for
            // null, so adapter below is non-null.
            if (isProxyAdapter(listView)) {
                return;
            }
            final ListAdapter adapter = listView.getAdapter();

            // Registered once on the original adapter before the context check, so it is attached even
            // when no proxy is made. On each change, if the list holds a proxy, the original's
            // fields are copied into it so the proxy sees the new data.
            if (sObservedAdapters.put(adapter, Boolean.TRUE) == null) {
                adapter.registerDataSetObserver(new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        super.onChanged();

                        AdhocLogger.logErrorLong("AbsListAdapterSwitcher", "onChanged -------- ");
                        if (listView == null) {
                            return;
                        }

                        if (isProxyAdapter(listView)) {
                            AdhocLogger.logErrorLong("AbsListAdapterSwitcher",
                                    "isProxyAdapter -------- object is null");
                            ClassInstanceCopier adapterSi = new ClassInstanceCopier();
                            // Copies from the original into the proxy, not the reverse, so the
                            // proxy reflects data the app changed on its own adapter.
                            adapterSi.copyFields(adapter, listView.getAdapter());
                        } else {
                            AdhocLogger.logErrorLong("AbsListAdapterSwitcher",
                                    "isProxyAdapter -------- object is not null");
                        }
                    }
                });
            }

            // Without an activity the observer stays attached but no proxy is built.
            if (context == null) {
                return;
            }

            // Generated classes must be loaded through a strategy that writes them to an
            // app-private directory; without one the list is left unchanged.
            ClassLoadingStrategy classLoadingStrategy = createClassLoadingStrategy(context);
            if (classLoadingStrategy == null) {
                AdhocLogger.logDebug("Can not create an AndroidClassLoadingStrategy.");
                return;
            }

            // The interceptor holds the original adapter weakly and supplies the render and click
            // rules to the proxy's getView.
            AbsListAdapterInterceptor interceptListView = new AbsListAdapterInterceptor(adapter);
            interceptListView.setAbsListBean(absListBean);

            // Generate a subclass of the adapter whose getView is delegated to the interceptor.
            Class proxyClass =
                    new ByteBuddy(ClassFileVersion.ofThisVm()).with(new NamingStrategy.SuffixingRandom("AdhocDC"))
                            .subclass(adapter.getClass())
                            .method(ElementMatchers.named("getView"))
                            .intercept(MethodDelegation.to(interceptListView))
                            .make()
                            .load(context.getClass().getClassLoader(), classLoadingStrategy)
                            .getLoaded();

            // Built without running the adapter's constructor, then filled from the original; a
            // null result leaves the list on its original adapter.
            ListAdapter instance = (ListAdapter) new ClassInstanceCopier()
                    .createInstanceCopying(proxyClass, adapter);

            AdhocLogger.logErrorLong("runable", "switch adapter abslist");
            if (instance != null) {
                // A finishing activity gets no swap, since its list is about to go away.
                if (context.isFinishing()) {
                    return;
                }

                // 核心代码，改变适配器
                ViewHooker.setAdapter(listView, instance);
                // 把原适配器放到tag中以防丢失
                listView.setTag(getEditorStringResId(), adapter);
                AdhocLogger.logErrorLong("AbsListAdapterSwitcher", "swizzleListViewAdapter -------- 11111");
            }
        } catch (Throwable ex) {
            // Any failure, including class generation or loading, is logged and the list keeps
            // whatever adapter it had.
            AdhocLogger.logError(ex);
        }
    }

    /**
     * Returns true when the adapter must not be wrapped: null, a final class that cannot be
     * subclassed, an already generated class whose name contains the marker from the naming
     * strategy, or PreferenceGroupAdapter.
     */
    public static boolean isProxyAdapter(AbsListView listView) {
        AdhocLogger.logErrorLong("runable", "check is ProxyAdapter");

        ListAdapter adapter = listView.getAdapter();

        if (adapter != null) {
            boolean isHaveFinalModifier = Modifier.isFinal(adapter.getClass().getModifiers());
            if (isHaveFinalModifier) {
                AdhocLogger.logWarning("have final AdapterClass ");
            }

            // For example an adapter class named with the AdhocDC marker returns true, so a second
            // call to swizzleListViewAdapter makes no proxy of a proxy.
            return adapter == null || isHaveFinalModifier
                    || adapter.getClass().getName().contains("AdhocDC") ||
                    adapter.getClass().getName().equals("android.preference.PreferenceGroupAdapter");
        } else {
            return true;
        }
    }

    private static ClassLoadingStrategy createClassLoadingStrategy(Activity activity) {
        // getDir creates the directory if it is missing.
        File dir = activity.getDir("AdhocSdkClassDir", Context.MODE_PRIVATE);
        return new ClassLoadingStrategyFactory.FileClassLoadingStrategyFactory().createStrategy(dir);
    }

    /**
     * Factory of class loading strategies.
     */
    public interface ClassLoadingStrategyFactory {

        /**
         * Creates a strategy that stores generated classes in a directory.
         */
        class FileClassLoadingStrategyFactory
                implements ClassLoadingStrategyFactory {
            /**
             * Each call returns a new file-based strategy for the given directory.
             */
            public DexClassLoadingStrategy createStrategy(File dir) {
                return new DexClassLoadingStrategy.FileStrategy(dir);
            }
        }
    }
}
