package com.fentenor;

/**
 * Marks a path that binds a click goal rather than a property change.
 */
public interface AdClickCallback {
}
