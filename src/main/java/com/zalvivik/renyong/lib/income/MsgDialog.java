/*
 * Shows a message by attaching an inflated layout straight onto the activity's decor view instead
 * of using a system dialog. One instance reuses one inflated view: show sets the text and attaches
 * it, dismiss detaches it, and tapping the OK view dismisses it.
 */
package com.zalvivik.renyong.lib.income;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvivik.renyong.logic.util.LayoutUtil;

public class MsgDialog implements View.OnClickListener {

	Activity mActivity;
	ViewGroup root;
	View dialogView;
	TextView btnOk;
	TextView tvMsg;
	public MsgDialog(Activity context) {
		mActivity = context;
		root = LayoutUtil.getDecorView(context);
		// initView must run before the listener is set, because it creates btnOk.
		initView();
		btnOk.setOnClickListener(this);
	}
	
	public void show(String msg){
		// Detaching first lets a second show replace the message; adding a view that already has a
		// parent would throw.
		dismiss();
		if(dialogView.getParent() == null){
			tvMsg.setText(msg);
			root.addView(dialogView);
		}
	}
	
	public void dismiss(){
		if(dialogView.getParent() != null){
			root.removeView(dialogView);
		}
	}
	
	@Override
	public void onClick(View v) {
		dismiss();
	}
	
	private void initView() {
		LayoutInflater mInflater = LayoutInflater.from(mActivity);
		int layout_dialog_id = LayoutUtil.getLayoutResourceId(mActivity, "game_lib_msg_dialog_layout");
		// The decor view is passed only to build layout params; attachToRoot is false because show
		// does the attaching.
		dialogView = mInflater.inflate(layout_dialog_id, LayoutUtil.getDecorView(mActivity), false);
		int id_kitty_btn_ok_id = LayoutUtil.getIdResourceId(mActivity, "hello_kitty_ok");
		btnOk = dialogView.findViewById(id_kitty_btn_ok_id);
		int from_msg_id = LayoutUtil.getIdResourceId(mActivity, "game_lib_from_msg");
		tvMsg = dialogView.findViewById(from_msg_id);
	}
}
