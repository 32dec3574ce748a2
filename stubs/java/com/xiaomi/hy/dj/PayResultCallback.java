// Stand-in for the Xiaomi billing SDK's payment callback (a billing service, not rebuilt here).
package com.xiaomi.hy.dj;

public interface PayResultCallback {
    void onError(int errorCode, String message);

    void onSuccess(String orderId);
}
