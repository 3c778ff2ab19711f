package com.fast.wifimaster;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 崩溃日志收集与保存。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = CrashHandler.class.getSimpleName();
    private static final String crashDir = Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+"AllWifiMaster";

    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    CrashHandler(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();//获取默认的UncaughtExceptionHandler
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Thread.setDefaultUncaughtExceptionHandler(null);
        saveCrashLog(e);
        //交给默认异常处理器处理（没有时交给线程所在的线程组）
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        } else if (t.getThreadGroup() != null) {
            t.getThreadGroup().uncaughtException(t, e);
        }
    }

    /**
     * 注册UncaughtExceptionHandler
     */
    public void register() {
        //设置该UncaughtExceptionHandler为程序的默认的全局UncaughtExceptionHandler
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 将错误日志保存到本地
     */
    private void saveCrashLog(Throwable ex) {
        StringBuffer sb = new StringBuffer();
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);

        //保存日志文件
        try {
            long timeTamp = System.currentTimeMillis();
            String time=dateFormat.format(new Date());
            String fileName="crash_"+time.replace(':', '-') + "_" + timeTamp + ".txt";

            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                File dir=new File(crashDir);
                if (!dir.exists()){
                    dir.mkdirs();

                }
                FileOutputStream fos=new FileOutputStream(crashDir + File.separator +fileName);
                fos.write(sb.toString().getBytes());
                fos.close();
            }

        } catch (Exception e) {
        }
    }
}
