package com.to.tosdk;

/**
 * Marks an activity over which the warm-start splash never opens.
 */
public interface SplashAdExcluded {
}
