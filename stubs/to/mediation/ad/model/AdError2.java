// Stand-in for the AnyThink/TopOn mediation SDK type that the code names to.mediation.ad.model.AdError2
// (also called tosdk.core.common.api.AdError2; mediation.network.core.api.AdError is this too):
// the error a failed load or play reports.
package to.mediation.ad.model;

public class AdError2 {
    private final String code;
    private final String msg;
    private final String platformCode;
    private final String platformMsg;

    public AdError2(String code, String msg, String platformCode, String platformMsg) {
        this.code = code;
        this.msg = msg;
        this.platformCode = platformCode;
        this.platformMsg = platformMsg;
    }

    public String getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return msg;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformMsg() {
        return platformMsg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return "code:" + code + " msg:" + msg + " platformCode:" + platformCode + " platformMsg:" + platformMsg;
    }
}
