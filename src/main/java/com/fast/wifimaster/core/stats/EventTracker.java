package com.fast.wifimaster.core.stats;

import com.to.base.AppHolder;
import com.umeng.analytics.MobclickAgent;

/**
 * Reports one analytics event to Umeng: EventTracker.event(id).send().
 */
public final class EventTracker {

    private final String eventId;

    private EventTracker(String eventId) {
        this.eventId = eventId;
    }

    public static EventTracker event(String eventId) {
        return new EventTracker(eventId);
    }

    public void send() {
        MobclickAgent.onEvent(AppHolder.getContext(), eventId);
    }
}
