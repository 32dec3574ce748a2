// Stand-in for the Xiaomi MiMo ad SDK (an ad service, not rebuilt here): a failed load.
package com.xiaomi.ad.mediation;

public class MMAdError {
    public int errorCode;
    public String externalErrorCode;
    public String errorMessage;

    public MMAdError(int errorCode, String externalErrorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.externalErrorCode = externalErrorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "MMAdError " + errorCode + " " + externalErrorCode + " " + errorMessage;
    }
}
