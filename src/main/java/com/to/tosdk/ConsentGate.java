package com.to.tosdk;

/**
 * Decides whether the user has agreed to the parts of the SDK that need consent (ToSdkEntry runs
 * withdraw setup only when it has).
 */
public interface ConsentGate {
    boolean isGranted();
}
