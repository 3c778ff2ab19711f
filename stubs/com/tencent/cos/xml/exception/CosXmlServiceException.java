/*
 * Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android), which the build does not
 * take: only the members CosUploadHelper calls. See CosXmlService for what an upload does here.
 */
package com.tencent.cos.xml.exception;

/** A failure answered by the storage service; the stand-in never raises one. */
public class CosXmlServiceException extends Exception {
}
