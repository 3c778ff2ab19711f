/*
 * Resolves a target view inside a live hierarchy by walking an ItemNode path one level at a time,
 * then renders a RenderInfo onto it or binds click tracking to it. Each step goes through
 * findRenderTargetView, which handles pager pages, TabHost content, swipe-refresh wrappers and
 * matching children by class name. Each node's nextIndex is passed on as the next step's depth.
 * renderListView and findClickTargetView start below a list row, while findTargetViewByPath starts
 * from a page root. createRenderer picks the type-specific ViewRender that renderView uses.
 */
package com.fentenor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fentenor.adhocsdk.AdhocTracker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ViewRenderUtils {

    /**
     * 创建 .9 图片
     */
    static Drawable createNinePatchDrawable(Bitmap bitmap) {
        return ImageUtils.toNinePatchDrawable(AdhocTracker.sAdhocContext, bitmap, "adhoc-ninepatch");
    }

    /**
     * 若 targetView 是 ViewPager，取出第 depth 项对应的子 View
     */
    public static View findPagerView(View targetView, int depth) {
        // Only the AndroidX ViewPager name, among those gathered by collectClassNames, counts; any
        // other view gives null. The page at depth comes from ViewHooker.getPagerChild and is
        // turned into a View by getViewPagerChildView.
        List<String> list = new ArrayList<String>();
        ViewHooker.collectClassNames(targetView.getClass(), list);

        // 查找 ViewPager
        for (int i = 0; i < list.size(); i++) {
            String temp = list.get(i);
            if (temp.equals("androidx.viewpager.widget.ViewPager")) {
                Object container = ViewHooker.getPagerChild(targetView, depth);

                AdhocLogger.logInfoLong("ViewRenderUtils", "find pager view");
                return getViewPagerChildView(container);
            }
        }
        return null;
    }

    /**
     * 查找目标 View
     */
    public static View findRenderTargetView(View realView, ItemNode itemNode, int lastDepth, boolean findPager) {

        // Only the pager branch assigns this. A non-ViewGroup view, a tab mismatch, a tab without
        // a suitable child and any exception all end up returning null.
        View targetView = null;

        if (realView == null) {
            return null;
        }

        try {

            if (realView instanceof ViewGroup) {

                // A depth other than -1 means the previous node pointed into a pager. realView is
                // then treated as a pager and the page at that depth is returned, which is null
                // when the view is not an AndroidX ViewPager.
                if (lastDepth != -1) {
                    //针对 ViewPager，根据深度取出第 depth 项作为容器
                    targetView = findPagerView(realView, lastDepth);
                } else if (realView.getId() == android.R.id.tabcontent) {
                    //针对 TabHost
                    int currentTab = TabUtils.getCurrentTab(realView, -1);
                    AdhocLogger.logInfo("currentTab is " + currentTab + " positionBean is " + itemNode.toString());
                    // The node's index must equal the current tab reported by TabUtils; otherwise
                    // the result is null. The returned child is the first visible ViewGroup that
                    // has children, not the child at that index.
                    if (itemNode.getIndex() != currentTab) {
                        return targetView;
                    }

                    int childCount = ((ViewGroup) realView).getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = ((ViewGroup) realView).getChildAt(i);
                        if (child.getVisibility() == View.VISIBLE) {
                            if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 0) {
                                return child;
                            }
                        }
                    }

                } else if (itemNode != null) {
                    int index = itemNode.getIndex();
                    // getChildAt returns null for an out-of-range index, and that null is passed
                    // on to the helpers below.
                    View childAt = ((ViewGroup) realView).getChildAt(index);

                    // The list and container walks pass true, which lets SwipeRefreshHelper
                    // substitute the swipe target. findTargetViewByPath passes false, which uses
                    // matching by class name.
                    if (findPager) {
                        return SwipeRefreshHelper.findSwipeTarget(realView, childAt);
                    } else {
                        return matchChildByBean(itemNode, childAt, (ViewGroup) realView);
                    }

                }
            }


        } catch (Throwable e) {
            AdhocLogger.logError(e);
        }

        return targetView;
    }

    /**
     * Returns the child that is the occurrence-th (counting from 0) child whose class name equals
     * the node's exactly, so subclasses do not match. A root node, an empty class name or no such
     * child falls back to defView. For example, with children TextView, ImageView, TextView and
     * occurrence 1, the third child is returned.
     */
    private static View matchChildByBean(ItemNode nodeItem, View defView, ViewGroup parent) {

        if (nodeItem.isRoot()) {
            return defView;
        }

        int childCount = parent.getChildCount();
        String className = nodeItem.getClassName();

        if (TextUtils.isEmpty(className)) {
            return defView;
        }

        int realIndex = -1;
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);

            if (view == null) {
                continue;
            }

            if (className.equals(view.getClass().getName())) {
                realIndex++;
            }

            if (realIndex == nodeItem.getOccurrence()) {
                return view;
            }
        }

        return defView;

    }

    /**
     * The pager child may already be a View. Otherwise a getView method is looked up through
     * ReflectUtils and invoked with no arguments. A failed cast is caught silently and falls
     * through to that lookup.
     */
    private static View getViewPagerChildView(Object container) {
        if (container == null) {
            return null;
        }

        View targetView = null;

        try {
            targetView = (View) container;
            AdhocLogger.logErrorLong("ViewRenderUtils", "getViewPagerChildView -------- 111");
        } catch (Throwable e) {
        }

        if (targetView != null) {
            return targetView;
        }

        Class undefinedClass = container.getClass();
        Method getViewMethod = ReflectUtils.findMethod(undefinedClass, "getView", "Fragment");

        try {
            targetView = (View) getViewMethod.invoke(container);
        } catch (IllegalAccessException | InvocationTargetException e) {
            AdhocLogger.printException(e);
        }

        AdhocLogger.logErrorLong("ViewRenderUtils", "getViewPagerChildView -------- view is null = " + (targetView == null));

        return targetView;
    }

    /**
     * 根据路径及 viewGroup 获取对应的 View
     */
    public static View findTargetViewByPath(String userKey, View viewGroup, ItemNode[] beanNodes) {

        // Applies the same root checks as BaseListRenderer.findViewByPath: nodes[0] must carry
        // userKey and the current activity's page hash, and the path needs more than two nodes.
        // Nodes from index 2 are then walked to the end, stopping once a step yields null.
        if (beanNodes == null) {
            return null;
        }

        ItemNode firstBean = beanNodes[0];
        String firstKey = firstBean.getKey();

        if (!userKey.equals(firstKey)) {
            return null;
        }

        if (beanNodes.length <= 2) {
            return null;
        }

        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity == null) {
            return null;
        }

        int activityHash = BackgroundHelper.getActivityHash(activity);
        if (activityHash != firstBean.getPageHash()) {
            return null;
        }

        View targetView = viewGroup;
        int realDepth = -1;
        for (int j = 2; j < beanNodes.length && targetView != null; j++) {
            ItemNode node = beanNodes[j];

            // A node with a resource name is resolved by id when the name maps to a non-zero id.
            // findViewById searches the current view and all its descendants, not only its direct
            // children. A name that resolves to 0 falls back to the positional lookup.
            if (!TextUtils.isEmpty(node.getResName())) {
                int resId = BackgroundHelper.getResourceId(node.getResName());
                if (resId != 0) {
                    targetView = targetView.findViewById(resId);
                } else {
                    targetView = findRenderTargetView(targetView, node, realDepth, false);
                }
                AdhocLogger.logErrorLong("ViewRenderUtils", "getNormalTargetView --------id key = " + node.getResName());
                AdhocLogger.logErrorLong("ViewRenderUtils", "getNormalTargetView --------id value = " + resId);
            } else {
                targetView = findRenderTargetView(targetView, node, realDepth, false);
            }
            realDepth = node.getNextIndex();
        }


        return targetView;
    }

    public static ViewRender createRenderer(View view) {
        ViewRender viewRender;

        // The order follows Android's class hierarchy. NumberPicker is a LinearLayout, RatingBar
        // is a ProgressBar and CheckBox is a TextView, so each subclass is tested before its
        // parent. Anything unmatched gets the generic ViewRender.
        if (view instanceof ImageView) {
            viewRender = new ImageViewRender();
        }else if (view instanceof NumberPicker) {
            viewRender = new NumberPickerRender();
        } else if (view instanceof LinearLayout) {
            viewRender = new LinearLayoutRender();
        } else if (view instanceof RatingBar) {
            viewRender = new RatingBarRender();
        } else if (view instanceof ProgressBar) {
            viewRender = new ProgressBarRender();
        } else if (view instanceof CheckBox) {
            viewRender = new CheckBoxRender();
        } else if (view instanceof TextView) {
            viewRender = new TextViewRender();
        } else {
            viewRender = new ViewRender();
        }
        return viewRender;
    }

    /**
     * 真正执行内容渲染操作
     *
     * @param callback 样式或内容替换的回调方法
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void renderView(View view, RenderInfo info, RenderCallback callback) {
        // A supplied callback replaces the default rendering entirely and is called even with a
        // null view or info. The default path needs both and reduces any failure to a warning.
        if (callback != null) {
            callback.render(view, info);
        } else {
            if (view != null && info != null) {
                try {
                    ViewRender viewRender = createRenderer(view);
                    viewRender.render(view, info);
                } catch (Throwable e) {
                    AdhocLogger.logWarning("render error!");
                }
            }
        }
    }

    public static void renderListView(View parentView, RenderInfo info, RenderPosition position) {
        if (info == null) {
            return;
        }

        int realDepth = -1;
        View targetView = parentView;
        ItemNode[] itemNodes = info.getPath();

        // Path nodes up to and including position.getLastRow() are already resolved by the caller,
        // which passes the row's child view. For example, with getLastRow() 4 and 7 nodes, nodes 5
        // and 6 are walked. If the walk ends on null, nothing is rendered, because renderView
        // skips a null view.
        for (int i = position.getLastRow() + 1; i < itemNodes.length; i++) {
            AdhocLogger.logInfoLong("ViewRenderUtils", "i = " + i);
            AdhocLogger.logErrorLong("ViewRenderUtils", targetView == null ? "dealRenderListView -------- view is null." : "dealRenderListView -------- view name  = " + targetView.getClass().getName());
            ItemNode beanPosition = itemNodes[i];
            targetView = findRenderTargetView(targetView, beanPosition, realDepth,true);
            realDepth = beanPosition.getNextIndex();
        }

        renderView(targetView, info, null);

    }

    public static void bindClickToView(View realTargetView, final ClickEvent event, Activity activity, ViewGroup listViewParent) {
        if (activity == null) {
            return;
        }
        if (realTargetView == null) {
            return;
        }

        AdapterView listView = null;
        // Only an AdapterView parent is passed to findClickView. Other groups, and the null that
        // bindClickEvent passes, give it no list.
        if (listViewParent instanceof AdapterView) {
            AdhocLogger.logErrorLong("ViewRenderUtils", "setViewCllicked -------- " + listViewParent.getClass().getName());
            listView = (AdapterView) listViewParent;
        }

        View clickableTarget = ClickViewFinder.findClickView(realTargetView, listView);

        // An AdapterView target is tracked through an item-click hook, and any other view gets a
        // click hook keyed by the event's track id. Both are registered with the render manager
        // against the given activity.
        if (clickableTarget instanceof AdapterView) {
            ItemClickTracker tracker = ClickViewFinder.hookItemClickListener((AdapterView) clickableTarget, event);
            AdhocManager.getInstance().getRenderManager().bindClick(activity, clickableTarget, event, tracker);
        } else {
            AdhocViewClickedListener listener = ViewHooker.hookViewClick(clickableTarget, event.getTrackId());
            AdhocManager.getInstance().getRenderManager().bindClick(activity, clickableTarget, event, listener);
        }
    }


    public static void bindClickEvent(View parentView, ClickEvent event, RenderPosition position) {
        bindClickEventToGroup(parentView, event, position, null);
    }

    public static void bindClickEventToGroup(View parentView, final ClickEvent event, RenderPosition position, ViewGroup group) {

        // Resolves the target relative to the row first. A null result, or no current activity,
        // makes bindClickToView return without binding.
        View realTargetView = findClickTargetView(parentView, event, position);

        ViewRenderUtils.bindClickToView(realTargetView, event, ActivityTracker.getInstance().getCurrentActivity(), group);
    }

    public static boolean isNinePatchName(String name) {
        // The suffix test is case-sensitive, and name must be non-null.
        if (name.endsWith(".9.png")) {
            return true;
        }
        return false;
    }


    private static View findClickTargetView(View parentView, ClickEvent event, RenderPosition position) {

        if (parentView == null) {
            return null;
        }

        int realDepth = -1;
        View targetView = parentView;
        ItemNode[] itemNodes = event.getPath();

        // Performs the same walk as renderListView, starting below the row at
        // position.getLastRow(). A null parentView returns null before the path is read.
        for (int i = position.getLastRow() + 1; i < itemNodes.length; i++) {
            AdhocLogger.logInfoLong("ViewRenderUtils", "i = " + i);
            ItemNode beanPosition = itemNodes[i];
            targetView = findRenderTargetView(targetView, beanPosition, realDepth,true);
            realDepth = beanPosition.getNextIndex();
        }

        return targetView;
    }
}
