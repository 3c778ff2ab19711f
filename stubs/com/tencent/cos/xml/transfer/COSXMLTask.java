/*
 * Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android), which the build does not
 * take: only the members CosUploadHelper calls. See CosXmlService for what an upload does here.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

/**
 * One upload. Its listeners may be set after it has started: the latest state and the outcome
 * reach a listener as it is set.
 */
public class COSXMLTask {

    private final CosXmlService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private TransferState state = TransferState.WAITING;
    private TransferStateListener stateListener;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private CosXmlResult result;
    private CosXmlClientException failure;

    COSXMLTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
    }

    public synchronized void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
        if (listener != null) listener.onStateChanged(state);
    }

    public synchronized void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public synchronized void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
        deliver();
    }

    void run() {
        setState(TransferState.IN_PROGRESS);
        try {
            CosXmlResult done = new CosXmlResult();
            done.accessUrl = service.putObject(request.bucket, request.cosPath, srcPath, new CosXmlService.Progress() {
                @Override
                public void onProgress(long complete, long target) {
                    CosXmlProgressListener listener;
                    synchronized (COSXMLTask.this) {
                        listener = progressListener;
                    }
                    if (listener != null) listener.onProgress(complete, target);
                }
            });
            synchronized (this) {
                result = done;
            }
            setState(TransferState.COMPLETED);
        } catch (CosXmlClientException e) {
            synchronized (this) {
                failure = e;
            }
            setState(TransferState.FAILED);
        }
        synchronized (this) {
            deliver();
        }
    }

    private synchronized void setState(TransferState newState) {
        state = newState;
        if (stateListener != null) stateListener.onStateChanged(newState);
    }

    private void deliver() {
        if (resultListener == null || (result == null && failure == null)) return;
        CosXmlResultListener listener = resultListener;
        resultListener = null;
        if (result != null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, failure, null);
        }
    }
}
