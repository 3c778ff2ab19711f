/*
 * Mutable holder of current coins, target coins and total withdrawal count for a home-screen
 * widget, printed by toString.
 */
package com.to.withdraw;

/**
 * 桌面小部件数据
 */
public class WidgetInfo {
    public int currentCoin; // 当前金币
    public int targetCoin; // 目标金币
    public int totalWithdrawCount; // 累计提现次数
    
    @Override
    public String toString() {
        return "ToWidgetInfo{" +
                "currentCoin=" + currentCoin +
                ", targetCoin=" + targetCoin +
                ", totalWithdrawCount=" + totalWithdrawCount +
                '}';
    }
}
