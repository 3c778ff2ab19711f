package com.to.withdraw.helper;

import com.to.base.network2.WithdrawConfigBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The withdraw options last fetched from the backend, which the wallet page shows at once while
 * it fetches them again. The splash clears it on a cold start.
 */
public class WithdrawCache {

    private static final List<WithdrawConfigBean> options = new ArrayList<>();

    public static synchronized List<WithdrawConfigBean> getOptions() {
        return new ArrayList<>(options);
    }

    public static synchronized void putOptions(List<WithdrawConfigBean> list) {
        options.clear();
        options.addAll(list);
    }

    public static synchronized void clear() {
        options.clear();
    }
}
