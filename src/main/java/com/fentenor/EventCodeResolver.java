/*
 * Maps an event name to a code. Empty and unmatched names give -1, the fixed built-in events give
 * 1 or 2, and any event accepted by some experiment flag gives 0.
 */
package com.fentenor;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class EventCodeResolver {
  
  public int resolveEventCode(String event) {
    if (TextUtils.isEmpty(event)) {
      return -1;
    }
    
    if (event.equals("Event-GET_EXPERIMENT_FLAGS")) {
      return 1;
    }

    if (event.equals("Event-GET_EXPERIMENT_FS_FLAGS") ||
        event.equals("Event-GET_SDK_CONFIG") ||
        event.equals("Event-crash")) {
      return 2;
    }
    
    // A non-null flag without an event filter accepts every event; otherwise a flag accepts when
    // matchesEvent is true. The first accepting flag returns 0, so the map's iteration order does
    // not change the result.
    Map<String, ExperimentFlag> flags = ExperimentManager.getInstance().getFlags();
    Iterator<Entry<String, ExperimentFlag>> iterator = flags.entrySet().iterator();
    while (iterator.hasNext()) {
      Entry<String, ExperimentFlag> entry = iterator.next();
      ExperimentFlag expFlag = entry.getValue();
      if (expFlag == null) {
        continue;
      }
      
      String eventFilter = expFlag.getEventFilter();
      if (eventFilter == null || eventFilter.length() == 0) {
        return 0;
      }
      
      if (expFlag.matchesEvent(event)) {
        return 0;
      }
      
    }
    
    return -1;
  }
  
}
