/*
 * Supplies text rows for a carousel: getCount gives the number of tips, and getView inflates the
 * row layout and puts the tip at that position into tv_content.
 */
package com.to.withdraw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.to.withdraw.R;

import java.util.List;

public class TipsAdapter {

  private int layoutId;
  private List<String> tips;

  public TipsAdapter(List<String> tips) {
    // The default row layout when none is given.
    this(tips, R.layout.to_item_carousel_view);
  }

  public View getView(int position, Context context, ViewGroup parent) {
    // A new view is inflated on every call, and nothing is reused.
    View itemView = LayoutInflater.from(context).inflate(layoutId, null);
    new TipsHolder(itemView).tvContent.setText(tips.get(position));
    return itemView;
  }

  public TipsAdapter(List<String> tips, int layoutId) {
    this.tips = tips;
    this.layoutId = layoutId;
  }

  public int getCount() {
    return tips.size();
  }

  class TipsHolder {

    TextView tvContent;

    TipsHolder(View itemView) {
      tvContent = itemView.findViewById(R.id.tv_content);
    }
  }
}
