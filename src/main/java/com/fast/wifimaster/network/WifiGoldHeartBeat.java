/*
 * Counts earned gold locally on a timer and reports it to the server in batches through
 * AppGoldApi. start schedules run at a fixed period, and each run adds one gold until the config's
 * cumulative limit is reached. The unreported part is uploaded every 20 ticks and once more when
 * the limit is hit. gold and uploadedGold are shared by the timer thread, the network callback and
 * outside callers, and the gap between them is the amount not yet reported.
 */
package com.fast.wifimaster.network;

import com.fast.wifimaster.function.network.AppGoldApi;
import com.fast.wifimaster.function.network.AppGoldConfig;
import com.lib.common.concurrent.NamedThreadFactoryBuilder;
import com.lib.common.eventbus.EventBusHelper;
import com.lib.common.eventbus.EventMessage;
import com.to.base.common.TLog;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class WifiGoldHeartBeat implements Runnable {

    private ScheduledExecutorService scheduler;

    private AppGoldConfig.ConfigBean config;

    private int gold;

    /**
     * The part of gold the server has confirmed; gold minus this value is what the next upload
     * sends.
     */
    private int uploadedGold;

    /**
     * Only ticks that add gold are counted, so the every-20 upload pauses while gold is at the
     * limit.
     */
    private  int heartBeatCount;

    private WifiGoldHeartBeat() {
    }

    public static WifiGoldHeartBeat getInstance() {
        return InstanceHolder.instance;
    }


    private void uploadGold() {
        if (config == null) return;
        final int currentGold = gold;
        // For example, gold 45 and uploadedGold 25 sends 20. On success only reportGold is added,
        // so gold earned while the request was pending stays pending. On failure nothing changes,
        // and the same amount is included in the next upload.
        final int reportGold = currentGold - uploadedGold;
        TLog.d("WifiGoldHeartBeat", "upload gold = " + reportGold);
        AppGoldApi.addGold(reportGold, config.getId(), 1, new com.to.base.network2.RequestCallback<String>() {
            @Override
            public void onSuccess(int code, String body) {
                synchronized (WifiGoldHeartBeat.this) {
                    uploadedGold += reportGold;
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }


    @Override
    public synchronized void run() {
        // With a limit of 100, the tick that takes gold from 99 to 100 uploads everything and
        // posts event 268 with false. Later ticks stop here until deductGold lowers gold again.
        if (config != null && gold >= config.getCumulativeGoldLimit()) {
            TLog.d("WifiGoldHeartBeat","金币已满!");
            return;
        }
        ++gold;
        ++heartBeatCount;
        TLog.d("WifiGoldHeartBeat", gold, uploadedGold);
        if (config != null && gold == config.getCumulativeGoldLimit()) {
            TLog.d("WifiGoldHeartBeat", "金币已满! 上报全部金币! ");
            uploadGold();
            EventBusHelper.post(new EventMessage(268, false));
            return;
        }
        // upload gold every 20 heart beats
        if (heartBeatCount % 20 == 0) {
            uploadGold();
        }

    }

    public synchronized void start(AppGoldConfig.ConfigBean config) {
        if (config == null) return;
        this.config = config;
        if (scheduler != null) {
            stop();
        }
        // The period is in seconds, and 3 is used when the config gives none. Any earlier
        // scheduler is stopped first so only one timer runs, and the first tick comes one period
        // after start.
        int period = config.getTimeGranularityValue() > 0 ? config.getTimeGranularityValue() : 3;
        NamedThreadFactoryBuilder factoryBuilder = new NamedThreadFactoryBuilder();
        factoryBuilder.setNameFormat("wifi_heart_beat-pool-%d");
        ThreadFactory namedThreadFactory = factoryBuilder.build();
        scheduler = new ScheduledThreadPoolExecutor(1, namedThreadFactory);
        scheduler.scheduleAtFixedRate(this, period, period, TimeUnit.SECONDS);
    }

    public synchronized void stop() {
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    // 本地金币为0时才初始化
    public void setInitialGold(int gold) {

        // Takes effect only while local gold is 0 or below. Setting both fields to the same value
        // leaves nothing pending.
        if (this.gold > 0) return;
        this.gold = gold;
        this.uploadedGold = gold;
    }

    public void setConfig(AppGoldConfig.ConfigBean config) {
        this.config = config;
    }

    public int getGold() {
        return gold;
    }

    public int getUploadedGold() {
        return uploadedGold;
    }

    /**
     * Both counters drop by the same amount, so the pending gap is unchanged. If gold was at or
     * over the limit, event 268 with true is posted, because ticks resume once gold falls below
     * it.
     */
    public synchronized void deductGold(int coins) {
        int previousGold = gold;
        this.gold = previousGold - coins;
        this.uploadedGold = uploadedGold - coins;
        if (config != null && previousGold >= config.getCumulativeGoldLimit()) {
            EventBusHelper.post(new EventMessage(268, true));
        }
    }

    /**
     * The instance is built on the first getInstance call, and class initialization guarantees it
     * is built only once.
     */
    private static class InstanceHolder {
        private static final WifiGoldHeartBeat instance = new WifiGoldHeartBeat();
    }
}
