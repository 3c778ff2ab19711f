/*
 * Gives typed, final references to the views of the fragment_fast_wifi_head layout so callers do
 * not repeat lookups. Either inflate overload turns the layout resource into a view tree and hands
 * its root to bind. bind looks up each required child by ID in a fixed order and passes them all
 * to the private constructor, wrapping the nested layout_user_info view in its own
 * LayoutUserInfoBinding. If any lookup returns null, bind stops and throws a NullPointerException
 * naming the first missing field, so an instance exists only when every view was found; getRoot
 * then returns the root ConstraintLayout.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;
import com.fast.wifimaster.view.widget.BubbleLayout;
import com.fast.wifimaster.view.widget.CircularProgressView;
import com.fast.wifimaster.view.widget.SafeLottieAnimationView;

/**
 * All fields are final and assigned only in the private constructor, which only bind calls. So
 * every view reference in a built instance is non-null and was found under the same tree whose
 * root is rootView.
 */
public final class FragmentFastWifiHeadBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout btnConnectWifi;
    @NonNull
    public final FrameLayout btnMain;
    @NonNull
    public final ConstraintLayout btnOneKeyAcc;
    @NonNull
    public final ConstraintLayout btnRecIncome;
    @NonNull
    public final TextView btnRules;
    @NonNull
    public final BubbleLayout bubbleLayout;
    /**
     * A Guideline only positions ConstraintLayout constraints and draws nothing, yet it is looked
     * up like any other view, so removing it from the XML makes bind fail.
     */
    @NonNull
    public final Guideline guildLine;
    @NonNull
    public final ImageView ivAds;
    @NonNull
    public final ImageView ivAppName;
    @NonNull
    public final ImageView ivHeadBg;
    @NonNull
    public final ImageView ivLine;
    @NonNull
    public final ImageView ivPermissions;
    @NonNull
    public final ImageView ivRedPacket;
    @NonNull
    public final ImageView ivSetting;
    /**
     * This is a nested binding rather than a raw view: bind builds it from the view with ID
     * layout_user_info, so that view's children are reached through LayoutUserInfoBinding's own
     * members.
     */
    @NonNull
    public final LayoutUserInfoBinding layoutUserInfo;
    @NonNull
    public final SafeLottieAnimationView lottieWifiMain;
    @NonNull
    public final CircularProgressView progressView;
    @NonNull
    public final ImageView progressViewBg;
    /**
     * space and space2 draw nothing but are still required: a layout without either of them makes
     * bind throw, just as for a visible view.
     */
    @NonNull
    public final Space space;
    @NonNull
    public final Space space2;
    /**
     * This field is private and reachable only through getRoot; it is the view passed to bind,
     * cast to ConstraintLayout, not a child found by ID.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout toolBar;
    @NonNull
    public final TextView tvFullTips;
    @NonNull
    public final TextView tvNotRecGold;
    @NonNull
    public final TextView tvOneKeyAcc;
    @NonNull
    public final TextView tvOneKeyAmount;
    @NonNull
    public final TextView tvPlusGold;
    @NonNull
    public final TextView tvReceiveIncome;
    @NonNull
    public final TextView tvRedPacket;
    @NonNull
    public final TextView tvWifiMakesMoney;
    /**
     * The field is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vCenterCircle;

    /**
     * The constructor is private so that instances come only from bind, which has already
     * null-checked every argument; it only stores references and does no lookup or validation of
     * its own.
     */
    private FragmentFastWifiHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnConnectWifi, @NonNull FrameLayout btnMain, @NonNull ConstraintLayout btnOneKeyAcc, @NonNull ConstraintLayout btnRecIncome, @NonNull TextView btnRules, @NonNull BubbleLayout bubbleLayout, @NonNull Guideline guildLine, @NonNull ImageView ivAds, @NonNull ImageView ivAppName, @NonNull ImageView ivHeadBg, @NonNull ImageView ivLine, @NonNull ImageView ivPermissions, @NonNull ImageView ivRedPacket, @NonNull ImageView ivSetting, @NonNull LayoutUserInfoBinding layoutUserInfo, @NonNull SafeLottieAnimationView lottieWifiMain, @NonNull CircularProgressView progressView, @NonNull ImageView progressViewBg, @NonNull Space space, @NonNull Space space2, @NonNull ConstraintLayout toolBar, @NonNull TextView tvFullTips, @NonNull TextView tvNotRecGold, @NonNull TextView tvOneKeyAcc, @NonNull TextView tvOneKeyAmount, @NonNull TextView tvPlusGold, @NonNull TextView tvReceiveIncome, @NonNull TextView tvRedPacket, @NonNull TextView tvWifiMakesMoney, @NonNull View vCenterCircle) {
        this.rootView = rootView;
        this.btnConnectWifi = btnConnectWifi;
        this.btnMain = btnMain;
        this.btnOneKeyAcc = btnOneKeyAcc;
        this.btnRecIncome = btnRecIncome;
        this.btnRules = btnRules;
        this.bubbleLayout = bubbleLayout;
        this.guildLine = guildLine;
        this.ivAds = ivAds;
        this.ivAppName = ivAppName;
        this.ivHeadBg = ivHeadBg;
        this.ivLine = ivLine;
        this.ivPermissions = ivPermissions;
        this.ivRedPacket = ivRedPacket;
        this.ivSetting = ivSetting;
        this.layoutUserInfo = layoutUserInfo;
        this.lottieWifiMain = lottieWifiMain;
        this.progressView = progressView;
        this.progressViewBg = progressViewBg;
        this.space = space;
        this.space2 = space2;
        this.toolBar = toolBar;
        this.tvFullTips = tvFullTips;
        this.tvNotRecGold = tvNotRecGold;
        this.tvOneKeyAcc = tvOneKeyAcc;
        this.tvOneKeyAmount = tvOneKeyAmount;
        this.tvPlusGold = tvPlusGold;
        this.tvReceiveIncome = tvReceiveIncome;
        this.tvRedPacket = tvRedPacket;
        this.tvWifiMakesMoney = tvWifiMakesMoney;
        this.vCenterCircle = vCenterCircle;
    }

    @NonNull
    public static FragmentFastWifiHeadBinding bind(@NonNull View view) {
        // Holds the field name of the first view found missing. Every path that does not return
        // assigns it before the single throw at the end of the method.
        String str;
        // Lookups run in the same order as the fields are declared, and each is nested inside the
        // null check of the one before, so a later view is searched for only when all earlier ones
        // exist. findViewById searches view and its descendants and returns null when no view
        // carries the ID.
        ConstraintLayout btnConnectWifi = view.findViewById(R.id.btn_connect_wifi);
        if (btnConnectWifi != null) {
            FrameLayout btnMain = view.findViewById(R.id.btn_main);
            if (btnMain != null) {
                ConstraintLayout btnOneKeyAcc = view.findViewById(R.id.btn_one_key_acc);
                if (btnOneKeyAcc != null) {
                    ConstraintLayout btnRecIncome = view.findViewById(R.id.btn_rec_income);
                    if (btnRecIncome != null) {
                        TextView btnRules = view.findViewById(R.id.btn_rules);
                        if (btnRules != null) {
                            BubbleLayout bubbleLayout = view.findViewById(R.id.bubble_layout);
                            if (bubbleLayout != null) {
                                Guideline guildLine = view.findViewById(R.id.guild_line);
                                if (guildLine != null) {
                                    ImageView ivAds = view.findViewById(R.id.iv_ads);
                                    if (ivAds != null) {
                                        ImageView ivAppName = view.findViewById(R.id.iv_app_name);
                                        if (ivAppName != null) {
                                            ImageView ivHeadBg = view.findViewById(R.id.iv_head_bg);
                                            if (ivHeadBg != null) {
                                                ImageView ivLine = view.findViewById(R.id.iv_line);
                                                if (ivLine != null) {
                                                    ImageView ivPermissions = view.findViewById(R.id.iv_permissions);
                                                    if (ivPermissions != null) {
                                                        ImageView ivRedPacket = view.findViewById(R.id.iv_red_packet);
                                                        if (ivRedPacket != null) {
                                                            ImageView ivSetting = view.findViewById(R.id.iv_setting);
                                                            if (ivSetting != null) {
                                                                // layout_user_info is fetched as a plain View,
                                                                // null-checked, and only then wrapped by
                                                                // LayoutUserInfoBinding.bind. If that call throws,
                                                                // its exception propagates out of this bind
                                                                // unchanged and str plays no part.
                                                                View layoutUserInfoView = view.findViewById(R.id.layout_user_info);
                                                                if (layoutUserInfoView != null) {
                                                                    LayoutUserInfoBinding layoutUserInfo = LayoutUserInfoBinding.bind(layoutUserInfoView);
                                                                    SafeLottieAnimationView lottieWifiMain = view.findViewById(R.id.lottie_wifi_main);
                                                                    if (lottieWifiMain != null) {
                                                                        CircularProgressView progressView = view.findViewById(R.id.progress_view);
                                                                        if (progressView != null) {
                                                                            ImageView progressViewBg = view.findViewById(R.id.progress_view_bg);
                                                                            if (progressViewBg != null) {
                                                                                Space space = view.findViewById(R.id.space);
                                                                                if (space != null) {
                                                                                    Space space2 = view.findViewById(R.id.space2);
                                                                                    if (space2 != null) {
                                                                                        ConstraintLayout toolBar = view.findViewById(R.id.tool_bar);
                                                                                        if (toolBar != null) {
                                                                                            TextView tvFullTips = view.findViewById(R.id.tv_full_tips);
                                                                                            if (tvFullTips != null) {
                                                                                                TextView tvNotRecGold = view.findViewById(R.id.tv_not_rec_gold);
                                                                                                if (tvNotRecGold != null) {
                                                                                                    TextView tvOneKeyAcc = view.findViewById(R.id.tv_one_key_acc);
                                                                                                    if (tvOneKeyAcc != null) {
                                                                                                        TextView tvOneKeyAmount = view.findViewById(R.id.tv_one_key_amount);
                                                                                                        if (tvOneKeyAmount != null) {
                                                                                                            TextView tvPlusGold = view.findViewById(R.id.tv_plus_gold);
                                                                                                            if (tvPlusGold != null) {
                                                                                                                TextView tvReceiveIncome = view.findViewById(R.id.tv_receive_income);
                                                                                                                if (tvReceiveIncome != null) {
                                                                                                                    TextView tvRedPacket = view.findViewById(R.id.tv_red_packet);
                                                                                                                    if (tvRedPacket != null) {
                                                                                                                        TextView tvWifiMakesMoney = view.findViewById(R.id.tv_wifi_makes_money);
                                                                                                                        if (tvWifiMakesMoney != null) {
                                                                                                                            View vCenterCircle = view.findViewById(R.id.v_center_circle);
                                                                                                                            if (vCenterCircle != null) {
                                                                                                                                // Reached only when all 30 lookups succeeded. The
                                                                                                                                // cast of view to ConstraintLayout is not covered by
                                                                                                                                // the null checks: a layout whose root is another
                                                                                                                                // type throws ClassCastException here, after all
                                                                                                                                // children were found.
                                                                                                                                return new FragmentFastWifiHeadBinding((ConstraintLayout) view, btnConnectWifi, btnMain, btnOneKeyAcc, btnRecIncome, btnRules, bubbleLayout, guildLine, ivAds, ivAppName, ivHeadBg, ivLine, ivPermissions, ivRedPacket, ivSetting, layoutUserInfo, lottieWifiMain, progressView, progressViewBg, space, space2, toolBar, tvFullTips, tvNotRecGold, tvOneKeyAcc, tvOneKeyAmount, tvPlusGold, tvReceiveIncome, tvRedPacket, tvWifiMakesMoney, vCenterCircle);
                                                                                                                            }
                                                                                                                            // Falls through from the innermost check: every
                                                                                                                            // earlier lookup succeeded to get this far, so
                                                                                                                            // vCenterCircle is the one missing.
                                                                                                                            str = "vCenterCircle";
                                                                                                                        } else {
                                                                                                                            str = "tvWifiMakesMoney";
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        str = "tvRedPacket";
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    str = "tvReceiveIncome";
                                                                                                                }
                                                                                                            } else {
                                                                                                                str = "tvPlusGold";
                                                                                                            }
                                                                                                        } else {
                                                                                                            str = "tvOneKeyAmount";
                                                                                                        }
                                                                                                    } else {
                                                                                                        str = "tvOneKeyAcc";
                                                                                                    }
                                                                                                } else {
                                                                                                    str = "tvNotRecGold";
                                                                                                }
                                                                                            } else {
                                                                                                str = "tvFullTips";
                                                                                            }
                                                                                        } else {
                                                                                            str = "toolBar";
                                                                                        }
                                                                                    } else {
                                                                                        str = "space2";
                                                                                    }
                                                                                } else {
                                                                                    str = "space";
                                                                                }
                                                                            } else {
                                                                                str = "progressViewBg";
                                                                            }
                                                                        } else {
                                                                            str = "progressView";
                                                                        }
                                                                    } else {
                                                                        str = "lottieWifiMain";
                                                                    }
                                                                } else {
                                                                    // Reached when the layout_user_info view itself is
                                                                    // absent; the nested binding is then never built.
                                                                    str = "layoutUserInfo";
                                                                }
                                                            } else {
                                                                str = "ivSetting";
                                                            }
                                                        } else {
                                                            str = "ivRedPacket";
                                                        }
                                                    } else {
                                                        str = "ivPermissions";
                                                    }
                                                } else {
                                                    str = "ivLine";
                                                }
                                            } else {
                                                str = "ivHeadBg";
                                            }
                                        } else {
                                            str = "ivAppName";
                                        }
                                    } else {
                                        str = "ivAds";
                                    }
                                } else {
                                    str = "guildLine";
                                }
                            } else {
                                str = "bubbleLayout";
                            }
                        } else {
                            str = "btnRules";
                        }
                    } else {
                        str = "btnRecIncome";
                    }
                } else {
                    str = "btnOneKeyAcc";
                }
            } else {
                str = "btnMain";
            }
        } else {
            // This is the outermost branch, because btn_connect_wifi is checked first. When
            // several views are missing, this one is reported and the others stay hidden until it
            // is restored.
            str = "btnConnectWifi";
        }
        // The message carries the camelCase field name, not the resource name. With btn_main
        // absent and btn_connect_wifi present, str is "btnMain" and the text reads "Missing
        // required view with ID: btnMain". Only one name is reported per call.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static FragmentFastWifiHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout_ attributes have no container to build
        // LayoutParams from. The caller must add getRoot() to a parent itself for it to be shown.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the exact view given to bind; on the inflate paths that is the inflated layout root.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * z selects whether the new root is attached to viewGroup.
     */
    @NonNull
    public static FragmentFastWifiHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so inflate returns the layout root itself rather than
        // viewGroup and bind receives the right tree. A non-null viewGroup still supplies
        // LayoutParams for the root.
        View root = layoutInflater.inflate(R.layout.fragment_fast_wifi_head, viewGroup, false);
        // Attaching is done here by hand instead. When z is true, viewGroup must be non-null
        // because addView is called on it directly.
        if (z) {
            viewGroup.addView(root);
        }
        // bind runs after the optional attach. So if a view is missing, the root has already been
        // added to viewGroup when the exception is thrown.
        return bind(root);
    }
}
