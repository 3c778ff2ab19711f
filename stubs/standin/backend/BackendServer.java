/*
 * Stand-in for the app maker's backend server, which can't be had. It replaces that server for the
 * com.to.base.network2 client (UserIdStore, ApiClient): a small HTTP server on 127.0.0.1 (the JDK's
 * com.sun.net.httpserver) that answers only the methods the client calls. Its state (users, coins
 * and cash, gold records, check-in days, red-packet and withdraw records, reported events) lives in
 * memory; the configs are seeded from the plain data file seed.json next to this class. Every
 * answer is computed from the request and that state. A withdraw takes the tier's coins and adds a
 * record under review; nothing is ever paid out.
 *
 * Protocol: POST /api/<method> with a JSON object of parameters, GET /config; every answer is
 * {"code":0,"msg":"ok","data":...} or {"code":<error>,"msg":"..."}. GET /pages/<name> serves the
 * seed's web pages (the user agreement and privacy policy that the configs link to). GET
 * /files/speedtest serves the file that the speed test downloads and times (SPEED_TEST_FILE_BYTES
 * bytes); the seed's download_speed_test_url points at it on the default port.
 *
 * Run on its own: java -cp <test class path> standin.backend.BackendServer [port] (default 18080).
 */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class BackendServer {

    public static final int DEFAULT_PORT = 18080;
    public static final int SPEED_TEST_FILE_BYTES = 2 * 1024 * 1024;

    private final JSONObject seed;
    private final Map<String, User> users = new HashMap<>();
    private final List<JSONObject> events = new ArrayList<>();
    private int nextRecordId = 1;
    private final Random random = new Random();
    private HttpServer server;

    public BackendServer() {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            seed = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. Returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** The events reported so far, in order. */
    public synchronized List<JSONObject> getEvents() {
        return new ArrayList<>(events);
    }

    /** Not under the lock: a request still being answered needs it to finish. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/pages/")) {
            String page = seed.optJSONObject("pages").optString(path.substring(7), null);
            byte[] html = (page != null ? page : "not found").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(page != null ? 200 : 404, html.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(html);
            }
            return;
        }
        if (path.equals("/files/speedtest")) {
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, SPEED_TEST_FILE_BYTES);
            try (OutputStream os = exchange.getResponseBody()) {
                byte[] chunk = new byte[64 * 1024];
                for (int sent = 0; sent < SPEED_TEST_FILE_BYTES; sent += chunk.length) {
                    os.write(chunk, 0, Math.min(chunk.length, SPEED_TEST_FILE_BYTES - sent));
                }
            }
            return;
        }
        JSONObject answer;
        int status = 200;
        try {
            JSONObject params = new JSONObject();
            byte[] body = readAll(exchange.getRequestBody());
            if (body.length > 0) {
                params = new JSONObject(new String(body, StandardCharsets.UTF_8));
            }
            Object data;
            synchronized (this) {
                if (path.equals("/config")) {
                    data = new JSONObject().put("config", seed.getJSONObject("featureConfig").toString());
                } else if (path.startsWith("/api/")) {
                    data = call(path.substring(5), params);
                } else {
                    throw new Failure(404, "no such path");
                }
            }
            answer = new JSONObject().put("code", 0).put("msg", "ok").put("data", data);
        } catch (Failure f) {
            if (f.code == 404) status = 404;
            answer = error(f.code, f.getMessage());
        } catch (JSONException e) {
            status = 400;
            answer = error(400, "bad request: " + e.getMessage());
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Object call(String method, JSONObject p) throws JSONException, Failure {
        switch (method) {
            case "getAppGoldConfig": return goldConfig(user(p.optString("appUserId")));
            case "addAppGold": return addGold(user(p.optString("appUserId")), p);
            case "getAppGoldNextRequestTime": return nextRequestTime(user(p.optString("appUserId")), p.optInt("configId"));
            case "useGoldRecord": return useGoldRecord(user(p.optString("appUserId")), p.optInt("recordId"));
            case "getCumulativeGoldRecord": return cumulativeGold(user(p.optString("appUserId")), p.optInt("configId"));
            case "getAppCheckInConfig": return checkInConfig(user(p.optString("appUserId")));
            case "doAppCheckIn": return checkIn(user(p.optString("appUserId")), p.optInt("baseCheckInId"), p.optInt("checkInId"));
            case "getUserState": return userState(p.optString("userId"));
            case "getUserInfo": return userInfo(user(p.optString("userId")));
            case "claimCoins": return claimCoins(user(p.optString("userId")), p.optInt("coins"));
            case "getWithdrawConfig": return new JSONObject(seed.getJSONObject("withdrawConfig").toString());
            case "getWithdrawTiers": return new JSONObject().put("configs", seed.getJSONArray("withdrawTiers"));
            case "getExtraWithdrawTiers": return new JSONObject().put("configs", seed.getJSONArray("extraWithdrawTiers"));
            case "getLotteryConfig": return new JSONObject(seed.getJSONObject("lotteryConfig").toString());
            case "getRedPacketConfig": return new JSONObject(seed.getJSONObject("redPacketConfig").toString());
            case "getAppConfig": return new JSONObject(seed.getJSONObject("appConfig").toString());
            case "getWithdrawInfo": return withdrawInfo(user(p.optString("userId")));
            case "postReward": return postReward(user(p.optString("userId")), p.optString("amount"), p.optInt("type"));
            case "queryRecords": return records(user(p.optString("userId")), p.optInt("page", 1));
            case "applyWithdraw": return applyWithdraw(user(p.optString("userId")), p.optString("gold"));
            case "bindWxAccount": return bindWx(user(p.optString("userId")), p);
            case "getCosCredentials": return cosCredentials();
            case "report":
                events.add(p);
                return new JSONObject().put("count", events.size());
            default:
                throw new Failure(404, "no such method: " + method);
        }
    }

    // ---- coins ----

    private JSONObject goldConfig(User u) throws JSONException {
        JSONObject config = new JSONObject(seed.getJSONObject("goldConfig").toString());
        JSONArray list = config.getJSONArray("configList");
        for (int i = 0; i < list.length(); i++) {
            JSONObject c = list.getJSONObject(i);
            int count = c.optInt("timeGranularityCount");
            c.put("timeGranularityRestCount", count > 0 ? Math.max(0, count - countedRecords(u, c)) : 0);
        }
        return config;
    }

    private JSONObject configById(int id) throws JSONException, Failure {
        JSONArray list = seed.getJSONObject("goldConfig").getJSONArray("configList");
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).optInt("id") == id) return list.getJSONObject(i);
        }
        throw new Failure(1004001, "没有金币配置" + id);
    }

    /** Records that count against the config's limit: all of them for "ONCE", else today's. */
    private int countedRecords(User u, JSONObject config) {
        boolean once = "ONCE".equals(config.optString("timeGranularity"));
        int n = 0;
        for (JSONObject r : u.gold) {
            if (r.optInt("configId") == config.optInt("id") && (once || isToday(r))) n++;
        }
        return n;
    }

    private JSONObject addGold(User u, JSONObject p) throws JSONException, Failure {
        JSONObject config = configById(p.optInt("configId"));
        int award = p.optInt("awardValue");
        boolean justReport = p.optInt("notAddJustReport") == 1;
        String appPackName = p.optString("appPackName");
        if (award <= 0) throw new Failure(1004002, "奖励须大于0");
        JSONObject open = null;
        for (JSONObject r : u.gold) {
            if (r.optInt("configId") != config.optInt("id") || !isToday(r)) continue;
            if (!appPackName.isEmpty() && appPackName.equals(r.optString("appPackName"))) {
                throw new Failure(1004017, "今天已领取过该应用的奖励");
            }
            if (!r.optBoolean("isAdded") && !r.optBoolean("used")) open = r;
        }
        // A config with a cumulative limit of 1 gathers reported gold into one open record.
        if (justReport && open != null && config.optInt("cumulativeLimit") == 1) {
            int limit = config.optInt("cumulativeGoldLimit");
            int total = open.optInt("goldValue") + award;
            open.put("goldValue", limit > 0 ? Math.min(limit, total) : total);
            return open;
        }
        int count = config.optInt("timeGranularityCount");
        int done = countedRecords(u, config);
        if (count > 0 && done >= count) throw new Failure(1004016, "金币已达上限");
        JSONObject r = new JSONObject()
                .put("id", nextRecordId++)
                .put("appUserId", u.id)
                .put("configId", config.optInt("id"))
                .put("configType", config.optInt("type"))
                .put("cycleCount", done + 1)
                .put("goldValue", award)
                .put("isAdded", !justReport)
                .put("time", String.valueOf(System.currentTimeMillis()))
                .put("appDuration", p.optInt("appDuration"))
                .put("appPackName", appPackName)
                .put("used", false);
        if (!justReport) u.coins += award;
        u.gold.add(r);
        return r;
    }

    private JSONObject useGoldRecord(User u, int recordId) throws JSONException, Failure {
        for (JSONObject r : u.gold) {
            if (r.optInt("id") != recordId) continue;
            if (r.optBoolean("used")) throw new Failure(1004004, "该金币记录已领取");
            if (!r.optBoolean("isAdded")) u.coins += r.optInt("goldValue");
            r.put("isAdded", true).put("used", true);
            return r;
        }
        throw new Failure(1004003, "没有金币记录" + recordId);
    }

    /** Today's records of the config not yet used, newest first. */
    private JSONArray cumulativeGold(User u, int configId) throws JSONException, Failure {
        configById(configId);
        JSONArray list = new JSONArray();
        for (int i = u.gold.size() - 1; i >= 0; i--) {
            JSONObject r = u.gold.get(i);
            if (r.optInt("configId") == configId && isToday(r) && !r.optBoolean("used")) list.put(r);
        }
        return list;
    }

    /** -2: the config's count is used up; -1: open records reach the cumulative limit; else seconds left. */
    private JSONObject nextRequestTime(User u, int configId) throws JSONException, Failure {
        JSONObject config = configById(configId);
        int count = config.optInt("timeGranularityCount");
        int limit = config.optInt("cumulativeLimit");
        long next = 0;
        int open = 0;
        long last = -1;
        for (JSONObject r : u.gold) {
            if (r.optInt("configId") != configId) continue;
            last = Math.max(last, Long.parseLong(r.optString("time")));
            if (isToday(r) && !r.optBoolean("isAdded") && !r.optBoolean("used")) open++;
        }
        if (count > 0 && countedRecords(u, config) >= count) {
            next = -2;
        } else if (limit > 0 && open >= limit) {
            next = -1;
        } else if (last >= 0) {
            long interval = unitSeconds(config.optString("timeGranularity")) * config.optInt("timeGranularityValue");
            long left = last + interval * 1000 - System.currentTimeMillis();
            next = left > 0 ? (left + 999) / 1000 : 0;
        }
        return new JSONObject().put("configId", configId).put("nextRequestSecond", next);
    }

    private static long unitSeconds(String granularity) {
        switch (granularity) {
            case "SECOND": return 1;
            case "MINUTE": return 60;
            case "HOUR": return 3600;
            case "DAY": return 86400;
            default: return 0;
        }
    }

    // ---- check-in ----

    private JSONObject checkInConfig(User u) throws JSONException {
        resetFinishedCycle(u);
        JSONObject config = new JSONObject(seed.getJSONObject("checkInConfig").toString());
        JSONArray days = config.getJSONArray("configList");
        for (int i = 0; i < days.length(); i++) {
            JSONObject d = days.getJSONObject(i);
            int checked = u.checkIns.containsKey(d.optInt("id")) ? 1 : 0;
            d.put("isChecked", checked).put("isAdded", checked);
        }
        return config.put("toadyIsCheckIn", u.checkIns.containsValue(today()) ? 1 : 0);
    }

    /** A week that is fully checked starts over on the next day. */
    private void resetFinishedCycle(User u) throws JSONException {
        int days = seed.getJSONObject("checkInConfig").getJSONArray("configList").length();
        if (u.checkIns.size() >= days && !u.checkIns.containsValue(today())) u.checkIns.clear();
    }

    private JSONObject checkIn(User u, int baseCheckInId, int checkInId) throws JSONException, Failure {
        resetFinishedCycle(u);
        JSONArray days = seed.getJSONObject("checkInConfig").getJSONArray("configList");
        for (int i = 0; i < days.length(); i++) {
            JSONObject d = new JSONObject(days.getJSONObject(i).toString());
            if (d.optInt("id") != checkInId || d.optInt("baseCheckInId") != baseCheckInId) continue;
            if (u.checkIns.containsValue(today())) throw new Failure(1005002, "今天已签到");
            if (d.optInt("day") != u.checkIns.size() + 1) {
                throw new Failure(1005003, "请先签到第" + (u.checkIns.size() + 1) + "天");
            }
            u.checkIns.put(checkInId, today());
            if (d.optInt("prizeType") == 2) {
                u.cash += d.optDouble("prizeValue");
            } else {
                u.coins += (int) d.optDouble("prizeValue");
            }
            return d.put("isChecked", 1).put("isAdded", 1);
        }
        throw new Failure(1005001, "没有签到日" + checkInId);
    }

    // ---- user and withdraw ----

    private JSONObject userState(String userId) throws JSONException, Failure {
        boolean isNew = !users.containsKey(userId);
        User u = user(userId);
        return new JSONObject().put("isNewUser", isNew ? 1 : 0)
                .put("userOnlineTime", (System.currentTimeMillis() - u.firstSeen) / 1000);
    }

    private JSONObject userInfo(User u) throws JSONException {
        JSONObject status = new JSONObject()
                .put("signedToday", u.checkIns.containsValue(today()) ? 1 : 0)
                .put("signDays", u.checkIns.size())
                .put("newbieWithdrawDone", u.withdrawRecords.isEmpty() ? 0 : 1)
                .put("loginDays", u.loginDays.size());
        return new JSONObject().put("userId", u.id).put("subId", u.subId).put("userName", u.userName)
                .put("avatarUrl", u.avatarUrl).put("bindInfo", u.bindInfo).put("coins", u.coins)
                .put("cash", u.cash).put("status", status);
    }

    private JSONObject claimCoins(User u, int coins) throws JSONException, Failure {
        if (coins <= 0) throw new Failure(1006001, "金币须大于0");
        u.coins += coins;
        return new JSONObject().put("coins", u.coins);
    }

    private JSONObject withdrawInfo(User u) throws JSONException {
        JSONArray tiers = seed.getJSONArray("withdrawTiers");
        JSONObject target = tiers.getJSONObject(tiers.length() - 1);
        for (int i = 0; i < tiers.length(); i++) {
            if (Integer.parseInt(tiers.getJSONObject(i).getString("gold")) > u.coins) {
                target = tiers.getJSONObject(i);
                break;
            }
        }
        return new JSONObject().put("totalWithdrawCount", u.withdrawRecords.size())
                .put("withdrawConfigBo", target.toString())
                .put("redpacketInfoBo", new JSONObject().put("leftGold", String.valueOf(u.coins)).toString());
    }

    private JSONObject postReward(User u, String amount, int type) throws JSONException, Failure {
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            throw new Failure(1007001, "金额有误");
        }
        if (value < 0 && value != -1) throw new Failure(1007001, "金额有误");
        if (value <= 0) {
            // -1 (or 0): the server picks the red packet's amount, in cents, within the config's range.
            JSONObject config = seed.getJSONObject("redPacketConfig");
            int min = (int) Math.round(config.optDouble("minAmount") * 100);
            int max = (int) Math.round(config.optDouble("maxAmount") * 100);
            value = (min + random.nextInt(Math.max(1, max - min + 1))) / 100.0;
            amount = String.valueOf(value);
        }
        // A lottery prize (type 0) neither waits for the red packets' interval nor starts it.
        long interval = type == 0 ? 0 : seed.getJSONObject("redPacketConfig").optLong("intervalSeconds") * 1000;
        if (u.lastRewardTime > 0 && System.currentTimeMillis() - u.lastRewardTime < interval) {
            throw new Failure(1007002, "红包间隔未到");
        }
        if (type != 0) u.lastRewardTime = System.currentTimeMillis();
        u.cash += value;
        u.rewardCount++;
        // A red packet of a gold config (the home's, config 7) is that config's use, recorded as the
        // gold calls record theirs, so its next-request time follows from it.
        JSONArray configs = seed.getJSONObject("goldConfig").getJSONArray("configList");
        for (int i = 0; i < configs.length(); i++) {
            JSONObject c = configs.getJSONObject(i);
            if (c.optInt("id") != type) continue;
            u.gold.add(new JSONObject().put("id", nextRecordId++).put("appUserId", u.id).put("configId", type)
                    .put("configType", c.optInt("type")).put("cycleCount", countedRecords(u, c) + 1)
                    .put("goldValue", 0).put("isAdded", true).put("used", true)
                    .put("time", String.valueOf(u.lastRewardTime)));
        }
        return new JSONObject().put("rewardId", u.id + "-" + type + "-" + u.rewardCount)
                .put("rewardAmount", amount).put("balance", String.valueOf(u.cash));
    }

    private JSONObject records(User u, int page) throws JSONException, Failure {
        if (u.withdrawRecords.isEmpty()) throw new Failure(100015, "暂无提现记录");
        int size = seed.optInt("recordPageSize", 20);
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(page * size, u.withdrawRecords.size()); i++) {
            list.put(u.withdrawRecords.get(i));
        }
        return new JSONObject().put("records", list);
    }

    /** Takes the coins of the tier with the given gold and adds a record under review for its cash. */
    private JSONObject applyWithdraw(User u, String gold) throws JSONException, Failure {
        JSONArray tiers = new JSONArray(seed.getJSONArray("withdrawTiers").toString());
        JSONArray extra = seed.getJSONArray("extraWithdrawTiers");
        for (int i = 0; i < extra.length(); i++) tiers.put(extra.get(i));
        for (int i = 0; i < tiers.length(); i++) {
            JSONObject tier = tiers.getJSONObject(i);
            if (!tier.getString("gold").equals(gold)) continue;
            if (u.coins < Integer.parseInt(gold)) throw new Failure(100016, "金币不足");
            u.coins -= Integer.parseInt(gold);
            JSONObject record = new JSONObject().put("createTime", System.currentTimeMillis())
                    .put("serialNum", String.format("W%04d", u.withdrawRecords.size() + 1))
                    .put("amount", tier.getString("income")).put("status", "审核中");
            u.withdrawRecords.add(record);
            return record;
        }
        throw new Failure(100017, "没有" + gold + "金币的提现档位");
    }

    private JSONObject bindWx(User u, JSONObject p) throws JSONException, Failure {
        String unionId = p.optString("unionId");
        if (unionId.isEmpty()) throw new Failure(100004, "缺少微信unionId");
        for (User other : users.values()) {
            if (other != u && unionId.equals(other.bindInfo)) {
                throw new Failure(10040, "该微信已绑定其他用户");
            }
        }
        u.bindInfo = unionId;
        u.userName = p.optString("nickname");
        u.avatarUrl = p.optString("headImgUrl");
        return userInfo(u);
    }

    private JSONObject cosCredentials() throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        JSONObject credentials = new JSONObject().put("tmpSecretId", UUID.randomUUID().toString())
                .put("tmpSecretKey", UUID.randomUUID().toString())
                .put("sessionToken", UUID.randomUUID().toString());
        return new JSONObject().put("credentials", credentials).put("startTime", now).put("expiredTime", now + 1800);
    }

    // ---- state ----

    private User user(String id) throws Failure {
        if (id == null || id.isEmpty()) throw new Failure(1001001, "缺少用户ID");
        User u = users.get(id);
        if (u == null) {
            u = new User(id, String.valueOf(1000000 + users.size() + 1));
            users.put(id, u);
            JSONArray history = seed.optJSONObject("withdrawHistory").optJSONArray(id);
            for (int i = 0; history != null && i < history.length(); i++) {
                u.withdrawRecords.add(history.optJSONObject(i));
            }
        }
        u.loginDays.add(today());
        return u;
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static boolean isToday(JSONObject record) {
        long time = Long.parseLong(record.optString("time"));
        return LocalDate.ofInstant(java.time.Instant.ofEpochMilli(time), ZoneId.systemDefault()).toString().equals(today());
    }

    private static JSONObject error(int code, String msg) {
        try {
            return new JSONObject().put("code", code).put("msg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static class User {
        final String id;
        final String subId;
        final long firstSeen = System.currentTimeMillis();
        int coins;
        double cash;
        String userName = "";
        String avatarUrl = "";
        String bindInfo = "";
        long lastRewardTime;
        int rewardCount;
        final List<JSONObject> gold = new ArrayList<>();
        /** check-in day id -> date checked */
        final Map<Integer, String> checkIns = new HashMap<>();
        final Set<String> loginDays = new HashSet<>();
        /** The seed's past records of this user, then the withdraws applied for. */
        final List<JSONObject> withdrawRecords = new ArrayList<>();

        User(String id, String subId) {
            this.id = id;
            this.subId = subId;
        }
    }

    private static class Failure extends Exception {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
