/*
 * Gives typed access to the seventeen child views of the item_chat_one_key_clean layout. These are
 * icon, check image, title and size text for a cache group and a junk group, plus three nested
 * layouts and further size and title text. The inflate overloads build the tree and pass it to
 * bind. Bind looks up every view by ID in declared order and constructs the holder only when all
 * are found. Callers therefore hold a complete set of non-null views, or get an exception naming
 * the first absent one.
 */
package com.fast.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.wifimaster.R;

public final class ItemChatOneKeyCleanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The binding stores only view references and keeps no checked or size state of its own, so
     * whatever these views show is set by callers.
     */
    @NonNull
    public final ImageView ivCacheCheck;

    @NonNull
    public final ImageView ivCacheIcon;

    @NonNull
    public final ImageView ivJunkCheck;

    @NonNull
    public final ImageView ivJunkIcon;

    @NonNull
    public final ImageView ivMore;

    /**
     * layCache, layHead and layJunk are nested layouts looked up like any leaf view. rootView, not
     * one of these, is what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout layCache;

    @NonNull
    public final ConstraintLayout layHead;

    @NonNull
    public final ConstraintLayout layJunk;

    @NonNull
    public final TextView tvCacheSize;

    @NonNull
    public final TextView tvCacheTitle;

    @NonNull
    public final TextView tvJunkSize;

    @NonNull
    public final TextView tvJunkTitle;

    @NonNull
    public final TextView tvOneKeyClean;

    @NonNull
    public final TextView tvSelectedSize;

    @NonNull
    public final TextView tvSizeDivide;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalSize;

    /**
     * Private, so bind is the only way in. The argument order must match the call in bind; with
     * seventeen views sharing only three types, swapping two TextViews there would still compile.
     */
    private ItemChatOneKeyCleanBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCacheCheck, @NonNull ImageView ivCacheIcon,
            @NonNull ImageView ivJunkCheck, @NonNull ImageView ivJunkIcon,
            @NonNull ImageView ivMore, @NonNull ConstraintLayout layCache,
            @NonNull ConstraintLayout layHead, @NonNull ConstraintLayout layJunk,
            @NonNull TextView tvCacheSize, @NonNull TextView tvCacheTitle,
            @NonNull TextView tvJunkSize, @NonNull TextView tvJunkTitle,
            @NonNull TextView tvOneKeyClean, @NonNull TextView tvSelectedSize,
            @NonNull TextView tvSizeDivide, @NonNull TextView tvTitle,
            @NonNull TextView tvTotalSize) {
        this.rootView = rootView;
        this.ivCacheCheck = ivCacheCheck;
        this.ivCacheIcon = ivCacheIcon;
        this.ivJunkCheck = ivJunkCheck;
        this.ivJunkIcon = ivJunkIcon;
        this.ivMore = ivMore;
        this.layCache = layCache;
        this.layHead = layHead;
        this.layJunk = layJunk;
        this.tvCacheSize = tvCacheSize;
        this.tvCacheTitle = tvCacheTitle;
        this.tvJunkSize = tvJunkSize;
        this.tvJunkTitle = tvJunkTitle;
        this.tvOneKeyClean = tvOneKeyClean;
        this.tvSelectedSize = tvSelectedSize;
        this.tvSizeDivide = tvSizeDivide;
        this.tvTitle = tvTitle;
        this.tvTotalSize = tvTotalSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatOneKeyCleanBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds an unattached row with no parent layout parameters. Use the three-argument form
        // when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatOneKeyCleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches. With true, LayoutInflater would return the
        // parent instead of the inflated root, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.item_chat_one_key_clean, parent, false);
        if (attachToParent) {
            // NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatOneKeyCleanBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with the name of its field for the error message.
        String missingId;
        missingId: {
            // Seventeen lookups follow in field order. Each miss sets missingId and leaves the
            // block, so at most one name is reported even when many views are absent.
            ImageView ivCacheCheck = rootView.findViewById(R.id.iv_cache_check);
            if (ivCacheCheck == null) {
                missingId = "ivCacheCheck";
                break missingId;
            }

            ImageView ivCacheIcon = rootView.findViewById(R.id.iv_cache_icon);
            if (ivCacheIcon == null) {
                missingId = "ivCacheIcon";
                break missingId;
            }

            ImageView ivJunkCheck = rootView.findViewById(R.id.iv_junk_check);
            if (ivJunkCheck == null) {
                missingId = "ivJunkCheck";
                break missingId;
            }

            ImageView ivJunkIcon = rootView.findViewById(R.id.iv_junk_icon);
            if (ivJunkIcon == null) {
                missingId = "ivJunkIcon";
                break missingId;
            }

            ImageView ivMore = rootView.findViewById(R.id.iv_more);
            if (ivMore == null) {
                missingId = "ivMore";
                break missingId;
            }

            ConstraintLayout layCache = rootView.findViewById(R.id.lay_cache);
            if (layCache == null) {
                missingId = "layCache";
                break missingId;
            }

            ConstraintLayout layHead = rootView.findViewById(R.id.lay_head);
            if (layHead == null) {
                missingId = "layHead";
                break missingId;
            }

            ConstraintLayout layJunk = rootView.findViewById(R.id.lay_junk);
            if (layJunk == null) {
                missingId = "layJunk";
                break missingId;
            }

            TextView tvCacheSize = rootView.findViewById(R.id.tv_cache_size);
            if (tvCacheSize == null) {
                missingId = "tvCacheSize";
                break missingId;
            }

            TextView tvCacheTitle = rootView.findViewById(R.id.tv_cache_title);
            if (tvCacheTitle == null) {
                missingId = "tvCacheTitle";
                break missingId;
            }

            TextView tvJunkSize = rootView.findViewById(R.id.tv_junk_size);
            if (tvJunkSize == null) {
                missingId = "tvJunkSize";
                break missingId;
            }

            TextView tvJunkTitle = rootView.findViewById(R.id.tv_junk_title);
            if (tvJunkTitle == null) {
                missingId = "tvJunkTitle";
                break missingId;
            }

            TextView tvOneKeyClean = rootView.findViewById(R.id.tv_one_key_clean);
            if (tvOneKeyClean == null) {
                missingId = "tvOneKeyClean";
                break missingId;
            }

            TextView tvSelectedSize = rootView.findViewById(R.id.tv_selected_size);
            if (tvSelectedSize == null) {
                missingId = "tvSelectedSize";
                break missingId;
            }

            TextView tvSizeDivide = rootView.findViewById(R.id.tv_size_divide);
            if (tvSizeDivide == null) {
                missingId = "tvSizeDivide";
                break missingId;
            }

            // tv_title is the same ID name the title row layout uses. The lookup is scoped to this
            // rootView, so only a view inside this tree matches.
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                missingId = "tvTitle";
                break missingId;
            }

            TextView tvTotalSize = rootView.findViewById(R.id.tv_total_size);
            if (tvTotalSize == null) {
                missingId = "tvTotalSize";
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // top-level view is not a ConstraintLayout.
            return new ItemChatOneKeyCleanBinding((ConstraintLayout) rootView, ivCacheCheck,
                    ivCacheIcon, ivJunkCheck, ivJunkIcon, ivMore, layCache, layHead, layJunk,
                    tvCacheSize, tvCacheTitle, tvJunkSize, tvJunkTitle, tvOneKeyClean,
                    tvSelectedSize, tvSizeDivide, tvTitle, tvTotalSize);
        }
        // Reached only through a break, so missingId is always set here. For example, a missing
        // tv_total_size yields "Missing required view with ID: tvTotalSize".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
