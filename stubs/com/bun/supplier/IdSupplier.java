// Stand-in for the MSA device-identifier SDK (com.bun.*, a vendor AAR with native code that no
// registry serves): the supplier that OaidProvider reads the OAID from.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}
