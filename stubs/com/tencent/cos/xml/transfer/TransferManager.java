/*
 * Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android), which the build does not
 * take: only the members CosUploadHelper calls. See CosXmlService for what an upload does here.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs uploads one after another on a background thread. */
public class TransferManager {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    /** Starts the upload; uploadId, for resuming an earlier one, is not kept here. */
    public COSXMLTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        final COSXMLTask task = new COSXMLTask(service, bucket, cosPath, srcPath);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                task.run();
            }
        });
        return task;
    }
}
