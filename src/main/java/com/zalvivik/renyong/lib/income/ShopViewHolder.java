/*
 * Shows the coin shop as a new AlertDialog with a cancel button and passes the tapped row, with
 * this holder, to the listener, which can get the activity back through getmActivity.
 */
package com.zalvivik.renyong.lib.income;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * The coin shop: a dialog listing the coin items; a click hands the item's position to the listener.
 */
public class ShopViewHolder {

    public interface ShopDialogListener {
        void onItemClicked(ShopViewHolder holder, int position);
    }

    /**
     * There is one entry, so the listener only ever receives position 0.
     */
    private static final String[] ITEMS = {"100 金币"};

    private final Activity mActivity;
    private ShopDialogListener mListener;

    public ShopViewHolder(Activity activity) {
        mActivity = activity;
    }

    public Activity getmActivity() {
        return mActivity;
    }

    public void setListener(ShopDialogListener listener) {
        mListener = listener;
    }

    /**
     * Builds and shows a new dialog on each call, so call it on the UI thread.
     */
    public void show() {
        new AlertDialog.Builder(mActivity)
                .setTitle("金币商店")
                .setItems(ITEMS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no listener the tap just closes the dialog.
                        if (mListener != null) {
                            mListener.onItemClicked(ShopViewHolder.this, which);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
