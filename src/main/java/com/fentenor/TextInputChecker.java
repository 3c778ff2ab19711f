/*
 * Reports whether the Material TextInputLayout class can be loaded. The answer is cached as 1
 * (yes) or 2 (no) in a volatile field after the first check.
 */
package com.fentenor;

public class TextInputChecker {
    
    private static volatile int textInputState = 0; // 0: 未初始化, 1: 可用, 2: 不可用

    /**
     * 检查TextInputLayout是否可用
     * 
     * @return true表示TextInputLayout可用，false表示不可用
     */
    public static boolean isTextInputAvailable() {
        switch (textInputState) {
            case 0:
                // 未初始化，需要进行检查
                initTextInputState();
                // On the first call the class check runs twice: once in initTextInputState to set
                // the state, and once here for the returned value.
                return checkTextInputClass();
            case 1:
                return true;
            case 2:
                return false;
            default:
                return false;
        }
    }

    /**
     * 初始化TextInputLayout状态
     */
    private static void initTextInputState() {
        boolean available = checkTextInputClass();
        textInputState = available ? 1 : 2;
    }

    /**
     * 检查TextInputLayout类是否可用
     * 
     * @return true表示TextInputLayout可用，false表示不可用
     */
    private static boolean checkTextInputClass() {
        try {
            // 尝试加载TextInputLayout类
            Class.forName("com.google.android.material.textfield.TextInputLayout");
            return true;
        } catch (Throwable e) {
            // Catching Throwable also covers linkage errors such as NoClassDefFoundError.
            AdhocLogger.logError(e);
            return false;
        }
    }
}
