package com.fast.wifimaster.core.stats;

import com.to.base.AppHolder;
import com.umeng.analytics.MobclickAgent;

/**
 * Reports one analytics event to Umeng. The screens start it with event, track, of or create (all
 * the same) and finish it with send or report (the same).
 */
public final class EventTracker {

    private final String eventId;

    private EventTracker(String eventId) {
        this.eventId = eventId;
    }

    public static EventTracker event(String eventId) {
        return new EventTracker(eventId);
    }

    public static EventTracker track(String eventId) {
        return event(eventId);
    }

    public static EventTracker of(String eventId) {
        return event(eventId);
    }

    public static EventTracker create(String eventId) {
        return event(eventId);
    }

    public void send() {
        MobclickAgent.onEvent(AppHolder.getContext(), eventId);
    }

    public void report() {
        send();
    }
}
