/*
 * Declares the calls a channel SDK implementation supplies: delayed initialization, order
 * reporting and recovery, payment, exit handling and privacy-policy acceptance.
 */
package com.zalvivik.renyong.lib.api;

import android.app.Application;
import android.content.Context;

import com.zalvivik.renyong.logic.api.IBaseApi;

public interface ISdkApi extends IBaseApi {
	void realInit(Application app);
	void reportDropOrder();

    void sdkApiDoPay(String id);

    void sdkApiHandleOrderDrop();

	boolean sdkApiOnGameExit();

	// 有关隐私协议

	void onPrivacyPolicyAgreed(Context context);
}
