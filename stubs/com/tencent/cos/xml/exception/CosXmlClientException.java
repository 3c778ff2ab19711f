/*
 * Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android), which the build does not
 * take: only the members CosUploadHelper calls. See CosXmlService for what an upload does here.
 */
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {

    public final int errorCode;

    public CosXmlClientException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
