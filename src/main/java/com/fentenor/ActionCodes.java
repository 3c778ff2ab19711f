package com.fentenor;

/**
 * Codes of the "action" property's types.
 */
public class ActionCodes {

    /**
     * -1 for an unknown type.
     */
    public static int getCode(String actionType) {
        if ("animation".equals(actionType)) return 10001;
        if ("background_color".equals(actionType)) return 10002;
        if ("clear_background".equals(actionType)) return 10003;
        return -1;
    }
}
