// Stand-in for the Xiaomi billing SDK (a billing service, not rebuilt here). Every payment answers
// unpaid (onError) unless a test's own call to setPaid(true) says the player paid.
package com.xiaomi.hy.dj;

import android.app.Activity;

import com.xiaomi.hy.dj.purchase.UnrepeatPurchase;

public class HyDJ {
    private static final HyDJ instance = new HyDJ();
    private static boolean paid = false;

    public static HyDJ getInstance() {
        return instance;
    }

    /** For tests only. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public void aliPay(Activity activity, UnrepeatPurchase purchase, PayResultCallback callback) {
        pay(purchase, callback);
    }

    public void wxPay(Activity activity, UnrepeatPurchase purchase, PayResultCallback callback) {
        pay(purchase, callback);
    }

    private void pay(UnrepeatPurchase purchase, PayResultCallback callback) {
        if (paid) {
            callback.onSuccess(purchase.getCpOrderId());
        } else {
            callback.onError(-1, "支付未完成");
        }
    }
}
