/*
 * Shows a two-row pay dialog and maps the tapped row through PAY_TYPES before calling the listener
 * with this holder.
 */
package com.zalvivik.renyong.mi.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The pay dialog: Alipay or WeChat Pay, handed to the listener as pay type 0 or 2.
 */
public class PayHolder {

    public interface PayDialogListener {
        void onItemClicked(PayHolder payHolder, int payType);
    }

    private static final String[] PAY_NAMES = {"支付宝", "微信支付"};
    /**
     * Parallel to PAY_NAMES by index: row 0 gives type 0 and row 1 gives type 2, so both arrays
     * must keep the same length and order.
     */
    private static final int[] PAY_TYPES = {0, 2};

    private final Activity mActivity;
    private PayDialogListener mListener;

    public PayHolder(Activity activity) {
        mActivity = activity;
    }

    public void setPayListener(PayDialogListener listener) {
        mListener = listener;
    }

    public void show() {
        new AlertDialog.Builder(mActivity)
                .setTitle("选择支付方式")
                .setItems(PAY_NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            // With no listener the tap just closes the dialog.
                            mListener.onItemClicked(PayHolder.this, PAY_TYPES[which]);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
