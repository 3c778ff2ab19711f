/*
 * Supplies a ConsentGate whose isGranted returns true on every call.
 */
package com.to.tosdk;

import com.to.tosdk.ConsentGate;

/**
 * 默认实现，始终放行。
 */
public class AlwaysGrantedConsent implements ConsentGate {
    @Override
    public boolean isGranted() {
        return true;
    }
}
