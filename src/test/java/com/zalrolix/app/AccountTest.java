/*
 * Drives the account screens against the test's API server, which some tests restart with their
 * own data. The @Before step signs in and copies the email and token into zhuye's static fields,
 * which the screens read for their requests. Each test then taps views and checks icons, toasts,
 * started intents or finishing.
 */
package com.zalrolix.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sponsoring, gifts, membership, the screens that only show their layout and list rows opened alone. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends Screens {
    @Before
    public void signIn() throws Exception {
        api.stop();
        // Restarts the server with one gift code, GIFT30, worth 30, so the redeem test has a known
        // valid code.
        api = Screens.api(Screens.data("gifts", new JSONObject().put("GIFT30", 30)));
        JSONObject login = Screens.signIn(api, "a@b.cn");
        zhuye.email = "a@b.cn";
        zhuye.token = login.getString("token");
    }

    @Test
    public void sponsorShowsEachPayCode() {
        my_dote d = Screens.open(my_dote.class);
        // Each pair is a tapped view and the pay-code image tx2 must show after it; xxbj7 is
        // tapped twice, and tx3 also selects the zf_wx image.
        int[][] taps = {{R.id.xxbj6, R.mipmap.zf_zfb}, {R.id.xxbj7, R.mipmap.zf_qq}, {R.id.xxbj5, R.mipmap.zf_wx},
                {R.id.xxbj7, R.mipmap.zf_qq}, {R.id.tx3, R.mipmap.zf_wx}};
        for (int[] t : taps) {
            d.findViewById(t[0]).performClick();
            assertEquals(t[1], MainScreenTest.icon(d.findViewById(R.id.tx2)));
        }
        d.findViewById(R.id.xxbj4).performClick();
        assertTrue(d.isFinishing());
    }

    @Test
    public void giftCodeWorksOnceAndOthersAreRefused() {
        my_gift g = Screens.open(my_gift.class);
        // The same code is entered twice, then an unknown one. The first redeem succeeds, and the
        // repeat and the unknown code are both refused; settling after each keeps the toasts in
        // order.
        for (String code : new String[]{"GIFT30", "GIFT30", "NOPE"}) {
            ((EditText) g.findViewById(R.id.bjk1)).setText(code);
            g.findViewById(R.id.xxbj3).performClick();
            Screens.settle();
        }
        assertEquals("[兑换成功, 兑换码无效, 兑换码无效]", Screens.toasts.toString());
        g.findViewById(R.id.xxbj4).performClick();
        assertTrue(g.isFinishing());
    }

    @Test
    public void membershipSheetOpensThePayAddress() {
        my_goho m = Screens.open(my_goho.class);
        m.findViewById(R.id.xxbj6).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.qq).performClick();
        // Expected address: the server URL with "api" swapped for "pay", plus the account, the
        // plan chosen by xxbj6 (value=one) and the sheet's qq button (type=qqpay).
        String pay = api.url().replace("api", "pay") + "?email=a@b.cn&token=" + zhuye.token + "&value=one&type=qqpay";
        assertEquals(pay, Screens.next().getDataString());
        sheet.findViewById(R.id.xxbj4).performClick();
        assertFalse(sheet.isShowing());
        m.findViewById(R.id.xxbj10).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.zfb).performClick();
        assertTrue(Screens.next().getDataString().endsWith("&value=three&type=alipay"));
        m.findViewById(R.id.xxbj4).performClick();
        assertTrue(m.isFinishing());
    }

    @Test
    public void layoutOnlyScreensShowTheirLayouts() {
        // Each entry pairs a screen with either a view id that must exist or a text that must
        // appear; the loop picks the check by whether the second value is an Integer.
        Object[][] screens = {{find.class, R.id.v7lb2}, {loda.class, "加载中"}, {update.class, "发现新版本"},
                {toast_layout.class, "提示"}, {pay_pupo.class, R.id.zfb},
                {home_list.class, R.id.xxbj4}, {home_xblist.class, R.id.kp1}, {find_wzlist.class, R.id.xxbj1},
                {app_list.class, R.id.app_list_v}, {wrie_list.class, R.id.kp1}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Activity a = Screens.open((Class<Activity>) s[0]);
            if (s[1] instanceof Integer) assertNotNull(a.findViewById((Integer) s[1]));
            else assertNotNull(Screens.withText(a.getWindow().getDecorView(), (String) s[1]));
        }
    }
}
