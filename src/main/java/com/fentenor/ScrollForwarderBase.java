package com.fentenor;

import java.lang.ref.WeakReference;

/**
 * Base of the scroll listeners the SDK installs; listenerRef holds the listener they pass calls on
 * to, if any.
 */
public abstract class ScrollForwarderBase {
    protected WeakReference listenerRef;
}
