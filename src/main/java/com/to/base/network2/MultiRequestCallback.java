package com.to.base.network2;

import java.util.List;

/**
 * Result of merged requests: every payload in task order, or the first failure.
 */
public interface MultiRequestCallback<T> {

    void onSuccess(List<T> entities);

    void onFail(int code, String msg);
}
