/*
 * Checks once whether the AndroidX RecyclerView class can be loaded and caches the answer in a
 * volatile state field, so later calls only read it. The first call runs the check, stores 1 or 2,
 * then recurses once to read the stored value.
 */
package com.fentenor;

import android.util.Log;

public class RecyclerViewChecker {
    
    /**
     * Concurrent first calls may each run the check, but each writes the same value.
     */
    private static volatile int recyclerViewState = 0; // 0: 未初始化, 1: 可用, 2: 不可用

    /**
     * 检查RecyclerView是否可用
     * 
     * @return true表示RecyclerView可用，false表示不可用
     */
    public static boolean isRecyclerViewAvailable() {
        switch (recyclerViewState) {
            case 0:
                // 未初始化，需要进行检查
                initRecyclerViewState();
                return isRecyclerViewAvailable(); // 递归调用以获取初始化后的结果
            case 1:
                return true;
            case 2:
                return false;
            default:
                return false;
        }
    }

    /**
     * 初始化RecyclerView状态
     */
    private static void initRecyclerViewState() {
        boolean available = checkRecyclerViewClass();
        recyclerViewState = available ? 1 : 2;
    }

    /**
     * 检查RecyclerView类是否可用
     * 
     * @return true表示RecyclerView可用，false表示不可用
     */
    private static boolean checkRecyclerViewClass() {
        try {
            // 尝试加载RecyclerView类
            Class.forName("androidx.recyclerview.widget.RecyclerView");
            // Catching Throwable also covers linkage errors such as NoClassDefFoundError, not only
            // ClassNotFoundException.
            return true;
        } catch (Throwable e) {
            Log.w("ADHOC_SDK", "did not find RecyclerView");
            return false;
        }
    }
}
