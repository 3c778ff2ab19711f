// Stand-in for the A/B-test SDK's servers, the config/flags host and the tracker host that
// ConfigManager, ExperimentManager and TrackerUtils name under ".example" (the system property
// "adhoc.server" points them here). It serves each app's SDK config and experiment flags from a
// plain JSON data file, read at each request:
//   {"apps": {"<app key>": {"sdk_config": {...}, "flags": {...}, "experiments": [...], "visual": {...}}}}
// and keeps the tracker uploads (gzip or plain JSON) it receives.
package com.fentenor.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

public class AdhocServer {
    private final File dataFile;
    private final List<JSONObject> uploads = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public AdhocServer(File dataFile) {
        this.dataFile = dataFile;
    }

    /**
     * Listens on 127.0.0.1; port 0 picks a free one. Returns the port.
     */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/apps/", this::serveApp);
        server.createContext("/tracker", this::receiveUpload);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /**
     * The upload bodies received so far, oldest first.
     */
    public List<JSONObject> getUploads() {
        return uploads;
    }

    // GET /apps/{app key}/sdk_config and /apps/{app key}/experiment_flags
    private void serveApp(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        try {
            JSONObject app = parts.length == 4 ? new JSONObject(new String(Files.readAllBytes(dataFile.toPath()),
                    StandardCharsets.UTF_8)).getJSONObject("apps").optJSONObject(parts[2]) : null;
            if (app == null) {
                reply(exchange, 404, "{\"error\":\"unknown app\"}");
            } else if (parts[3].equals("sdk_config")) {
                reply(exchange, 200, app.optJSONObject("sdk_config") == null ? "{}" : app.getJSONObject("sdk_config").toString());
            } else if (parts[3].equals("experiment_flags")) {
                JSONObject flags = new JSONObject();
                for (String key : new String[]{"flags", "experiments", "visual"}) {
                    if (app.has(key)) flags.put(key, app.get(key));
                }
                reply(exchange, 200, flags.toString());
            } else {
                reply(exchange, 404, "{\"error\":\"unknown path\"}");
            }
        } catch (Exception e) {
            reply(exchange, 500, "{\"error\":\"bad data file\"}");
        }
    }

    // POST /tracker
    private void receiveUpload(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, "{\"error\":\"POST only\"}");
            return;
        }
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        try {
            JSONObject upload = new JSONObject(body.toString("UTF-8"));
            if (upload.optJSONArray("stats") == null) {
                reply(exchange, 400, "{\"error\":\"no stats\"}");
                return;
            }
            uploads.add(upload);
            reply(exchange, 200, "{\"status\":\"ok\"}");
        } catch (Exception e) {
            reply(exchange, 400, "{\"error\":\"bad json\"}");
        }
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
