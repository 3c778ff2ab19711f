/*
 * Downloads one URL into a file in a given directory through a shared OkHttp client, and reports
 * progress, the saved file or an error message to a DownloadCallback. download queues the request
 * and returns the Call at once, so the caller can cancel it. The response is streamed to disk on
 * OkHttp's callback thread, so every callback method runs off the caller's thread. The file name
 * is the last path segment of the URL.
 */
package com.fast.wifimaster.network;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {

    /**
     * Created lazily on the first getInstance call and shared afterwards, so every download goes
     * through the same client.
     */
    private static FileDownloader instance;

    private final OkHttpClient client = new OkHttpClient();

    private FileDownloader() {

    }

    public static  FileDownloader getInstance(){
        if(instance == null){
            instance = new FileDownloader();
        }
        return instance;
    }

    private String getFileName(String url){
        int start = url.lastIndexOf("/");
        return url.substring(start+1);
    }

    public Call download(final String url, final String saveDir, final DownloadCallback callback) {
        Request request = new Request.Builder().url(url).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status ends the download before any directory or file is touched.
                if (!response.isSuccessful()) {
                    response.close();
                    callback.onFailed("HTTP " + response.code());
                    return;
                }
                byte[] buf = new byte[2048];     //缓冲区
                int len;                         //一次读字节数
                File file;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    // The directory is prepared before the file is opened so the output stream has
                    // a parent to write into; ensureDirectory does nothing when external storage
                    // is not mounted.
                    ensureDirectory(saveDir);
                    is = response.body().byteStream();        //获取返回的文件流
                    // OkHttp gives -1 when the server sends no length, and that turns off progress
                    // reports below.
                    long total = response.body().contentLength();
                    file = new File(saveDir, getFileName(url));  //加文件名
                    fos = new FileOutputStream(file);         //文件输出流
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {             //读入到缓冲区
                        fos.write(buf, 0, len);                      //从缓冲区写入文件
                        sum += len;
                        if (total > 0) {
                            // Percent of bytes written so far, reported after each buffer, e.g.
                            // 512 of 2048 bytes gives 25.
                            int progress = (int) (sum * 1.0f / total * 100);
                            callback.onProgress(progress);
                        }
                    }
                    fos.flush();                                     //刷新
                    // onComplete receives the file before the finally block closes the streams.
                    callback.onComplete(file);
                } catch (Exception e) {
                    // Any directory, read or write error, including a cancel during streaming,
                    // arrives here as a message, which may be null.
                    callback.onFailed(e.getMessage());
                } finally {
                    try {
                        if (is != null)
                            is.close();                              //关流释放内存
                        if (fos != null)
                            fos.close();
                    } catch (IOException ignored) {
                    }
                }

            }
        });
        return call;
    }

    private void  ensureDirectory(String saveDir){
        // The directory is only created while external storage is mounted; otherwise opening the
        // file later decides the outcome.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// SD卡是否存在
            File file = new File(saveDir);
            if (!file.exists()) {// 不存在则创建目录
                file.mkdirs();
            }
        }
    }

    public interface DownloadCallback {

        void onProgress(int progress);

        void onComplete(File file);

        void onFailed(String msg);
    }
}
