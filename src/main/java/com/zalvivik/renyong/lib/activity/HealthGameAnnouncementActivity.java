package com.zalvivik.renyong.lib.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvivik.renyong.lib.GameApi;
import com.zalvivik.renyong.lib.GameConfig;
import com.zalvivik.renyong.lib.util.OtherADS;
import com.zalvivik.renyong.logic.util.GlobalUtil;
import com.zalvivik.renyong.logic.util.LayoutUtil;
import com.zalvivik.renyong.protocal.ProtoclApi;
import com.zalvivik.renyong.util.AgeHint;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class HealthGameAnnouncementActivity extends Activity {
	private static final String Tag = "health_activity";
	/**
	 * The only message code the handler reacts to; it is sent only as a delayed message.
	 */
	private static final int code_next_activity = 110;
	private int permissionReqCount = 0;
	/**
	 * The no-arg Handler binds to the looper of the thread that builds the activity, so the
	 * delayed messages run on the UI thread.
	 */
	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == code_next_activity) {
				// lastOk becomes true only here, so toNextActivity cannot open the main activity
				// before a timer has expired.
				lastOk = true;
				next();
			}
		}
	};
	private boolean lastOk = false;

	/**
	 * When the timer fires while the activity is paused, this only records it in mCanJump, and the
	 * next onResume performs the jump.
	 */
	private void next() {
		if (mCanJump) {
			toNextActivity();
		} else {
			mCanJump = true;
		}
	}

	public void toNextActivity() {
		Log.e(Tag, "toNextActivity " + permissionOk + " " + lastOk);
		// need_init is static, so ad initialization runs once per process; after it, the method
		// waits another 2000 ms instead of jumping right away.
		if (permissionOk && need_init) {
			need_init = false;
			GameApi.initAdApp(getApplication());
			mHandler.removeMessages(code_next_activity);
			mHandler.sendEmptyMessageDelayed(code_next_activity, 2000);
			return;
		}
		// Without granted permissions nothing happens here; the permission callback later sets
		// permissionOk and re-arms the timer through enterGame.
		if (permissionOk && lastOk) {
			if (appInitFailed) {
				new AlertDialog.Builder(this)
					.setMessage("渠道SDK初始化失败，请重新启动游戏！")
					.setCancelable(false)
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// finish方法仅仅退出当前Activity，如果需要结束APP就需要使用System.exit(0)
							finish();
							System.exit(0);
						}
					}).show();
				return;
			}
			Log.e("tonext", "tonext " + GameConfig.mainActivityClass.getSimpleName());
			GlobalUtil.startMainActivity(this, GameConfig.mainActivityClass);
			this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);


		initView();
		// A stored agreement skips the dialog; otherwise nothing else starts until the user
		// accepts.
		if(ProtoclApi.getIsAgreeProtocol(this)){
			enterGame();
		}else{
			ProtoclApi.showProtoclDialog2(this, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which){
					ProtoclApi.setAgreed(HealthGameAnnouncementActivity.this);
					enterGame();
					GameApi.iSdkApi.onPrivacyPolicyAgreed(HealthGameAnnouncementActivity.this);
				}
			});
		}
	}
	/**
	 * Called from the agreement path and again from the permission callback; removing pending
	 * messages first keeps a single timer and restarts its full 3 s delay.
	 */
	private void enterGame(){
		GameApi.real_init_app();
		// This check may itself send the permission request, in which case permissionOk stays
		// false until onRequestPermissionsResult.
		if (isGrantExternalRW(this)) {
			Log.e("unity", "permissiong Ok");
			permissionOk = true;
		}
		OtherADS.initOtherAdOnSplash(this);
		mHandler.removeMessages(code_next_activity);
		mHandler.sendEmptyMessageDelayed(code_next_activity, 3000);

	}
	private void initView() {
		String bg;
		Bitmap bmpBG = null;
		InputStream is = null;
		try {
			if (LayoutUtil.isLandscape(this)) {
				bg = "health_land.png";
			} else {
				bg = "health_port.png";
			}
			is = getAssets().open(bg);
			// If opening or decoding fails, bmpBG stays null and the ImageView is added with no
			// image.
			if(is != null){
				bmpBG = BitmapFactory.decodeStream(is);
				is.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		FrameLayout fl = new FrameLayout(this);
		FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		ImageView imgBG = new ImageView(this);
		if(bmpBG != null) imgBG.setImageBitmap(bmpBG);
		imgBG.setLayoutParams(mLayoutParams);
		fl.addView(imgBG);
		setContentView(fl);

		TextView copyRight = new TextView(this);
		copyRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		copyRight.setBackgroundColor(Color.TRANSPARENT);
		copyRight.setTextColor(Color.BLACK);
		copyRight.setGravity(Gravity.BOTTOM|Gravity.CENTER);
		copyRight.setText(GameConfig.copyRight);
		int padding = LayoutUtil.dip2px(this, 18.f);
		copyRight.setPadding(padding, padding, padding, padding);

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		fl.addView(copyRight,params);
		AgeHint.addAgeHint2FrameLayout(this, fl);
	}

	/**
	 * Static, so a granted state carries over to later instances in the same process.
	 */
	static boolean permissionOk;

	private boolean mCanJump = false;

	@Override
	protected void onResume() {
		super.onResume();
		// True here when the timer fired during the pause, so the jump resumes at once; otherwise
		// this resume only enables the next timer callback.
		if (mCanJump) {
			next();
		}
		mCanJump = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		mCanJump = false;
	}

	/**
	 * Static guard that keeps requestPermissions to one call per process.
	 */
	static boolean request_once;
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			  int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 1) {
			List<String> errList = new ArrayList<String>();
			for (int i = 0; i < permissions.length; i++) {
				String permission = permissions[i];
				Log.e("unity", permission + " -  2");
				if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
					errList.add(permission);
				}
			}

			// permissionOk is set whatever the grant results were, so a denial still lets the flow
			// continue.
			permissionOk = true;
			enterGame();
		}
	}

	// 权限列表
	public String[] myPermissions() {
		return GameConfig.permissions;
	}

	static private boolean need_init = true;
	// check权限
	@TargetApi(23)
	public boolean isGrantExternalRW(Activity activity) {
		// Runtime permission checks exist only from API 23, so older versions count as granted.
		if (Build.VERSION.SDK_INT < 23) {
			return true;
		}
		String[] permissions = myPermissions();
		if (permissions == null || permissions.length == 0) {
			return true;
		}

		List<String> myPermissions = new ArrayList<String>();
		for (String permission : permissions) {
			boolean needRqst = activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED;
			if (needRqst) {
				myPermissions.add(permission);
			}

		}
		if (myPermissions.size() == 0) {
			return true;
		}
		// Below API 26, missing permissions are reported as granted without asking.
		if (Build.VERSION.SDK_INT < 26) {
			return true;
		}
		if (myPermissions.size() > 0) {
			String[] arr = new String[myPermissions.size()];
			myPermissions.toArray(arr);
			// After the first request, later checks return false without asking again, leaving
			// progress to the permission callback.
			if(!request_once){
				activity.requestPermissions(arr, 1);
				request_once = true;
			}
			return false;
		}
		return true;
	}

	/**
	 * toNextActivity reads this only after both the permission and timer conditions hold; when
	 * true it shows a dialog that exits the process.
	 */
	public static boolean appInitFailed = false;

	static private boolean protocal_ok = true;
}
