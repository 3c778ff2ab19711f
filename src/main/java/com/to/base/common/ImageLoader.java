package com.to.base.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads a picture from an http(s) URL or a local file path off the main thread and sets it on the
 * ImageView; the listener, if any, hears the result on the main thread.
 */
public class ImageLoader {

    public interface ImageLoadListener {
        void onLoadSuccess(Bitmap bitmap);

        void onLoadFail();
    }

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public void load(ImageView imageView, String url) {
        load(imageView, url, null);
    }

    public void load(final ImageView imageView, final String url, final ImageLoadListener listener) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onLoadFail();
            }
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(url);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                            if (listener != null) {
                                listener.onLoadSuccess(bitmap);
                            }
                        } else if (listener != null) {
                            listener.onLoadFail();
                        }
                    }
                });
            }
        });
    }

    private static Bitmap decode(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return BitmapFactory.decodeFile(url);
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            TLog.w("ImageLoader", "load failed", url, e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
