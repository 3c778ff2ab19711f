/*
 * Shows up to three screenshot paths in a RecyclerView, plus a trailing add cell while fewer than
 * three are held. The caller's list is stored as is, not copied, and is changed in place by
 * addItem and by delete taps. Each change sends the matching notify calls so RecyclerView stays in
 * step with getItemCount. Add taps go to the ActionListener, and delete taps remove the path first
 * and then report it.
 */
package com.to.withdraw.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.to.base.common.ClickUtils;
import com.to.base.common.ImageLoader;
import com.to.base.common.ScreenUtils;
import com.to.withdraw.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName ScreenCaptureAdapter
 * @Description 添加观察截图
 */
public class ScreenCaptureAdapter extends RecyclerView.Adapter {

  private Context context;
  /**
   * Never null, because a null list given to the constructor becomes an empty one.
   */
  private List<String> items;
  private ActionListener listener;

  public ScreenCaptureAdapter(Context context, List<String> items) {
    this.context = context;
    this.items = items == null ? new ArrayList<>() : items;
  }

  @Override
  public int getItemCount() {
    // With fewer than three paths, one extra cell is the add cell: two paths give three cells, and
    // three paths also give three cells.
    return items.size() < 3 ? items.size() + 1 : items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ScreenCaptureHolder h = (ScreenCaptureHolder) holder;
    ViewGroup.MarginLayoutParams layoutParams =
        (ViewGroup.MarginLayoutParams) h.itemView.getLayoutParams();
    // The margin depends on position, so a cell that moves to or from position 0 must be rebound
    // to get the right spacing.
    layoutParams.leftMargin = position == 0 ? 0 : ScreenUtils.dp2px(4.0F);
    h.itemView.setLayoutParams(layoutParams);
    h.bind(position);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(context)
        .inflate(R.layout.to_recycler_item_screen_capture, parent, false);
    return new ScreenCaptureHolder(itemView);
  }

  class ScreenCaptureHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ImageView ivScreenCapture;
    ImageView ivAdd;
    ImageView ivDelete;

    public ScreenCaptureHolder(@NonNull View itemView) {
      super(itemView);
      ivScreenCapture = itemView.findViewById(R.id.iv_screen_capture);
      ivAdd = itemView.findViewById(R.id.iv_add);
      ivDelete = itemView.findViewById(R.id.iv_delete);
    }

    @Override
    public void onClick(View v) {
      // Taps for which isFastClick returns true are dropped. Until a listener is set, no tap does
      // anything, deletes included.
      if (ClickUtils.isFastClick()) {
        return;
      }
      if (listener == null) {
        return;
      }
      int id = v.getId();
      if (R.id.iv_add == id) {
        listener.onAddClick();
      } else if (R.id.iv_delete == id) {
        int pos = getAdapterPosition();
        // Skips the add cell, whose position equals the path count.
        if (pos >= items.size()) {
          return;
        }
        String deletePath = items.remove(pos);
        notifyItemRemoved(pos);
        // Going from three paths to two brings back the trailing add cell.
        if (items.size() == 2) {
          notifyItemInserted(items.size());
        }
        // The cell that moves into position 0 is rebound so it drops its left margin.
        if (pos == 0) {
          notifyItemChanged(0);
        }
        listener.onDeleteClick(deletePath);
      }
    }

    public void bind(int position) {
      // The position one past the last path, or an empty path, binds as the add cell with only the
      // add icon visible.
      String path = position == items.size() ? null : items.get(position);

      ivAdd.setOnClickListener(this);
      ivDelete.setOnClickListener(this);
      if (TextUtils.isEmpty(path)) {
        ivScreenCapture.setVisibility(View.INVISIBLE);
        ivAdd.setVisibility(View.VISIBLE);
        ivDelete.setVisibility(View.INVISIBLE);
      } else {
        new ImageLoader().load(ivScreenCapture, path);
        ivScreenCapture.setVisibility(View.VISIBLE);
        ivAdd.setVisibility(View.INVISIBLE);
        ivDelete.setVisibility(View.VISIBLE);
      }
    }
  }

  public int getSize() {
    return items.size();
  }

  public void setListener(ActionListener listener) {
    this.listener = listener;
  }

  public void addItem(String path) {
    items.add(path);
    // The third image takes the place of the add cell, so the count stays the same.
    if (items.size() == 3) {
      notifyItemChanged(items.size() - 1);
    } else {
      notifyItemInserted(items.size() - 1);
    }
    // Going from no paths to one pushes the add cell from position 0 to position 1, and rebinding
    // it there gives it the 4dp left margin it lacked.
    if (items.size() == 1) {
      notifyItemChanged(items.size());
    }
  }

  public interface ActionListener {

    void onDeleteClick(String path);

    void onAddClick();
  }
}
