/*
 * Acts as an adapter view's item click listener that forwards each click to the wrapped listener
 * and then tracks it under the id registered for that position.
 */
package com.fentenor;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;

import com.fentenor.adhocsdk.AdhocTracker;

public class ItemClickTracker implements AdapterView.OnItemClickListener {

    private SparseArray<String> trackIds = new SparseArray<>();
    private AdapterView.OnItemClickListener itemClickListener;
    public AdapterView.OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public boolean registerTrack(ClickEvent event) {
        ItemNode[] nodes = event.getPath();
        if (nodes==null || nodes.length==0)
            return false;
        String trackId = event.getTrackId();
        int itemPosition = -1;
        // Scans from the end so the innermost list item in the path wins: for a path whose list
        // items sit at positions 2 then 5, position 5 is stored. A later event for the same
        // position replaces the earlier id.
        for(int i =nodes.length-1;i>=0;i--){
            ItemNode tmp = nodes[i];
            if (tmp.isListItem()) {
                itemPosition = tmp.getItemPosition();
                break;
            }
        }
        if (itemPosition==-1)
            return false;
        trackIds.put(itemPosition,trackId);
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (itemClickListener!=null) {
            itemClickListener.onItemClick(parent , view , position ,id);
        }
        // Positions without a registered id give null, which isEmpty treats as empty, so only
        // delegation happens.
        String trackId = trackIds.get(position);
        if (!TextUtils.isEmpty(trackId)) {
            AdhocTracker.track(trackId, 1);
        }
    }
}
