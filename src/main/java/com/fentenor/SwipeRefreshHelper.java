/*
 * Adjusts a click target found inside an AndroidX SwipeRefreshLayout. When the found view is that
 * library's CircleImageView, findSwipeTarget swaps it for a sibling under the starting view.
 * Whether the library is present is checked once through Class.forName and cached in a volatile
 * state field, where 0 means unchecked.
 */
package com.fentenor;

import android.view.View;
import android.view.ViewGroup;

public class SwipeRefreshHelper {


    private static volatile int swipeRefreshState = 0; // 0: 未初始化, 1: 可用, 2: 不可用

    /**
     * Returns foundTarget unchanged unless three things hold: the library loads, foundTarget's
     * class name is exactly CircleImageView's, and the start view is a ViewGroup. In that case it
     * returns the first child that is not foundTarget, or foundTarget itself if no other child
     * exists.
     */
    public static View findSwipeTarget(View mStartClickView, View foundTarget){
        if (!isSwipeRefreshAvailable()) {
            return foundTarget;
        }
        if (!isCircleImageView(foundTarget)){
            return foundTarget;
        }
        if (!(mStartClickView instanceof ViewGroup)){
            return foundTarget;
        }
        ViewGroup sv = (ViewGroup) mStartClickView;
        int childCount = sv.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = sv.getChildAt(i);
            if (view != foundTarget){
                foundTarget = view;
                break;
            }
        }
        return foundTarget;
    }

    public static boolean isSwipeRefreshAvailable() {
        switch (swipeRefreshState) {
            case 0:
                // 未初始化，需要进行检查
                initSwipeRefreshState();
                // After initSwipeRefreshState the state is 1 or 2, so this recursion ends in one
                // step.
                return isSwipeRefreshAvailable(); // 递归调用以获取初始化后的结果
            case 1:
                return true;
            case 2:
                return false;
            default:
                return false;
        }
    }

    private static boolean isCircleImageView(View view) {
        if (view == null) {
            return false;
        }
        // An exact name match, so a subclass is not recognised.
        return view.getClass().getName().equals("androidx.swiperefreshlayout.widget.CircleImageView");
    }

    private static void initSwipeRefreshState() {
        boolean available = checkSwipeRefreshClass();
        swipeRefreshState = available ? 1 : 2;
    }

    /**
     * 检查SwipeRefreshLayout类是否可用
     *
     * @return true表示SwipeRefreshLayout可用，false表示不可用
     */
    private static boolean checkSwipeRefreshClass() {
        try {
            // 尝试加载SwipeRefreshLayout类
            Class.forName("androidx.swiperefreshlayout.widget.SwipeRefreshLayout");
            return true;
        } catch (Throwable e) {
            // Unlike RecyclerViewChecker, a missing class is logged through AdhocLogger with its
            // throwable.
            AdhocLogger.logError(e);
            return false;
        }
    }
}
