// Stand-in for the MSA device-identifier SDK (com.bun.*): the callback that receives the supplier.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier idSupplier);
}
