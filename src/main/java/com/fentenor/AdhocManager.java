package com.fentenor;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.fentenor.adhocsdk.AdhocTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders the server's view changes and click goals on the resumed page and its dialogs, and
 * puts views back when a change is withdrawn.
 */
public class AdhocManager {
    private static final AdhocManager INSTANCE = new AdhocManager();

    private final RenderManager renderManager = new RenderManager();
    private final ViewStyler viewStyler = new ViewStyler();
    private final RenderHandler renderHandler = new RenderHandler();
    private final ListViewRenderer listViewRenderer = new ListViewRenderer(RenderDispatcher.createDefault());
    private final ClickEventBinder clickEventBinder = new ClickEventBinder();
    private volatile boolean cacheMode = true;

    private final RenderCallback renderCallback = new RenderCallback() {
        @Override
        public void renderPage(String page, List<RenderInfo> renderInfos, List<ClickEvent> clickEvents, View root) {
            listViewRenderer.renderBeans(page, inLists(renderInfos, true), inLists(clickEvents, true), root);
        }

        @Override
        public void renderViews(String page, View root, List<RenderInfo> renderInfos) {
            for (RenderInfo info : inLists(renderInfos, false)) {
                renderHandler.scheduleViewChange(ViewRenderUtils.findTargetViewByPath(page, root, info.getPath()), info);
            }
        }

        @Override
        public void bindClicks(String page, View root, List<ClickEvent> clickEvents) {
            clickEventBinder.bindClickEvents(page, root, inLists(clickEvents, false));
        }

        @Override
        public void onTaskFinished() {
            renderHandler.postIdleRender();
        }

        @Override
        public void render(View view, RenderInfo info) {
            ViewRenderUtils.createRenderer(view).render(view, info);
        }
    };

    public static AdhocManager getInstance() {
        return INSTANCE;
    }

    /**
     * The valid beans that sit in list rows, or those that do not.
     */
    private static <T extends ViewBean> List<T> inLists(List<T> beans, boolean inList) {
        List<T> result = new ArrayList<>();
        for (T bean : beans == null ? new ArrayList<T>() : beans) {
            if (bean != null && bean.isValid() && (RenderPosition.from(bean).getRow() >= 0) == inList) result.add(bean);
        }
        return result;
    }

    public void onActivityCreated(Activity activity) {
        if (ActivityFilter.accept(activity)) SdkStartupGate.pullConfigIfDue();
    }

    public void onActivityResumed(Activity activity) {
        refreshRender();
    }

    public void onActivityPaused(Activity activity) {
        ActivityTracker.getInstance().resetRender();
    }

    /**
     * Leaving the app uploads what is cached.
     */
    public void onActivityStopped(Activity activity, boolean isForeground) {
        if (!isForeground) {
            TrackerUtils.flushRequested = true;
            TrackerUtils.sendAsync();
        }
    }

    public void onActivityDestroyed(Activity activity) {
        renderManager.clearActivity(activity);
    }

    public void onScrollIdle() {
        refreshRender();
    }

    public void onRenderDone() {
        cacheMode = false;
    }

    /**
     * New flags came: the next render parses the visual data again.
     */
    void onExperimentsUpdated() {
        cacheMode = true;
        MainThreadExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    public void refresh() {
        RenderCache.getInstance().resetCache();
        refreshRender();
    }

    /**
     * Renders the current page's changes and click goals on its content and on its top dialog,
     * then puts back the views whose change was not rendered.
     */
    public void refreshRender() {
        if (!AdhocUtils.isMainThread()) {
            MainThreadExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    refreshRender();
                }
            });
            return;
        }
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity == null || !isEnabled() || !ActivityFilter.accept(activity)) return;
        ActivityTracker.getInstance().getRenderQueue().clearPending();
        View content = activity.findViewById(android.R.id.content);
        WindowManager windowManager = activity.getWindowManager();
        View[] roots = AdhocUtils.getDialogViewsTwoLayers(ViewHooker.getDialogView(windowManager),
                ViewHooker.getWindowView(windowManager), content);
        roots[0] = content;
        String page = ActivityTracker.getInstance().getPageName();
        renderManager.beginPass();
        new RenderTask(ExperimentManager.getInstance().getVisualData(), roots, page, renderCallback).run();
        renderManager.revertUntouched(page);
    }

    public void notifyDialogShown() {
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) ActivityViewCounter.getInstance().clearActivity(activity);
    }

    public boolean isAutoRenderEnabled() {
        return ConfigManager.getInstance().getConfig().autoRender;
    }

    public boolean isCacheMode() {
        return cacheMode;
    }

    /**
     * On once the SDK has been initialised, for app versions the config allows.
     */
    public boolean isEnabled() {
        return AdhocTracker.sAdhocContext != null && SdkStartupGate.isSdkVersionAllowed(AdhocTracker.sAdhocContext);
    }

    public ViewStyler getViewStyler() {
        return viewStyler;
    }

    public RenderManager getRenderManager() {
        return renderManager;
    }
}
