/*
 * Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android), which the build does not
 * take: only the members CosUploadHelper calls. See CosXmlService for what an upload does here.
 */
package com.tencent.cos.xml;

import android.content.Context;
import android.net.Uri;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The storage service, kept on this machine: an object is stored as a file under the app's files
 * directory (cos/<region>/<bucket>/<key>) once the credential provider has given valid
 * credentials, and its URL is that file's URI. Nothing leaves the machine.
 */
public class CosXmlService {

    /** Client error codes, as the SDK's ClientErrorCode numbers them. */
    public static final int INVALID_CREDENTIALS = 10001;
    public static final int IO_ERROR = 10005;

    private final File root;
    private final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.root = new File(context.getFilesDir(), "cos" + File.separator + config.region);
        this.credentialProvider = credentialProvider;
    }

    public interface Progress {
        void onProgress(long complete, long target);
    }

    /** Stores the file under the bucket and key; returns the stored object's URL. */
    public String putObject(String bucket, String cosPath, String srcPath, Progress progress) throws CosXmlClientException {
        try {
            credentialProvider.getCredentials();
        } catch (QCloudClientException e) {
            throw new CosXmlClientException(INVALID_CREDENTIALS, e.getMessage());
        }
        File src = new File(srcPath);
        File dest = new File(new File(root, bucket), cosPath);
        long target = src.length();
        long done = 0;
        dest.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                done += n;
                progress.onProgress(done, target);
            }
        } catch (IOException e) {
            dest.delete();
            throw new CosXmlClientException(IO_ERROR, e.getMessage());
        }
        return Uri.fromFile(dest).toString();
    }
}
