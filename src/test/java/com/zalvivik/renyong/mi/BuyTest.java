package com.zalvivik.renyong.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.xiaomi.hy.dj.HyDJ;
import com.zalvivik.renyong.App;
import com.zalvivik.renyong.lib.GameApi;
import com.zalvivik.renyong.logic.util.PrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** GameApi.postBuy through the pay dialog to HyDJ. */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {

    /**
     * Each call opens a fresh dialog; the 500 ms idle lets the posted buy run before the latest
     * dialog is read. Row 0 is Alipay and row 1 is WeChat Pay.
     */
    private ListView payDialog() {
        GameApi.postBuy();
        App.idle(500);
        ListView items = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals("支付宝", items.getAdapter().getItem(0));
        assertEquals("微信支付", items.getAdapter().getItem(1));
        return items;
    }

    @Test
    public void buyUnpaidThenPaid() {
        MiMainActivity main = App.startWithAds();
        // HyDJ answers unpaid unless setPaid(true) was called, so its error text reaches a toast
        // and no unlock is sent.
        payDialog().performItemClick(null, 0, 0);
        App.idle(0);
        assertTrue(ShadowToast.showedToast("支付未完成"));
        assertFalse(App.game().contains("AMenu.chooseUnlock()"));

        HyDJ.setPaid(true);
        payDialog().performItemClick(null, 1, 1);
        // No idle is needed here, because the unlock is already recorded when performItemClick
        // returns.
        assertTrue(App.game().contains("AMenu.chooseUnlock()"));
        // The saved item id is 1 after the paid run; the default 0 would mean nothing was saved.
        assertEquals(1, PrefUtil.getValue(main, "Key_Save_Bought_Item_ID_", 0));
    }
}
