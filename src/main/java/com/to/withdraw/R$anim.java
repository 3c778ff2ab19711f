/*
 * Holds animation resource ids under this package. Each constant takes its value from the
 * same-named field of com.to.tosdk.R$anim, so both classes name the same resources.
 */
package com.to.withdraw;

/**
 * Every field is a static constant, so an instance built through the public constructor carries no
 * state.
 */
public final class R$anim {
    public static final int anim_alpha_out = com.to.tosdk.R$anim.anim_alpha_out;
    public static final int anim_bottom_in = com.to.tosdk.R$anim.anim_bottom_in;
    public static final int anim_bottom_out = com.to.tosdk.R$anim.anim_bottom_out;
    public static final int anim_left_in = com.to.tosdk.R$anim.anim_left_in;
    public static final int anim_left_out = com.to.tosdk.R$anim.anim_left_out;
    public static final int anim_right_in = com.to.tosdk.R$anim.anim_right_in;
    public static final int anim_right_out = com.to.tosdk.R$anim.anim_right_out;
    public static final int anim_top_in = com.to.tosdk.R$anim.anim_top_in;
    public static final int anim_top_out = com.to.tosdk.R$anim.anim_top_out;
    public static final int dialog_custom_center_in = com.to.tosdk.R$anim.dialog_custom_center_in;
    public static final int dialog_custom_center_out = com.to.tosdk.R$anim.dialog_custom_center_out;

    public R$anim() {
    }
}
