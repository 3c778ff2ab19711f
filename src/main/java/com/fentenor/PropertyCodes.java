package com.fentenor;

import java.util.HashMap;
import java.util.Map;

/**
 * Codes of the view properties a change can set.
 */
public class PropertyCodes {
    private static final Map<String, Integer> CODES = new HashMap<>();

    static {
        String[] names = {"action", "alpha", "visibility", "scale_type", "orientation", "rating", "num_stars",
                "padding_top", "padding_bottom", "padding_left", "padding_right", "progress", "text",
                "text_color", "text_size", "ellipsize", "max_lines", "width", "height", "gravity", "image",
                "max", "hint", "checked", "min_value", "max_value", "value", "step_size", "secondary_progress",
                "indeterminate", "weight_sum", "adjust_view_bounds", "typeface", "text_selectable",
                "vertical_scrollbar", "translation_x", "translation_y"};
        for (int i = 0; i < names.length; i++) {
            CODES.put(names[i], 1000 + i);
        }
    }

    /**
     * -1 for an unknown name.
     */
    public static int getCode(String name) {
        Integer code = name == null ? null : CODES.get(name);
        return code == null ? -1 : code;
    }
}
