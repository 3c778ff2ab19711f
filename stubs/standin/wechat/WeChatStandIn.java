/*
 * Stand-in for WeChat, which can't be had here: the WeChat app on the device and its sign-in
 * server (api.weixin.qq.com). The served WeChat open SDK stays the app's client side.
 *
 * - As the app: answer(context, request) takes the intent the SDK sent for a SendAuth.Req, signs
 *   in this device's WeChat user (given to the constructor) and sends a SendAuth.Resp with a fresh
 *   one-time code back to the app's <package>.wxapi.WXEntryActivity through the SDK's own channel.
 * - As the server: an HTTP server on 127.0.0.1 (the JDK's com.sun.net.httpserver) answering
 *   GET /sns/oauth2/access_token (appid, secret and an issued, unused code give an access token and
 *   the user's openid) and GET /sns/userinfo (a valid token and its openid give the user's
 *   profile); anything else gets WeChat's {"errcode":..,"errmsg":..}. The app's HttpClient sends
 *   the WeChat host here (the setting sp_key_debug_wx_api_url, by default port 18081).
 */
package standin.wechat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class WeChatStandIn {

    public static final int DEFAULT_PORT = 18081;

    private final String appId;
    private final String appSecret;
    private final String nickname;
    private final String openId;
    private final String unionId;
    /** code -> scope, until used once */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private HttpServer server;

    /** The registered app (its id and secret) and this device's signed-in WeChat user. */
    public WeChatStandIn(String appId, String appSecret, String nickname) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.nickname = nickname;
        this.openId = "o" + UUID.nameUUIDFromBytes((appId + "/" + nickname).getBytes(StandardCharsets.UTF_8));
        this.unionId = "u" + UUID.nameUUIDFromBytes(nickname.getBytes(StandardCharsets.UTF_8));
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. Returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * The WeChat app's side of a sign-in: answers the SDK's request intent. The user agrees, so the
     * answer carries ERR_OK and a new code. Returns false for an intent that holds no SendAuth.Req.
     */
    public boolean answer(Context context, Intent request) {
        Bundle extras = request.getExtras();
        if (extras == null || extras.getInt("_wxapi_command_type") != new SendAuth.Req().getType()) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req(extras);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = req.transaction;
        resp.state = req.state;
        resp.code = UUID.randomUUID().toString().replace("-", "");
        synchronized (this) {
            codes.put(resp.code, req.scope);
        }
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.bundle = bundle;
        return MMessageActV2.send(context, args);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        JSONObject answer;
        try {
            synchronized (this) {
                switch (exchange.getRequestURI().getPath()) {
                    case "/sns/oauth2/access_token": answer = accessToken(q); break;
                    case "/sns/userinfo": answer = userInfo(q); break;
                    default: answer = error(40066, "invalid url");
                }
            }
        } catch (JSONException e) {
            answer = new JSONObject();
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JSONObject accessToken(Map<String, String> q) throws JSONException {
        if (!appId.equals(q.get("appid"))) return error(40013, "invalid appid");
        if (!appSecret.equals(q.get("secret"))) return error(40125, "invalid appsecret");
        if (!"authorization_code".equals(q.get("grant_type"))) return error(40002, "invalid grant_type");
        String scope = codes.remove(q.get("code"));
        if (scope == null) return error(40029, "invalid code");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, openId);
        return new JSONObject().put("access_token", token).put("expires_in", 7200)
                .put("refresh_token", UUID.randomUUID().toString().replace("-", ""))
                .put("openid", openId).put("scope", scope).put("unionid", unionId);
    }

    private JSONObject userInfo(Map<String, String> q) throws JSONException {
        String owner = tokens.get(q.get("access_token"));
        if (owner == null) return error(40001, "invalid access_token");
        if (!owner.equals(q.get("openid"))) return error(40003, "invalid openid");
        return new JSONObject().put("openid", openId).put("nickname", nickname).put("sex", 0)
                .put("language", "zh_CN").put("city", "").put("province", "").put("country", "CN")
                .put("headimgurl", "").put("privilege", new JSONArray()).put("unionid", unionId);
    }

    private static JSONObject error(int code, String msg) throws JSONException {
        return new JSONObject().put("errcode", code).put("errmsg", msg);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
