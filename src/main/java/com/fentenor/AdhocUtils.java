/*
 * Static helpers used across the SDK: dp/px conversion, view-tree counting, and half-size view
 * snapshots that compressBitmap re-encodes as JPEG until they fit about 90 KB. Another group finds
 * the topmost application window whose context is the current activity. Package and process data
 * come from ActivityManager and PackageManager, with getPackageInfo2 shared by the install and
 * version lookups. String validators and parseValue turn raw values into booleans, numbers or
 * colors. isValueUnchanged and updateRevertData compare a view's live JSON with the RenderItem
 * recorded for the current page, and isCrashedVersion pairs compareVersion with a value stored
 * under the "crashed" key.
 */
package com.fentenor;

import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.fentenor.adhocsdk.AdhocTracker;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AdhocUtils {

    /**
     * Uses the SDK-wide context in AdhocTracker.sAdhocContext and returns 0 while that is null.
     */
    public static int dpToPx(float dp) {
        return dpToPx(AdhocTracker.sAdhocContext, dp);
    }

    /**
     * Scales by display density and rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5,
     * truncated to 28px. A null context gives 0, and negative inputs are truncated without
     * scaling, so -1 stays -1.
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        if (dp < 0) {
            return (int) dp;
        }
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Counts the view plus, recursively, every descendant not hidden by GONE. A GONE view removes
     * its whole subtree, while INVISIBLE views still count, so a group with two leaf children, one
     * of them GONE, gives 2.
     */
    public static int countVisibleViews(View view) {
        if (view.getVisibility() == View.GONE) {
            return 0;
        }
        if (view instanceof ViewGroup) {
            int count = 1;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += countVisibleViews(group.getChildAt(i));
            }
            return count;
        } else {
            return 1;
        }
    }

    /**
     * Compares dot-separated versions segment by segment and returns a signed difference, not just
     * -1/0/1: negative when v1 is lower, 0 when equal, positive when higher. Either argument being
     * null throws.
     */
    public static int compareVersion(String v1, String v2)
            throws Throwable {

        if (v1 == null || v2 == null) {
            throw new Exception("compareVersion error:illegal params.");
        }
        String[] versionArr1 = v1.split("\\.");//注意此处为正则匹配，不能用"."；
        String[] versionArr2 = v2.split("\\.");
        int idx = 0;
        int minLength = Math.min(versionArr1.length, versionArr2.length);//取最小长度值
        int diff = 0;
        // A longer segment wins before any characters are compared, so numeric segments without
        // leading zeros order correctly: "1.10" vs "1.9" stops at index 1 with a length difference
        // of 2 - 1 = 1. Segments of equal length fall back to String.compareTo, e.g. "3" vs "5"
        // gives -2.
        while (idx < minLength
                && (diff = versionArr1[idx].length() - versionArr2[idx].length()) == 0//先比较长度
                && (diff = versionArr1[idx].compareTo(versionArr2[idx])) == 0) {//再比较字符
            ++idx;
        }
        //如果已经分出大小，则直接返回，如果未分出大小，则再比较位数，有子版本的为大；
        diff = (diff != 0) ? diff : (versionArr1.length - versionArr2.length);
        // When every shared segment matched, the version with more segments is higher: "1.2" vs
        // "1.2.0" returns 2 - 3 = -1.
        return diff;
    }

    /**
     * Renders the view into a bitmap of width/2 by height/2 in ARGB_4444, so a 1080x1920 view
     * yields a 540x960 image at 2 bytes per pixel. A zero width or height returns null. A size of
     * 1 halves to 0, which Bitmap.createBitmap rejects with an exception.
     */
    public static Bitmap captureViewBitmap(View view, int width, int height) throws Throwable {
        if (width == 0 || height == 0) {
            return null;
        }
        Bitmap resultBmp = Bitmap.createBitmap(width / 2,
                height / 2,
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(resultBmp);
        // Scaling the canvas by 0.5 makes the whole view fit the half-size bitmap instead of only
        // its top-left quarter.
        canvas.scale(0.5f, 0.5f);
        view.draw(canvas);
        return resultBmp;
    }

    /**
     * Scans window root views from the last index down and returns the first application-level
     * window whose context, or its ContextWrapper base, is the current activity. views and
     * layoutParams are parallel arrays. The result is null when nothing matches, when there is no
     * current activity, or when there is only one window. currentView is dereferenced for logging
     * once a candidate fails the direct match, so it must be non-null then.
     */
    public static View findActivityDialogView(View[] views, WindowManager.LayoutParams[] layoutParams, View currentView) {
        View currentContentView = null;

        if (ActivityTracker.getInstance().getCurrentActivity() != null && views != null && layoutParams != null) {
            int resultLayer = 1;
            int length = views.length;
            AdhocLogger.logInfo("current views size is : " + length);
            // resultLayer starts at 1, so at least two windows are needed; a lone window returns
            // null.
            if (length > resultLayer) {
                for (int i = length - 1; i >= 0; i--) {
                    if (layoutParams[i] == null || views[i] == null) {
                        continue;
                    }

                    AdhocLogger.logInfo("window type = " + layoutParams[i].type);
                    AdhocLogger.logInfo("window type i = " + i);

                    // 只处理应用窗口类型（不含系统窗口）
                    if (layoutParams[i].type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW || layoutParams[i].type <= WindowManager.LayoutParams.FIRST_APPLICATION_WINDOW) {
                        // Skips type 1 (TYPE_BASE_APPLICATION) and every system window from
                        // FIRST_SYSTEM_WINDOW up. This keeps types 2 to 1999, such as
                        // TYPE_APPLICATION (2), which dialogs use, and sub-windows.
                        continue;
                    }

                    // 获取对应view的标记
                    Object obj = views[i].getTag();
                    // Windows whose root tag equals the string "adhoc_float" are never chosen.
                    if (obj != null && "adhoc_float".equals(obj)) {
                        AdhocLogger.logInfo("found adhoc float view");
                        continue;
                    }

                    Context context = views[i].getContext();
                    AdhocLogger.logErrorLong("Utils", "obtainDialogView -------- views[i].getContext() = " + context.getClass().getName());
                    AdhocLogger.logErrorLong("Utils", "obtainDialogView -------- views[i].getContext() = " + context);

                    // A window whose view context is exactly the current activity matches at once.
                    // Otherwise the ContextWrapper branch below retries with the base context,
                    // which covers a wrapper such as a themed context around the activity.
                    boolean isContextEqualToActivity = (context == ActivityTracker.getInstance().getCurrentActivity());

                    if (isContextEqualToActivity) {
                        // 若类型之间一样，说明找到了当前的dialog
                        if (isContextEqualToActivity) {
                            resultLayer = i;
                        }
                        currentContentView = views[resultLayer];
                        break;
                    }

                    // 如果是ContextWrapper，则取getBaseContext进行判断
                    if (context instanceof ContextWrapper) {
                        // Unwraps one level only: a wrapper around another wrapper around the
                        // activity does not match.
                        Context baseContext = ((ContextWrapper) context).getBaseContext();
                        AdhocLogger.logErrorLong("Utils", "obtainDialogView -------- views[i].getBaseContext() = " + baseContext.getClass().getName());
                        AdhocLogger.logErrorLong("Utils", "obtainDialogView -------- views[i].getBaseContext() = " + baseContext);
                        isContextEqualToActivity = baseContext == ActivityTracker.getInstance().getCurrentActivity();
                    }

                    AdhocLogger.logErrorLong("Utils", "obtainDialogView -------- activity = " + ActivityTracker.getInstance().getCurrentActivity());
                    if (ActivityTracker.getInstance().getCurrentActivity() != null) {
                        AdhocLogger.logErrorLong("Utils", "obtainDialogView -------- activity name  = " + ActivityTracker.getInstance().getCurrentActivity().getClass().getName());
                    }
                    // currentView is dereferenced here, so a null currentView throws as soon as a
                    // window passes the type and tag filters without matching directly.
                    AdhocLogger.logErrorLong("Utils", "obtainDialogView -------- mCurentView.getContext() name = " + currentView.getContext().getClass().getName());
                    AdhocLogger.logErrorLong("Utils", "obtainDialogView -------- mCurentView.getContext() = " + currentView.getContext());

                    // 若类型之间一样，说明找到了当前的dialog
                    if (isContextEqualToActivity) {
                        resultLayer = i;
                        currentContentView = views[resultLayer];
                        break;
                    }

                }
            }
        }

        return currentContentView;
    }

    /**
     * Encodes as JPEG at quality 70, then re-encodes 10 points lower each round while the output
     * exceeds 90 in whole kilobytes (size >> 10). For example, 92,000 bytes counts as 89 and
     * stops, while 150 KB at 70 retries at 60, then 50, and so on. The input bitmap is recycled
     * before returning, so callers must not use it afterwards.
     */
    public static ByteArrayOutputStream compressBitmap(Bitmap btp) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        //质量压缩，初始质量为70，把压缩后的数据存放到bos中
        int quality = 70;
        int times = 0;
        btp.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        while (bos.toByteArray().length >> 10 > 90) {  //压缩后图片大于90kb则继续压缩
            times++;
            // reset discards the earlier output, so the next compress result is measured on its
            // own.
            bos.reset();  //重置bos即清空bos
            quality -= 10; //每次都减少10
            btp.compress(Bitmap.CompressFormat.JPEG, quality, bos); //压缩图片并把压缩后的数据存放到bos中
        }
        AdhocLogger.logErrorLong("Utils", "图片处理之后大小" + (bos.toByteArray().length >> 10));
        btp.recycle();
        AdhocLogger.logErrorLong("Utils", "图片处理" + times + "次");
        return bos;
    }

    public static String getSystemVersion() {
        String release = Build.VERSION.RELEASE;
        return release;
    }

    /**
     * Maps a pid to its process name using ActivityManager.getRunningAppProcesses. It returns ""
     * for a null context, but null when the list is null, no entry has that pid, or any error is
     * thrown, so callers must handle both results.
     */
    public static String getProcessName(Context context, int pid) {
        try {
            if (context == null) {
                return "";
            }
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> runningAppList = manager
                    .getRunningAppProcesses();
            if (runningAppList == null) {
                return null;
            }
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppList.iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo processInfo = iterator
                        .next();
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }
        } catch (Throwable e) {
            AdhocLogger.logError(e);
        }
        return null;
    }

    /**
     * Returns the value of the chain's last path node, or null when the path or that node is null;
     * chain itself must not be null.
     */
    public static String getLastValueText(ItemChain chain) {
        ItemNode[] nodeChain = chain.getPath();
        String lastValueText = null;
        if (nodeChain != null) {
            ItemNode lastNode = nodeChain[nodeChain.length - 1];
            if (lastNode != null) {
                lastValueText = lastNode.getValue();
            }
        }
        return lastValueText;
    }

    /**
     * Returns "" for a null or empty map rather than "{}"; otherwise JSONObject writes each entry
     * as a string member.
     */
    public static String toJsonString(Map<String, String> params) {
        if (params == null) {
            return "";
        }
        if (params.size() == 0) {
            return "";
        }
        return new JSONObject(params).toString();
    }

    /**
     * Posts a message on the given looper every second. Each handled message schedules the next
     * one, so the cycle runs for as long as the looper does, and the handler does no other work.
     */
    public static void scheduleRepeatingHandler(Looper mainLooper) {
        Handler mHandler = new Handler(mainLooper) {
            @Override
            public void handleMessage(Message msg) {
                sendMessageDelayed(obtainMessage(), 1000 * 1);
            }
        };
        mHandler.sendMessageDelayed(mHandler.obtainMessage(), 1000 * 1);
    }

    /**
     * Does nothing without a listener. A key of 0 clears the plain tag, because View.setTag(int,
     * Object) throws for a key that is not a resource id; any other key clears only that keyed
     * tag.
     */
    public static void clearViewTag(AdhocViewClickedListener listener, View view) {
        if (listener == null) {
            return;
        }
        int tagKey = AbsListAdapterSwitcher.getEditorStringResId();
        if (tagKey == 0) {
            view.setTag(null);
        } else {
            view.setTag(tagKey, null);
        }
    }

    /**
     * Treats the process whose name equals the package name as the main process. A null context,
     * or a pid missing from the running list, gives false.
     */
    public static boolean isMainProcess(Context context) {
        if (context != null && context.getPackageName().equals(getProcessName(context, android.os.Process.myPid()))) {
            AdhocLogger.logInfo("is Main process");
            return true;
        }
        AdhocLogger.logInfo("is Sub process");
        return false;
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which lands in the catch
     * and gives false; a null result also gives false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean installed = false;
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageInfo2(context, packageName);
        } catch (Throwable e) {
            return installed;
        }
        if (packageInfo == null) {
            AdhocLogger.logInfo(" 没有 tester ");
            return installed;
        }
        installed = true;
        return installed;
    }

    /**
     * Returns true for a null chain and false for an empty last value. With no RenderItem for the
     * current page and view, it returns true only if the chain is an AdClickCallback. Otherwise it
     * returns true only when the RenderItem data, converted by JsonTransformer, serializes to
     * exactly the last value text. Errors are logged and leave the result at its value so far.
     */
    public static boolean isValueUnchanged(TextView target, ItemChain nodeChain) {
        boolean isUnchanged = false;
        if (nodeChain == null) {
            isUnchanged = true;
            return isUnchanged;
        }
        String lastValueText = getLastValueText(nodeChain);
        if (TextUtils.isEmpty(lastValueText)) {
            return isUnchanged;
        }
        try {
            RenderItem renderItem = AdhocManager.getInstance().getRenderManager().findRenderItem(ActivityTracker.getInstance().getPageName(), target);
            if (renderItem == null && nodeChain instanceof AdClickCallback) {
                AdhocLogger.logDebug("canSetValue true revert data is null");
                isUnchanged = true;
                return isUnchanged;
            }

            JSONObject originRevertData = null;
            if (renderItem != null) {
                originRevertData = renderItem.getData();
                JSONObject currentJson = JsonTransformer.getInstance().convertJson(originRevertData);
                // The comparison is on serialized text, not on parsed values.
                if (currentJson.toString().equals(lastValueText)) {
                    // 相等
                    isUnchanged = true;
                    AdhocLogger.logInfo("原始数据对比一致 origin >> " + lastValueText + "current >>" + currentJson.toString());
                } else {
                    // 不相等
                    isUnchanged = false;
                    AdhocLogger.logInfo("原始数据不一致 origin >> " + lastValueText + "current >>" + currentJson.toString());
                }
            }
        } catch (Throwable e) {
            AdhocLogger.logError(e);
        }
        return isUnchanged;
    }

    /**
     * Accepts only what Integer.parseInt accepts: an optional sign and decimal digits within int
     * range. So "3000000000", "1.0" and null all return false after a warning.
     */
    public static boolean isIntegerString(String dataString){
        try {
            Integer.parseInt(dataString);
        } catch (NumberFormatException ex) {
            AdhocLogger.logWarning("数据格式异常，未执行改变 " + dataString);
            return false;
        }
        return true;
    }

    /**
     * Uses AdhocTracker.sAdhocContext and returns 0 while that is null.
     */
    public static int pxToDp(float pxValue) {
        return pxToDp(AdhocTracker.sAdhocContext, pxValue);
    }

    /**
     * Divides by density and rounds to nearest: 28px at density 2.75 gives 10.18 + 0.5, truncated
     * to 10. Unlike dpToPx, negative values are scaled too.
     */
    public static int pxToDp(Context context, float pxValue) {
        if (context == null) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Returns null for a null view or for one with zero width or height (captureViewBitmap's
     * rule); otherwise it returns a half-size snapshot of the view.
     */
    public static Bitmap captureViewSnapshot(View target) throws Throwable {
        if (target == null) {
            return null;
        }
        Bitmap sourceBmp = null;
        long begin = System.currentTimeMillis();
        sourceBmp = captureViewBitmap(target, target.getWidth(), target.getHeight());
        if (sourceBmp == null) {
            AdhocLogger.logErrorLong("Utils", "bitmap null");
        }
        int SDK_VERSION = android.os.Build.VERSION.SDK_INT;
        // Bitmap.getByteCount exists only from API 12, so the timing and size log is limited to
        // those versions.
        if (SDK_VERSION >= 12) {
            if (sourceBmp != null) {
                AdhocLogger.logErrorLong("Utils", "view 获取图片消耗时间:" + (System.currentTimeMillis() - begin) + " 图片大小:" + (sourceBmp.getByteCount() >> 10) + "k"
                        + " count " + sourceBmp.getByteCount());
            }
        }
        return sourceBmp;
    }

    /**
     * Returns "" for a null context, but null when the package info cannot be read or carries no
     * versionName.
     */
    public static String getAppVersionName(Context context) {
        if (context == null) {
            return "";
        }
        String versionName = null;
        PackageInfo pi = null;
        try {
            pi = getPackageInfo2(context, context.getPackageName());
        } catch (Throwable e) {
            AdhocLogger.logError(e);
        }
        if (pi != null) {
            versionName = pi.versionName;
        }
        return versionName;
    }

    public static boolean isDebugEnabled() {
        return false;
    }

    /**
     * checkCallingOrSelfPermission grants when either the current IPC caller or this app holds the
     * permission; a null context gives false.
     */
    public static boolean hasCallingPermission(Context context, final String permission){

        if (context == null) {
            return false;
        }

        if (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Accepts "#RRGGBB" or "#AARRGGBB" by length (7 or 9) and a leading '#' only. The digits are
     * not parsed, so any 7- or 9-character string starting with '#' passes. null, "" and
     * "undefined" are rejected with the same warning.
     */
    public static boolean isValidHexColor(String colorHex){
        if (colorHex == null || colorHex.equals("") || colorHex.equals("undefined")){
            AdhocLogger.logWarning("数据格式异常，未执行改变 " + colorHex);
        }
        else {
            if (colorHex.length() == 7 || colorHex.length() == 9){
                if (colorHex.startsWith("#")){
                    return true;
                }
            }
            AdhocLogger.logWarning("数据格式异常，未执行改变 " + colorHex);
        }
        return false;
    }

    /**
     * Runs the same window scan as findActivityDialogView but returns two slots: slot 0 is
     * currentView and slot 1 the matching window root or null. It does not require a current
     * activity, and when either input array is null both slots stay null.
     */
    public static View[] getDialogViewsTwoLayers(View[] views, WindowManager.LayoutParams[] layoutParams, View currentView) {
        // 双数组，0为当前view，1为找到的dialog view
        View[] resultContentViews = new View[2];

        if (views != null && layoutParams != null) {
            resultContentViews[0] = currentView;
            int length = views.length;
            AdhocLogger.logInfo("current views size is : " + length);
            // With fewer than two windows, slot 1 stays null.
            if (length > 1) {
                for (int i = length - 1; i >= 0; i--) {
                    if (layoutParams[i] == null || views[i] == null) {
                        continue;
                    }

                    AdhocLogger.logInfo("window type " + layoutParams[i].type);

                    // 只处理应用窗口类型（不含系统窗口）
                    if (layoutParams[i].type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW || layoutParams[i].type <= WindowManager.LayoutParams.FIRST_APPLICATION_WINDOW) {
                        // Keeps window types 2 to 1999 only, as in findActivityDialogView.
                        continue;
                    }

                    // 获取对应view的标记
                    Object obj = views[i].getTag();
                    if (obj != null && "adhoc_float".equals(obj)) {
                        AdhocLogger.logInfo("found adhoc float view");
                        continue;
                    }

                    Context context = views[i].getContext();
                    AdhocLogger.logErrorLong("Utils", "getDialogViews2layers -------- views[i].getContext() = " + context.getClass().getName());
                    AdhocLogger.logErrorLong("Utils", "getDialogViews2layers -------- views[i].getContext() = " + context);

                    boolean isContextEqualToActivity = context == ActivityTracker.getInstance().getCurrentActivity();
                    if (isContextEqualToActivity) {
                        resultContentViews[1] = views[i];
                        break;
                    }

                    // 如果是ContextWrapper，则取getBaseContext进行判断
                    if (context instanceof ContextWrapper) {
                        Context baseContext = ((ContextWrapper) context).getBaseContext();
                        AdhocLogger.logErrorLong("Utils", "getDialogViews2layers -------- views[i].getBaseContext() = " + baseContext.getClass().getName());
                        AdhocLogger.logErrorLong("Utils", "getDialogViews2layers -------- views[i].getBaseContext() = " + baseContext);
                        isContextEqualToActivity = baseContext == ActivityTracker.getInstance().getCurrentActivity();
                    }

                    if (ActivityTracker.getInstance().getCurrentActivity() != null) {
                        AdhocLogger.logErrorLong("Utils", "getDialogViews2layers -------- activity = " + ActivityTracker.getInstance().getCurrentActivity());
                        AdhocLogger.logErrorLong("Utils", "getDialogViews2layers -------- activity name  = " + ActivityTracker.getInstance().getCurrentActivity().getClass().getName());
                    }
                    // currentView must be non-null here, as in findActivityDialogView.
                    AdhocLogger.logErrorLong("Utils", "getDialogViews2layers -------- mCurentView.getContext() name = " + currentView.getContext().getClass().getName());
                    AdhocLogger.logErrorLong("Utils", "getDialogViews2layers -------- mCurentView.getContext() = " + currentView.getContext());

                    AdhocLogger.logErrorLong("Utils", "getDialogViews2layers: " + views[i].getContext().getClass());
                    // 若类型之间一样，说明找到了当前的dialog
                    if (isContextEqualToActivity) {
                        resultContentViews[1] = views[i];
                        break;
                    }
                }
            }
        }
        return resultContentViews;
    }

    /**
     * Synchronized on AdhocUtils.class, so package lookups from this class run one at a time. It
     * throws NameNotFoundException for an unknown package and NullPointerException for a null
     * context; each caller catches Throwable.
     */
    synchronized private static PackageInfo getPackageInfo2(Context context, String packageName) throws Throwable {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
        return packageInfo;
    }

    public static boolean isMainThread() {
        return (Looper.myLooper() == Looper.getMainLooper());
    }

    /**
     * Returns true for a null context and false when the process list is null. Otherwise it is
     * true only if a process named exactly after the package reports IMPORTANCE_FOREGROUND, so a
     * foreground process with another name does not count.
     */
    public static boolean isAppInForeground(Context context){
        if (context == null) {
            return true;
        }
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up the RenderItem for the current page and this view and builds fresh JSON from the
     * view. It passes both to applyRevertData and returns true only when that call does; it
     * returns false when no RenderItem exists.
     */
    public static boolean updateRevertData(View target){
        RenderItem renderItem = AdhocManager.getInstance().getRenderManager().findRenderItem(ActivityTracker.getInstance().getPageName(), target);
        JSONObject originRevertData = null;

        if (renderItem != null){
            // 最新获取的view数据与renderItem的原始数据比对
            originRevertData = renderItem.getData();
            JSONObject currentJson = JsonTransformer.getInstance().buildJsonFromView(target);
            if (JsonTransformer.getInstance().applyRevertData(currentJson, originRevertData, renderItem)){
                // 原始数据更新
                AdhocLogger.logDebug("Revert-adhoc-data >> not null and update new AdhocRevertData");
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts "true" or "false" in any case. Anything else, including null, is routed through the
     * thrown NumberFormatException into the same warning-and-false path as isIntegerString.
     */
    public static boolean isBooleanString(String dataString){
        try {
            if (!"true".equalsIgnoreCase(dataString) && !"false".equalsIgnoreCase(dataString)) {
                throw new NumberFormatException();
            }
        } catch (NumberFormatException ex) {
            AdhocLogger.logWarning("数据格式异常，未执行改变 " + dataString);
            return false;
        }
        return true;
    }

    public static long currentTimeSeconds() {
        // Truncates to whole seconds since the epoch: 1999 ms gives 1.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Checks INTERNET against this process's own pid and uid, unlike hasCallingPermission, which
     * also accepts an IPC caller; a null context gives false.
     */
    public static boolean hasInternetPermission(Context context){
        if (context == null) {
            return false;
        }

        if (context.checkPermission(android.Manifest.permission.INTERNET, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED){
            return true;
        }
        return false;
    }

    /**
     * Catching RuntimeException makes a null input (NullPointerException from Float.parseFloat)
     * return false as well. Forms that Float.parseFloat accepts, such as "1e3", "NaN" and padded
     * whitespace, pass.
     */
    public static boolean isFloatString(String dataString){
        try {
            Float.parseFloat(dataString);
        } catch (RuntimeException ex) {
            AdhocLogger.logWarning("数据格式异常，未执行改变 " + dataString);
            return false;
        }
        return true;
    }

    /**
     * Returns -1 when the package info cannot be read, including for a null context, whose
     * NullPointerException is raised inside the try.
     */
    public static int getAppVersionCode(Context context) {
        PackageInfo pi = null;
        try {
            pi = getPackageInfo2(context, context.getPackageName());
        } catch (Throwable e) {
            AdhocLogger.logError(e);
        }
        int version = -1;
        if (pi != null) {
            version = pi.versionCode;
        }
        return version;
    }

    /**
     * Reads the version stored under "crashed" through SpHelper; empty means none and gives false.
     * A stored version lower than appVersion is cleared and gives false, while an equal or higher
     * one gives true. Example: stored "1.2" against app "1.3" compares "2" to "3" for -1, so the
     * key is cleared. If compareVersion throws, version stays 0 and the result is true.
     */
    public static boolean isCrashedVersion(String appVersion){
        String crashedState = SpHelper.getString("crashed", "");
        if (TextUtils.isEmpty(crashedState)){
            // 沒有，直接返回
            return false;
        }
        else {
            // 存在crashed版本，比较crashed版本与当前app版本，crashed版本低于当前版本则删除crashed数据并返回false，否则返回true
            int version = 0;
            try {
                version = compareVersion(crashedState, appVersion);
            } catch (Throwable e) {
                AdhocLogger.logError(e);
            }

            AdhocLogger.logInfoLong("Utils","crashedState -------- compare = " + version);

            if (version < 0){
                // 当前版本高于crashed版本，去除crashedState
                SpHelper.putString("crashed", "");
                return false;
            }
            else {
                return true;
            }
        }
    }

    /**
     * Converts a trimmed string to the most specific type. null or blank gives null,
     * "true"/"false" in any case give a Boolean, and whole numbers give a Long. Decimals give a
     * Double, and anything else is returned as the trimmed string.
     */
    public static Object parseValue(String value){
        if (value == null || value.trim().equals("")){
            return null;
        }
        value = value.trim();
        // 判断值是否符合逻辑，true/false可以直接解析为boolean值，否则直接返回字符串，判断是数字的转为数值返回
        if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)){
            return Boolean.valueOf(value); // 返回boolean值
        }

        // 判断整数和浮点数
        if (value.matches("^-?[1-9]\\d*$")) { // 判断是否是整数
            // The integer pattern forbids leading zeros, so "0" and "007" are not read as a Long.
            // A value outside Long range makes Long.valueOf throw NumberFormatException to the
            // caller.
            return Long.valueOf(value);// 返回整数
        }

        // 判断浮点数
        if (value.matches("^[-]?[1-9]\\d*\\.\\d*|-?0\\.\\d*[1-9]\\d*$")){
            // A decimal needs a nonzero integer part or a nonzero fraction digit. "12.5" and "1."
            // give a Double, but "0", "0.0" and "1e3" fall through and come back as strings.
            return Double.valueOf(value);// 返回浮点数
        }
        // 不符合类型也返回字符串
        return value;// 返回原本字符串
    }

    /**
     * Masks screenLayout to its size bits and returns true for LARGE or XLARGE, the only size
     * constants at or above LARGE.
     */
    public static boolean isTablet(Context context){
        int scalesize = context.getResources().getConfiguration().screenLayout;
        scalesize = scalesize&Configuration.SCREENLAYOUT_SIZE_MASK;
        return scalesize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
