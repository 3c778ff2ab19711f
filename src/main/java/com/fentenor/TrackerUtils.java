/*
 * Records analytics events and uploads them. trackEventAsync resolves an event code on the
 * concurrent pool. trackEventSync builds records through ReportBuilder, saveRecords appends them
 * to per-process cache files, and sendRequestSync decides whether to flush. Records without custom
 * params go one JSON per line into the plain cache file. Records with custom params go into a JSON
 * object in the other cache file, keyed by the merged params. A flush reads both files, groups
 * records by clientId, sends them in batches of up to 100 and re-caches failed batches. Static
 * fields share timing state across threads, and writes to records and the summary lock on the
 * class.
 */
package com.fentenor;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fentenor.adhocsdk.AdhocTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackerUtils {
    /**
     * Set when the class loads, so the first interval counts from then. After that it advances
     * only after a fully successful flush.
     */
    private static long lastTrackTime = System.currentTimeMillis();

    /**
     * Set from outside to force the next sendRequestSync to flush. sendAllAndReset clears it.
     */
    public static boolean flushRequested;
    /**
     * Stays true until a sendRequestSync call passes the network check, so that call flushes no
     * matter how recently records were sent.
     */
    private static boolean firstSend = true;
    /**
     * The minimum time between flushes, 900,000 ms (15 minutes). setTrackIntervalReset(true) sets
     * it to 0.
     */
    private static long trackInterval = 900000;
    /**
     * When true, sending happens only while Wi-Fi is available.
     */
    private static boolean networkCheckRequired = false;

    /**
     * Maps an event key to the code that trackEventSync switches on. A result of -1 drops the
     * event.
     */
    private static EventCodeResolver sendLimiter = new EventCodeResolver();


    /**
     * Parses each stored JSON line and groups it by its "clientId" field, keeping the order of
     * lines within each client. A line without the field goes under the "" key, because optString
     * returns "". A line that fails to parse is logged and left out.
     */
    public static HashMap<String, ArrayList> groupByClientId(List<String> stats) {
        HashMap<String, ArrayList> result = new HashMap<>();
        if (stats.size() == 0) return result;

        for (int i = 0, size = stats.size(); i < size; i++) {
            List<String> statsGroup;
            try {
                String clientId = new JSONObject(stats.get(i)).optString("clientId");
                statsGroup = result.get(clientId);
                if (statsGroup == null) {
                    statsGroup = new ArrayList<>();
                    result.put(clientId, (ArrayList) statsGroup);
                }
                statsGroup.add(stats.get(i));
            } catch (Throwable e) {
                AdhocLogger.logError(e);
            }
        }
        return result;
    }

    /**
     * Starts from a copy of the global params and lets the custom ones overwrite matching keys.
     * For example, global {a:1,b:2} with custom {b:3} gives {a:1,b:3}, with keys in the global
     * insertion order first.
     */
    public static LinkedHashMap<String, String> mergeWithGlobalParams(Map<String, String> customParams) {
        LinkedHashMap<String, String> globalParams = ReportBuilder.getInstance().getCustomParams();
        LinkedHashMap<String, String> resultParams;
        if (globalParams != null) {
            resultParams = new LinkedHashMap<>(globalParams);
        } else {
            resultParams = new LinkedHashMap<>();
        }
        resultParams.putAll(customParams);
        return resultParams;
    }

    /**
     * Every enabled experiment without tags is included. A tagged experiment is included only when
     * matchesClient accepts this clientId. If an exception stops the loop, the experiments
     * collected so far are still returned.
     */
    public static JSONArray collectEnabledStats(String clientId) {
        JSONArray stats = new JSONArray();

        try {
            for (Map.Entry<String, Experiment> entry : ExperimentManager.getInstance().getExperiments().entrySet()) {
                Experiment experiment = entry.getValue();
                if (experiment.isEnabled()) {
                    if (experiment.getTags() == null || experiment.getTags().length() == 0) {
                        stats.put(experiment.toJson());
                    } else if (experiment.matchesClient(clientId)) {
                        stats.put(experiment.toJson());
                    }
                }
            }
        } catch (Throwable e) {
            AdhocLogger.logError(e);
        }

        return stats;
    }

    /**
     * 异步上报
     */
    public static void sendAsync() {
        // Runs on the concurrent pool so the caller never waits on the network.
        ExecutorHelper.getInstance().executeConcurrent(new Runnable() {
            @Override
            public void run() {
                sendRequestSync();
            }
        });
    }

    public static void init(Context context) {
        try {
            //获取oaid结果回调
            OaidProvider.getInstance().setCallback(new OaidProvider.OaidCallback() {
                @Override
                public void onOaidResult(@NonNull String oaid) {
                    try {
                        // Uses the same class lock as sendStats' timestamp update, so these
                        // summary writes do not overlap it.
                        synchronized (TrackerUtils.class) {
                            // A non-empty oaid is stored with _oaid_limited false. An empty one
                            // only sets _oaid_limited true and leaves any earlier _oaid in place.
                            if (!TextUtils.isEmpty(oaid)) {
                                if (ReportBuilder.getInstance().getSummary() != null) {
                                    ReportBuilder.getInstance().getSummary().put("_oaid", oaid);
                                    ReportBuilder.getInstance().getSummary().put("_oaid_limited", false);
                                }
                            } else {
                                if (ReportBuilder.getInstance().getSummary() != null) {
                                    ReportBuilder.getInstance().getSummary().put("_oaid_limited", true);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        AdhocLogger.logError(t);
                    }
                }
            });
            //加载oaid
            OaidProvider.getInstance().loadOaid(context);
        } catch (Throwable t) {
            AdhocLogger.logError(t);
        }

        //sdk init时候发送缓存的StatsReq
        sendCachedFilesInBackground();
    }


    /**
     * 异步上报数据
     *
     * @param key
     * @param timing
     * @param customParams
     * @param experimentIds
     */
    public static void trackEventAsync(final String key, final Number timing, final Map<String, String> customParams, final String experimentIds) {
        ExecutorHelper.getInstance().executeConcurrent(new Runnable() {
            @Override
            public void run() {
                int eventCode = -1;
                try {
                    AdhocLogger.logErrorLong("TrackerUtils", "run -------- start");
                    // If the resolver throws rather than returning -1, eventCode stays -1 and
                    // trackEventSync still runs. No branch there matches, so nothing is saved, but
                    // a send check still happens.
                    eventCode = sendLimiter.resolveEventCode(key);
                    if (eventCode == -1) {
                        return;
                    }
                } catch (Throwable e) {
                    AdhocLogger.logError(e);
                }
                trackEventSync(key, timing, customParams, experimentIds, eventCode);
                AdhocLogger.logErrorLong("TrackerUtils", "run -------- end");
            }
        });
    }


    /**
     * 同步上报数据
     *
     * @param key
     * @param timing
     * @param customParams
     * @param experimentIds
     * @param eventCode
     */
    public static void trackEventSync(final String key, final Number timing, final Map<String, String> customParams, final String experimentIds, final int eventCode) {
        try {
            JSONArray trackerData = null;
            // Code 1 produces a handshake record, but only when experimentIds is non-empty. Code 2
            // uses all experiment ids from ExperimentManager. Code 0 uses only enabled experiments
            // that match the current client. Any other code leaves trackerData null.
            if (eventCode == 1) {
                //experimentIds为空时不生成数据
                if (!TextUtils.isEmpty(experimentIds)) {
                    trackerData = ReportBuilder.getInstance().trackHandshake(key, timing, experimentIds);
                }
            } else if (eventCode == 2) {
                trackerData = ReportBuilder.getInstance().trackExperiments(key, timing, ExperimentManager.getInstance().getExperimentIds());
            } else if (eventCode == 0) {//普通上报
                JSONArray enabledStats;
                enabledStats = collectEnabledStats(AdhocTracker.getClientId());
                trackerData = ReportBuilder.getInstance().trackExperiments(key, timing, enabledStats);
            }
            //保存数据
            saveRecords(trackerData, customParams, AdhocTracker.getClientId());
            // Every tracked event triggers a send check, so cached records go out as soon as
            // shouldSendNow allows.
            sendRequestSync();
        } catch (Throwable t) {
            AdhocLogger.logError(t);
        }
    }


    /**
     * 保存记录
     *
     * @param stats
     */
    public static void saveRecords(JSONArray stats, Map<String, String> customParams, String clientId) {
        if (stats == null) return;

        // The whole batch is written under the class lock. This keeps the other-file
        // read-modify-write from losing records written concurrently by this class.
        synchronized (TrackerUtils.class) {
            for (int i = 0, size = stats.length(); i < size; i++) {
                cacheRecordFor(stats.optJSONObject(i), customParams, clientId);
            }
        }
    }

    private static void cacheRecord(JSONObject stats, String clientId) {
        try {
            synchronized (TrackerUtils.class) {
                // Each record is tagged with its client so sendGroupedRecords can regroup it after
                // it is read back from the cache.
                stats.put("clientId", clientId);
            }
        } catch (Throwable t) {
            AdhocLogger.logError(t);
        }

        // Records are appended one per line to a file named with the process, so each process
        // writes its own cache.
        FileHandler.getInstance().writeLines(AdhocTracker.sAdhocContext, "increment_cache_file" + getProcessName(), stats.toString() + "\n");
    }

    private static void cacheRecordFor(JSONObject stats, Map<String, String> customParams, String clientId) {
        if (stats == null) return;

        // Null or empty params go to the line-per-record file. Anything else goes to the keyed
        // JSON file.
        if (customParams == null || customParams.size() == 0) {
            cacheRecord(stats, clientId);
        } else {
            cacheRecordToOtherFile(stats, customParams, clientId);
        }
    }


    /**
     * @param networkCheckReq 是否仅在wifi下上报
     */
    public static void setNetworkCheckRequired(boolean networkCheckReq) {
        TrackerUtils.networkCheckRequired = networkCheckReq;
    }

    /**
     * 发送按照客户ID分好类的记录
     *
     * @param groupedRecords
     */
    private static boolean sendGroupedRecords(List<String> groupedRecords, Map<String, String> customParams) {
        // An empty input counts as success, so flushCache can still advance the send time.
        if (groupedRecords.size() == 0) {
            return true;
        }
        boolean succeed = true;
        HashMap<String, ArrayList> clientRecords = groupByClientId(groupedRecords);
        for (Map.Entry<String, ArrayList> entry : clientRecords.entrySet()) {
            String clientId = entry.getKey();
            List<String> records = entry.getValue();
            int count = records.size();
            if (count == 0) continue;
            // The number of batches is ceil(count / 100). For example, 250 records give 3 batches:
            // [0,100), [100,200) and [200,250).
            int length = (count - 1) / 100 + 1;
            for (int i = 0; i < length; i++) {
                List<String> recordList = new ArrayList<>();
                recordList.addAll(records.subList(i * 100, i == length - 1 ? records.size() : (i + 1) * 100));

                JSONObject statsReq = ReportBuilder.getInstance().buildStatsPayload(recordList, customParams, clientId);
                // A null payload is skipped and is not counted as a failure.
                if (statsReq != null) {
                    if (sendStats(statsReq)) {
                        //发送成功
                    } else {
                        //记录上报失败的数据
                        saveFailedRecords(statsReq, customParams, clientId);
                        succeed = false;
                    }
                }
            }
        }

        return succeed;
    }


    public static boolean sendStats(JSONObject statsReq) {
        JSONArray stats = statsReq.optJSONArray("stats");
        // A missing or empty stats array counts as a failed send.
        if (stats == null || stats.length() == 0) return false;

        try {
            JSONObject summary = statsReq.optJSONObject("summary");
            if (summary != null) {
                //更新时间戳
                synchronized (TrackerUtils.class) {
                    // The timestamp is set at send time, so a retried payload carries the time of
                    // that retry.
                    summary.put("_timestamp", AdhocUtils.currentTimeSeconds());
                }
            }
        } catch (Throwable t) {
            AdhocLogger.logError(t);
        }

        try {
            HttpRequest request = HttpRequest.newBuilder().url("https://tracker.analytics-vendor.example/tracker")
                    .encoding("gzip").body(statsReq.toString()).build();

            // The body is sent gzip-encoded, and the call runs synchronously on the current
            // thread.
            HttpResponse response = HttpClient.getInstance().execute(request);
            if (response == null) {
                return false;
            }

            ResponseBody body = response.getBody();
            // Any successful HTTP status returns true whatever the body says. The body only
            // changes the debug text, and a non-successful status returns false.
            if (response.isSuccessful()) {
                String resp = body.string();
                AdhocLogger.logErrorLong("TrackerUtils", "send -------- success response result = " + resp);
                JSONArray experimentIds = null;
                StringBuilder statsKey = new StringBuilder();
                if (stats != null) {
                    for (int i = 0; i < stats.length(); i++) {
                        JSONObject statsObj = stats.getJSONObject(i);
                        if (i == 0) {
                            // Experiment ids are taken from the first record only, and only for
                            // the log.
                            experimentIds = statsObj.optJSONArray("experiment_ids");
                        }
                        String key = statsObj.optString("key", "");
                        // Crash and the SDK's own config and flag events are left out of the
                        // logged key list. If every key is filtered out, the debug output is
                        // skipped.
                        if ("Event-crash".equals(key) ||
                                "Event-GET_EXPERIMENT_FS_FLAGS".equals(key) ||
                                "Event-GET_SDK_CONFIG".equals(key)) {//过滤掉crash、内部事件
                            continue;
                        }
                        statsKey.append(key).append(" ");
                    }
                }

                //过滤后不为空才打印
                if (!TextUtils.isEmpty(statsKey.toString().trim())) {
                    String custom = statsReq.optString("custom");
                    // A custom value of "{}" is shown as "空" (empty) in the log.
                    if (!TextUtils.isEmpty(custom) && custom.equals("{}")) {
                        custom = "空";
                    }

                    if (!TextUtils.isEmpty(resp)) {
                        // Only the exact body {"status":"ok"} is labelled as success. Any other
                        // body is labelled as a failure and appended, for display only.
                        if (resp.equals("{\"status\":\"ok\"}")) {
                            resp = "上报成功";
                        } else {
                            resp = "上报失败 " + resp;
                        }
                    }

                    StringBuilder allExperimentIds = new StringBuilder();
                    if (experimentIds != null) {
                        for (int i = 0; i < experimentIds.length(); i++) {
                            allExperimentIds.append(experimentIds.optString(i));
                            if (i != experimentIds.length() - 1) {
                                allExperimentIds.append(",");
                            }
                        }
                    }

                    synchronized (TrackerUtils.class) {
                        AdhocLog.logDebug("上报指标: " + statsKey.toString());
                        AdhocLog.logDebug("用户属性: " + custom);
                        AdhocLog.logDebug("试验标识: " + experimentIds);
                        AdhocLog.logDebug("上报结果: " + resp);
                    }
                }
                return true;
            }
        } catch (Throwable e) {
            AdhocLogger.logErrorLong("TrackerUtils", "send -------- Throw error = " + e.getMessage());
            AdhocLogger.logError(e);
        }
        return false;
    }


    public static void sendRequestSync() {
        // Without any connection this returns before the other checks, so firstSend stays true for
        // a later call.
        if (!NetworkStateUtils.isNetworkConnected(AdhocTracker.sAdhocContext)) {
            return;
        }
        // The Wi-Fi rule is checked first, then the timing and count rules in shouldSendNow.
        boolean isCanPush =
                isNetworkAvailableForSend()
                        && shouldSendNow();
        AdhocLogger.logErrorLong("TrackerUtils", "sendRequestSync -------- isCanPush = " + isCanPush);
        if (!isCanPush) {
            return;
        }
        // Cleared before sending, so even a failed flush does not force the next one through this
        // flag.
        firstSend = false;
        sendAllAndReset();
    }

    private static void cacheRecordToOtherFile(JSONObject stats, Map<String, String> customParams, String clientId) {
        if (stats == null) return;

        try {
            synchronized (TrackerUtils.class) {
                stats.put("clientId", clientId);
            }
        } catch (Throwable t) {
            AdhocLogger.logError(t);
        }

        // The merged params, serialized, become the grouping key, so records with identical merged
        // params share one array. If serialization gives an empty string, the record is not
        // written.
        String customKey = AdhocUtils.toJsonString(mergeWithGlobalParams(customParams));
        if (TextUtils.isEmpty(customKey)) {
            return;
        }

        // The whole keyed file is read, changed and rewritten. saveRecords calls this under the
        // class lock.
        JSONObject cache = FileHandler.getInstance().readJson("other_increment_cache_file" + getProcessName(), true);
        if (cache == null) {
            cache = new JSONObject();
        }
        JSONArray array = cache.optJSONArray(customKey);
        if (array == null) {
            array = new JSONArray();
        } else {
            cache.remove(customKey);
        }
        // The new record is appended after those already stored under this key, keeping arrival
        // order within the key.
        array.put(stats);

        try {
            cache.put(customKey, array);
            FileHandler.getInstance().writeFile("other_increment_cache_file" + getProcessName(), cache.toString());
        } catch (JSONException e) {
            AdhocLogger.printException(e);
        }

    }


    /**
     * Only true has an effect. Passing false leaves the current interval unchanged.
     */
    public static void setTrackIntervalReset(boolean mode) {
        if (mode) {
            trackInterval = 0;//改为即时上报
        }
    }

    private static void saveFailedRecords(JSONObject statsReq, Map<String, String> customParams, String clientId) {
        JSONArray stats = statsReq.optJSONArray("stats");
        //添加缓存供二次上报
        saveRecords(stats, customParams, clientId);
        AdhocLogger.logInfoLong("TrackerUtils", "saveFailedTrackerData = " + statsReq);
    }

    static boolean shouldSendNow() {
        long cha = System.currentTimeMillis() - lastTrackTime;

        //获取所有事件数量限制判断
        int allEventSize = TrackerUtils.countCachedEvents("increment_cache_file" + getProcessName(), "other_increment_cache_file" + getProcessName());

        AdhocLogger.logInfoLong("TrackerUtils", "cha = " + cha + "///TrackIntervalTime = " + trackInterval);
        // Any one condition is enough to send: the first send, the interval elapsed (e.g. 900,000
        // ms since the last success), debug logging on, a requested flush, or 7 or more cached
        // records.
        return firstSend || cha >= trackInterval || AdhocLog.isEnabled() || flushRequested
                || allEventSize >= 7;
    }


    /**
     * 获取缓存数据条数
     *
     * @return
     */
    public static int countCachedEvents(String cacheFile, String otherTrackerCacheFile) {
        // The line count of the plain file plus the total length of every array in the keyed file.
        int count = FileHandler.getInstance().countLines(AdhocTracker.sAdhocContext, cacheFile) + countRecords(otherTrackerCacheFile);
        return count;
    }

    private static int countRecords(String file) {
        int count = 0;
        JSONObject records = FileHandler.getInstance().readJson(file, false);
        if (records == null) {
            return 0;
        }
        Iterator<String> it = records.keys();
        while (it.hasNext()) {
            String key = it.next();
            // Empty keys are skipped, just as sendOtherCachedFile skips them.
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            JSONArray array = records.optJSONArray(key);
            if (array != null) {
                count += array.length();
            }
        }
        return count;

    }

    public static String getProcessName() {
        // The process name taken from the current pid is the suffix that separates each process's
        // cache files.
        return AdhocUtils.getProcessName(AdhocTracker.sAdhocContext, android.os.Process.myPid());
    }

    static boolean isNetworkAvailableForSend() {
        if (!networkCheckRequired) {
            //不需要检测网络就默认网络可以上传
            return true;
        }
        return NetworkStateUtils.isWifiAvailable(AdhocTracker.sAdhocContext);
    }


    private static boolean sendCachedFile(String cacheFile) {
        // The plain cache's lines are sent without custom params.
        List<String> groupedRecords = FileHandler.getInstance().readLines(AdhocTracker.sAdhocContext, cacheFile);
        return sendGroupedRecords(groupedRecords, null);
    }


    public static void sendCachedFilesInBackground() {
        if (AdhocTracker.sAdhocContext == null) {
            AdhocLogger.logWarning("AdhocTracker context is null when send app data in background");
            return;
        }
        ExecutorHelper.getInstance().executeConcurrent(new Runnable() {
            @Override
            public void run() {
                try {
                    // If listFiles returns null, the loop throws, and the exception is caught and
                    // logged below.
                    File[] files = AdhocTracker.sAdhocContext.getFilesDir().listFiles();
                    for (File file : files) {
                        if (file == null) continue;
                        // Cache files from any of this app's processes are sent, as long as the
                        // file name contains the package name.
                        if (file.getName().contains(AdhocTracker.sAdhocContext.getPackageName())) {
                            // "other_increment_cache_file" does not start with
                            // "increment_cache_file", so the two prefix branches never both match.
                            if (file.getName().startsWith("increment_cache_file")) {
                                sendCachedFile(file.getName());
                            } else if (file.getName().startsWith("other_increment_cache_file")) {
                                sendOtherCachedFile(file.getName());
                            }
                        }
                    }
                } catch (Throwable t) {
                    AdhocLogger.logError(t);
                }
            }
        });
    }


    private static boolean sendOtherCachedFile(String otherTrackerFile) {
        boolean succeed = true;

        JSONObject otherCache;
        // The read is done under the class lock so it does not overlap cacheRecordToOtherFile's
        // read-modify-write.
        synchronized (TrackerUtils.class) {
            FileHandler fileHandler = FileHandler.getInstance();

            otherCache = fileHandler.readJson(otherTrackerFile, true);
            if (otherCache == null) {
                //succeed 这个情况下没有数据，所以不需要置false
                return succeed;
            }
        }
        AdhocLogger.logInfoLong("TrackerUtils", "sendOtherData --------- other_cache = " + otherCache);

        Iterator<String> it = otherCache.keys();
        while (it.hasNext()) {
            String customKey = it.next();
            AdhocLogger.logInfoLong("TrackerUtils", "getOtherData -------- custom key = " + customKey);
            if (TextUtils.isEmpty(customKey)) {
                continue;
            }

            // The key's JSON is parsed back into params, so batches are rebuilt with the custom
            // values they were cached with.
            Map<String, String> customParams = parseParams(customKey);
            JSONArray array = otherCache.optJSONArray(customKey);
            AdhocLogger.logInfoLong("TrackerUtils", "getOtherData -------- tracker = " + array);

            List<String> pendingRecords = new ArrayList<>();
            // Each record is turned back into a string, the same line form that the plain cache
            // gives sendGroupedRecords.
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                pendingRecords.add(obj.toString());
            }

            // One failing key makes the overall result false, but the remaining keys are still
            // sent.
            if (!sendGroupedRecords(pendingRecords, customParams)) {
                succeed = false;
            }
        }

        return succeed;
    }

    /**
     * Reverses the serialization used in cacheRecordToOtherFile. optString turns non-string values
     * into text. Malformed JSON is logged and yields the entries parsed so far, which may be none.
     */
    private static Map<String, String> parseParams(String customKey) {

        Map<String, String> customParams = new LinkedHashMap<>();

        try {
            JSONObject json = new JSONObject(customKey);

            Iterator<String> it = json.keys();

            while (it.hasNext()) {
                String key = it.next();
                String value = json.optString(key);

                customParams.put(key, value);
            }

        } catch (JSONException e) {
            AdhocLogger.printException(e);
        }

        return customParams;
    }

    public static void flushCache() {
        try {
            // Both files are sent even if the first one fails.
            boolean tempPushResult = sendCachedFile("increment_cache_file" + getProcessName());
            boolean otherResult = sendOtherCachedFile("other_increment_cache_file" + getProcessName());
            // The send time advances only when both files succeed and the interval is non-zero.
            // After any failure shouldSendNow stays true, so the next tracked event retries.
            if (tempPushResult && otherResult && trackInterval != 0) {//即时上报时不更新最后上报时间
                updateLastTrackTime();
            }
        } catch (Throwable t) {
            AdhocLogger.logError(t);
        }
    }

    public static void sendAllAndReset() {
        flushCache();
        // Cleared after the flush whether it succeeded or not.
        flushRequested = false;
    }

    private static void updateLastTrackTime() {
        // The time is also left unchanged while debug logging is on, since shouldSendNow already
        // passes in that state.
        if (!AdhocLog.isEnabled() && trackInterval != 0) {
            lastTrackTime = System.currentTimeMillis();
        }
    }

}
