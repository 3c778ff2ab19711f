/*
 * Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android), which the build does not
 * take: only the members CosUploadHelper calls. See CosXmlService for what an upload does here.
 */
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {

    void onProgress(long complete, long target);
}
