/*
 * Uploads a local file to a cloud object-storage bucket and reports the outcome through
 * UploadCallback. uploadFile validates the context, callback, path, file and network first,
 * failing fast with a negative code. It then asks the shared TransferManager to upload under a key
 * from buildCosPath. The result listener turns SDK success or failure into onSuccess2 or
 * onFailure(-3). The TransferManager is built lazily once, and it draws temporary session
 * credentials from CosCredentialProvider, which fetches them over HTTP each time the SDK asks for
 * new ones.
 */
package com.to.withdraw.helper;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.to.base.AppHolder;
import com.to.base.common.MachineUtils;
import com.to.base.common.RandomUtils;
import com.to.base.common.TLog;
import com.to.base.network2.CosTempKey;
import com.to.base.network2.HttpResponse;
import com.to.base.network2.UserIdStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CosUploadHelper {


    /**
     * Built on first use by getTransferManager and reused for every later upload in the process.
     */
    private static TransferManager transferManager;

    /**
     * Lazily creates the manager: a service config for the fixed region, a CosXmlService bound to
     * the application context and the temporary-key provider, and default transfer settings. Later
     * calls return the same instance without rebuilding.
     */
    private static TransferManager getTransferManager() {
        if (transferManager == null) {
            CosXmlServiceConfig configuration = new CosXmlServiceConfig.Builder()
                    .setRegion("ap-guangzhou")
                    .setDebuggable(false)
                    .builder();
            CosCredentialProvider credentialProvider = new CosCredentialProvider();
            CosXmlService cosXmlService = new CosXmlService(AppHolder.getContext(), configuration, credentialProvider);
            TransferConfig transferConfig = new TransferConfig.Builder().build();
            transferManager = new TransferManager(cosXmlService, transferConfig);
        }
        return transferManager;
    }

    /**
     * Failure codes: -1 empty path, -2 path is a directory or missing, -4 no network, -3 upload
     * failed. A null context or callback is only logged, because there is nobody to report to. The
     * upload itself is asynchronous, so this returns before either callback fires.
     */
    public static void uploadFile(Context context,String filePath, final UploadCallback callback) {
        if (context == null|| callback == null) {
            TLog.i("ToSdk", "TcCosHelper", "context || callback is null!");
            return;
        }

        if (TextUtils.isEmpty(filePath)) {
            callback.onFailure(-1, "path is null");
            return;
        }

        File file = new File(filePath);
        // Checking isDirectory before exists still covers both cases, since a missing path is
        // neither.
        if (file.isDirectory() || !file.exists()) {
            callback.onFailure(-2, "file is directory or no exists");
            return;
        }

        if (!MachineUtils.isNetworkAvailable(context)) {
            callback.onFailure(-4, "network error");
            return;
        }

        TLog.i("ToSdk", "TcCosHelper", "file path = " + filePath);

        // The destination key is built fresh for each call, so two uploads of the same file get
        // different keys. The task returned here is used only to attach listeners.
        COSXMLTask listener = getTransferManager().upload("user-YOUR_APP_ID", buildCosPath(context), filePath, null);

        listener.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                TLog.i("ToSdk", "TcCosHelper", "onStateChanged : state = " + state);
            }
        });

        listener.setCosXmlProgressListener(new CosXmlProgressListener() {

            @Override
            public void onProgress(long l, long l1) {
                TLog.i("ToSdk", "TcCosHelper", "onProgress : key = " + l + " ||| target = " + l1);
            }
        });

        listener.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // Either exception may be null, so each is guarded and falls back to -1 or
                // "unknown error" in the log.
                TLog.i("ToSdk", "TcCosHelper", "onFail : ", "CosXmlClientException = " + (exception!=null?exception.errorCode : -1) + "||" + (exception!=null?exception.getMessage() : "unknown error"));
                TLog.i("ToSdk", "TcCosHelper", "onFail : ", "CosXmlServiceException = " + (serviceException!=null?serviceException.toString() : "unknown error"));

                // The callback receives only the client exception's message; details from the
                // service exception are logged but not passed on.
                callback.onFailure(-3, exception!=null?exception.getMessage() : "unknown error");
            }
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                TLog.i("ToSdk", "TcCosHelper", "onSuccess", "accessUrl = " + cosXmlResult.accessUrl);
                // Hands the public access URL of the stored object to the caller.
                callback.onSuccess2(cosXmlResult.accessUrl);
            }
        });
    }

    /**
     * Builds the object key image/feedback/<package>/<yyyyMMdd>/<device id>/<millis><8 random
     * chars>. The date uses Locale.US so its digits don't depend on the device locale. The
     * millisecond timestamp plus random suffix keeps keys from colliding when one device uploads
     * twice on the same day.
     */
    private static String buildCosPath(Context context) {
        String packageName = context.getPackageName();
        String date=new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String userId = MachineUtils.getDeviceId(context);
        long timeStamp = System.currentTimeMillis();
        String rand = RandomUtils.randomString(8);
        return "image" + File.separator + "feedback" + File.separator + packageName + File.separator + date + File.separator + userId + File.separator
                + timeStamp + rand;
    }

    public interface UploadCallback {
        void onSuccess2(String path);

        void onFailure(int errorCode, String errorMsg);
    }

    static class CosCredentialProvider extends BasicLifecycleCredentialProvider {

        /**
         * Called by the SDK's lifecycle provider when it needs new credentials. Keys are used only
         * from an HTTP 200 response whose body parses to a CosTempKey with non-null credentials;
         * the start and expiry times come from that response. Any other case returns null.
         */
        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            // 首先从您的临时密钥服务器获取包含了密钥信息的响应
            HttpResponse response = UserIdStore.getCosCredentials();
            if (response != null && response.isSuccessful() && response.code == 200) {
                // 解析返回结果
                CosTempKey tempKeyResponse = CosTempKey.parse(response.body);
                if (tempKeyResponse != null && tempKeyResponse.getCredentials() != null) {
                    String tmpSecretId = tempKeyResponse.getCredentials().getTmpSecretId();
                    String tmpSecretKey = tempKeyResponse.getCredentials().getTmpSecretKey();
                    String sessionToken = tempKeyResponse.getCredentials().getSessionToken();
                    long expiredTime = tempKeyResponse.getExpiredTime();
                    long startTime = tempKeyResponse.getStartTime();
                    return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime);
                }
            }
            return null;
        }
    }
}
