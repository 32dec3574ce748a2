/*
 * Builds one white-on-blue "客服" text view and adds it to or removes it from the decor view's top
 * start corner on the UI thread; setOnClick gives it its click action.
 */
package com.zalvivik.renyong.lib.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalvivik.renyong.logic.util.LayoutUtil;

/**
 * A square icon on the activity's decor view: a plain placeholder with a word on it. The point
 * gives the icon's size (x) and its margin (y) in pixels.
 */
public class DrawableViewHolder {
    private final Activity mActivity;
    private final TextView mView;
    private final FrameLayout.LayoutParams mParams;

    public DrawableViewHolder(Activity activity, Point sizeAndMargin) {
        mActivity = activity;
        mView = new TextView(activity);
        mView.setText("客服");
        mView.setTextColor(Color.WHITE);
        mView.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));
        mView.setGravity(Gravity.CENTER);
        // x sets both sides, e.g. Point(120, 16) gives a 120 px square 16 px in from the top and
        // start edges.
        mParams = new FrameLayout.LayoutParams(sizeAndMargin.x, sizeAndMargin.x, Gravity.TOP | Gravity.START);
        mParams.setMargins(sizeAndMargin.y, sizeAndMargin.y, sizeAndMargin.y, sizeAndMargin.y);
    }

    public void setOnClick(View.OnClickListener listener) {
        // The listener stays on the view across hides and shows.
        mView.setOnClickListener(listener);
    }

    public void postShowView() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The parent check makes repeated shows add the view only once.
                if (mView.getParent() == null) {
                    LayoutUtil.getDecorView(mActivity).addView(mView, mParams);
                }
            }
        });
    }

    public void postHideView() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hiding a view that is not shown does nothing; a later show re-adds the same
                // view.
                if (mView.getParent() != null) {
                    LayoutUtil.getDecorView(mActivity).removeView(mView);
                }
            }
        });
    }
}
