// Stand-in for the Xiaomi billing SDK's one-off purchase (a billing service, not rebuilt here).
package com.xiaomi.hy.dj.purchase;

public class UnrepeatPurchase {
    private String cpOrderId;
    private String chargeCode;

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setChargeCode(String chargeCode) {
        this.chargeCode = chargeCode;
    }
}
