/*
 * Measures latency by running the system ping tool, and download throughput by timing a
 * FileDownloader transfer. Each test is wrapped in an RxJava Observable whose single value or
 * error is relayed to a SpeedTestCallback. fetchDownloadUrl is a separate static step that looks
 * up a test file address and stores it in a shared field. testDownloadSpeed uses that address when
 * it is set and otherwise falls back to a FeatureSwitch value or a fixed address. cancel stops
 * only the transfer started by the latest testDownloadSpeed call.
 */
package com.fast.wifimaster.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.lib.common.base.BaseApplication;
import com.lib.common.rx.SchedulerTransformer;
import com.lib.common.utils.FileSizeFormatter;
import com.to.base.common.TLog;
import com.to.base.common.StringDecoder;
import com.to.base.config.FeatureSwitch;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

public class SpeedTesterImpl implements SpeedTester {
    /**
     * Set by fetchDownloadUrl on an io thread and read by testDownloadSpeed; it stays null until a
     * lookup succeeds.
     */
    private  static String downloadUrl;

    /**
     * volatile because it is assigned inside the Observable's subscribe and read by cancel from
     * another thread.
     */
    private volatile Call downloadCall;

    @SuppressLint("CheckResult")
    public static void fetchDownloadUrl(){
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    URL url = new URL(StringDecoder.decode("a3d3c3A5LCxwaS1yci1gbG4sbnpic3MsZ2Z3YmpvLWt3bjxic2hNYm5mPmBsbi13Zm1gZm13LXRqZWpuYm1iZGZx"));
                    InputStream inputStream = url.openStream();
                    InputStreamReader isr = new InputStreamReader(inputStream, "utf-8");
                    BufferedReader reader = new BufferedReader(isr);
                    StringBuilder builder = new StringBuilder();
                    try {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            builder.append(line).append("\n");
                        }
                    } finally {
                        reader.close();
                        inputStream.close();
                        isr.close();
                    }

                    Pattern p = Pattern.compile(StringDecoder.decode("a3d3c3A5LCxqbnd3Xy1nZ18tcnJfLWBsbiwyNTs6Mixic2grLSkqXy1ic2hfPCstKSpgbG5fLXdmbWBmbXdfLXRqZWpuYm1iZGZxKy0pKl8tYnNo"));
                    Matcher matcher = p.matcher(builder.toString());
                    String downloadUrl = null;
                    // Stops at the first non-empty match; if every match is empty, an empty string
                    // is stored, and testDownloadSpeed then falls back to the other sources.
                    while (matcher.find()) {
                        downloadUrl = matcher.group();
                        if(!TextUtils.isEmpty(downloadUrl)){
                            break;
                        }
                    }
                    emitter.onNext(downloadUrl);
                    emitter.onComplete();
                }catch (Exception e){
                    emitter.onError(e);
                }


            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
        .subscribe(new io.reactivex.functions.Consumer<String>() {
            @Override
            public void accept(String url) throws Exception {
                // Written from the io thread and taken as the test URL as it stands.
                SpeedTesterImpl.downloadUrl = url;
                TLog.d("SpeedTester", "found download url = " + downloadUrl);
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });

    }



    @SuppressLint("CheckResult")
    @Override
    public void testDownloadSpeed(final SpeedTestCallback callback) {
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(final ObservableEmitter<Long> emitter) throws Exception {

                // The test file goes to the app's OBB directory when there is one, otherwise to
                // the external storage root.
                Context context = BaseApplication.getInstance();
                String downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                if(context.getObbDir() != null){
                    downloadDir  = context.getObbDir().getAbsolutePath();
                }
                TLog.d("SpeedTester","sDownloadTestUrl = "+downloadUrl,"getDownloadSpeedTestUrl = " + FeatureSwitch.downloadSpeedTestUrl());
                // Order of choice: the fetched URL, then the FeatureSwitch URL, then the fixed
                // address. TextUtils.isEmpty treats null and "" alike.
                String url = null;
                if(!TextUtils.isEmpty(downloadUrl)){
                    url = SpeedTesterImpl.downloadUrl;
                }else if(!TextUtils.isEmpty(FeatureSwitch.downloadSpeedTestUrl())){
                    url = FeatureSwitch.downloadSpeedTestUrl();
                }else{
                    url = "http://files.example/speedtest/testfile";
                }

                // Taken before the request is queued, so the measured time also covers connecting
                // and writing the file to disk.
                final long startTime = System.currentTimeMillis();
                TLog.d("SpeedTester","download url = " + url);
                // subscribe returns right after queuing; the emitter stays open until one of the
                // callbacks below fires on OkHttp's thread.
                downloadCall = FileDownloader.getInstance().download(url, downloadDir,
                        new FileDownloader.DownloadCallback() {


                            @Override
                            public void onProgress(int progress) {
                                TLog.d("SpeedTester","onDownloading",progress);
                            }

                            @Override
                            public void onComplete(File file) {
                                long endTime = System.currentTimeMillis();
                                long totalTime = endTime - startTime;
                                long size = file.length();
                                // Converts milliseconds to bytes per second, e.g. 5242880 bytes in
                                // 2000 ms gives 2621440. Math.max avoids dividing by zero when
                                // both timestamps match.
                                long speed = size*1000 / Math.max(totalTime, 1);
                                // The file is only needed for its length, so it is deleted before
                                // the result is emitted.
                                FileSizeFormatter.deleteFile(file);
                                emitter.onNext(speed);
                                emitter.onComplete();
                                TLog.d("SpeedTester",startTime, endTime, totalTime, size, speed+"B/S");
                            }

                            @Override
                            public void onFailed(String msg) {
                                // msg can be null, and then so is the message handed to
                                // callback.onError.
                                emitter.onError(new Throwable(msg));
                                TLog.d("SpeedTester", "onDownloadFailed", msg);
                            }
                        });
            }
        }).compose(new SchedulerTransformer<Long>())
                .subscribe(new io.reactivex.functions.Consumer<Long>() {
            @Override
            public void accept(Long speed) throws Exception {
                // When callback is null the result is dropped, but the test still runs.
                if(callback != null){
                    callback.onResult(speed);
                }
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(callback != null){
                    callback.onError(throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void cancel() {
        if(downloadCall != null){
            downloadCall.cancel();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void testPing(final SpeedTestCallback callback) {

        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(final ObservableEmitter<Long> emitter) throws Exception {
                try {
                    // Sends 4 echo requests to the host in the speedtest.ping.host system
                    // property, or to the default address when the property is unset.
                    Process p = Runtime.getRuntime().exec("/system/bin/ping -c 4 " + System.getProperty("speedtest.ping.host", "203.0.113.10"));

                    BufferedReader in =
                            new BufferedReader(new InputStreamReader(p.getInputStream()));

                    String avg = "";
                    String line = null;
                    try {
                        while ((line = in.readLine()) != null) {
                            // Parses the summary line, e.g. "rtt min/avg/max/mdev =
                            // 10.1/12.3/15.0/1.2 ms". Searching from index 20 skips the slashes in
                            // the label, so start lands on the slash after 10.1 and end on the
                            // slash after 12.3, giving "12.3".
                            if(line.contains("avg")){
                                int start = line.indexOf("/", 20);
                                int end = line.indexOf("/", start + 1);
                                avg = line.substring(start + 1, end);
                            }
                        }
                    } finally {
                        // The process is destroyed once its output ends or reading fails, and then
                        // the reader is closed.
                        p.destroy();
                        in.close();
                    }
                    TLog.d("SpeedTester", "delay = "+avg);
                    // Rounds the average up to whole milliseconds, e.g. 12.3 becomes 13. If no
                    // line contained "avg", parsing "" throws and the error goes to onError.
                    emitter.onNext((long) Math.ceil(Double.parseDouble(avg)));
                    emitter.onComplete();
                }catch (Exception e){
                    emitter.onError(e);
                }
            }
        }).compose(new SchedulerTransformer<Long>()).
        subscribe(new io.reactivex.functions.Consumer<Long>() {
            @Override
            public void accept(Long delay) throws Exception {
                if(callback != null){
                    callback.onResult(delay);
                }
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(callback != null){
                    callback.onError(throwable.getMessage());
                }
            }
        });

    }
}
