/*
 * Carries a mediation error code and message, plus the per-platform code and message when built
 * from an AdError2. toString joins all four for logging.
 */
package tosdk.ad;

import androidx.annotation.NonNull;

import to.mediation.ad.model.AdError2;

/**
 * @desc 聚合错误信息
 */
public class ErrorInfo {
    // 聚合错误码
    private String errorCode;
    // 聚合错误信息
    private String errorMsg;
    // 各渠道错误码
    private String platformCode;
    // 各渠道错误信息
    private String platformMsg;


    /**
     * Leaves platformCode and platformMsg null, and toString prints them as "null".
     */
    public ErrorInfo(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * Copies the four values once, so later changes inside adError are not seen. A null adError
     * throws NullPointerException.
     */
    public ErrorInfo(final AdError2 adError) {
        this.errorCode = adError.getErrorCode();
        this.errorMsg = adError.getErrorMsg();
        this.platformCode = adError.getPlatformCode();
        this.platformMsg = adError.getPlatformMsg();
    }

    @NonNull
    @Override
    public String toString() {
        return "errorCode: " + errorCode + " errorMsg: " + errorMsg + "platformCode: " + platformCode + "platformMsg: " + platformMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformMsg() {
        return platformMsg;
    }
}
