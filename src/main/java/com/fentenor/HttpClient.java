package com.fentenor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/**
 * Small HTTP client over HttpURLConnection. The system property "adhoc.server" (for example
 * http://127.0.0.1:8080) sends every request for a ".example" host to that server instead.
 */
public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    static String resolve(String url) throws IOException {
        String server = System.getProperty("adhoc.server");
        URL u = new URL(url);
        if (server == null || server.isEmpty() || !u.getHost().endsWith(".example")) return url;
        return server.replaceAll("/+$", "") + u.getFile();
    }

    /**
     * Null when the request could not be made or no answer came.
     */
    public HttpResponse execute(HttpRequest request) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(resolve(request.getUrl())).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (request.getBody() != null) {
                byte[] bytes = request.getBody().getBytes(StandardCharsets.UTF_8);
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                if ("gzip".equals(request.getEncoding())) {
                    conn.setRequestProperty("Content-Encoding", "gzip");
                    ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                    try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                        gzip.write(bytes);
                    }
                    bytes = zipped.toByteArray();
                }
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int code = conn.getResponseCode();
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = stream.read(buf)) > 0; ) body.write(buf, 0, n);
                }
            }
            return new HttpResponse(code, body.toString("UTF-8"));
        } catch (Throwable t) {
            AdhocLogger.logError(t);
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    /**
     * Runs the request on the worker pool and reports to the callback there.
     */
    public void execute(final HttpRequest request, final ResponseCallback callback) {
        ExecutorHelper.getInstance().executeConcurrent(new Runnable() {
            @Override
            public void run() {
                HttpResponse response = execute(request);
                if (response != null && response.isSuccessful()) {
                    callback.onSuccess(request, response);
                } else {
                    callback.onFailed(request, response);
                }
            }
        });
    }
}
