package com.to.base.network2;

/**
 * One request of a merged group; it hands its answer to the given callback.
 */
public interface RequestTask {

    void execute(RequestCallback callback);
}
