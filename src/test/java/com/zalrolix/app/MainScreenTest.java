/*
 * Tests the main screen zhuye and its three pager pages (home, find, my) against the test's API
 * server, signed in through Screens. icon gives the drawable resource id of an ImageView, and text
 * gives the text of a row's TextView. page opens zhuye on a given page, and click taps a view and
 * returns the next started intent. Some tests restart the server with a members map to check the
 * member labels and the stored switch.
 */
package com.zalrolix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import api.ApiServer;
import i.runlibrary.app.wj;
import i.runlibrary.app.wl;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen (zhuye) and its home, find and my pages. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends Screens {
    static int icon(View image) {
        // Uses Robolectric's drawable shadow to get the resource id the drawable was created from,
        // so icons compare as R.mipmap ids.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens the main screen signed in as email, showing page i. */
    static zhuye page(ApiServer api, String email, int i) throws Exception {
        zhuye z = Screens.zhuye(Screens.signIn(api, email));
        ((ViewPager) z.findViewById(R.id.hdct1)).setCurrentItem(i);
        Screens.settle();
        return z;
    }

    /** Clicks the view and returns the screen it opened. */
    static Intent click(View v) {
        v.performClick();
        return Screens.next();
    }

    @Test
    public void tabsAndSwipesMarkTheCurrentPage() throws Exception {
        zhuye z = Screens.zhuye(Screens.signIn(api, "a@b.cn"));
        ViewPager pager = z.findViewById(R.id.hdct1);
        ((View) z.findViewById(R.id.fxtp).getParent()).performClick();
        // Tapping the parent of the tab image selects page 1. Its tab then shows the selected icon
        // and 0xff050505 text, while the others keep the default icon and 0x60000000.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.mipmap.ic_tab_bar_square_selected, icon(z.findViewById(R.id.fxtp)));
        assertEquals(R.mipmap.ic_tab_bar_home_default, icon(z.findViewById(R.id.sytp)));
        assertEquals(0xff050505, ((TextView) z.findViewById(R.id.fxwb)).getCurrentTextColor());
        assertEquals(0x60000000, ((TextView) z.findViewById(R.id.sywb)).getCurrentTextColor());
        // Changing the page directly, as a swipe does, must update the marks too.
        pager.setCurrentItem(2);
        assertEquals(R.mipmap.ic_tab_bar_my_selected, icon(z.findViewById(R.id.wdtp)));
        assertEquals(0xff050505, ((TextView) z.findViewById(R.id.wdwb)).getCurrentTextColor());
        ((View) z.findViewById(R.id.sytp).getParent()).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.mipmap.ic_tab_bar_home_selected, icon(z.findViewById(R.id.sytp)));
    }

    @Test
    public void homeListsServerRowsLastFirstAndOpensThem() throws Exception {
        zhuye z = Screens.zhuye(Screens.signIn(api, "a@b.cn"));
        // Page one is fetched straight from app.php with type=0, so the expected rows come from
        // the same data the screen shows.
        JSONArray page1 = new JSONObject(new wl(null).hq(api.url() + "app.php", new String[]{"type=0", "page=1"}, "utf-8"))
                .getJSONArray("list");
        RecyclerView apps = z.findViewById(R.id.v7lb1);
        assertEquals(page1.length(), apps.getAdapter().getItemCount());
        // The home list shows the server's last row first, so row 0 must match the array's final
        // entry and open it by appid.
        JSONObject last = page1.getJSONObject(page1.length() - 1);
        View row = apps.getChildAt(0);
        assertEquals(last.getString("name"), text(row, R.id.wb2));
        assertEquals(last.getString("content"), text(row, R.id.wb3));
        Intent view = click(row.findViewById(R.id.xxbj4));
        assertEquals(app_view.class.getName(), view.getComponent().getClassName());
        assertEquals(last.getString("appid"), view.getStringExtra("appid"));

        RecyclerView articles = z.findViewById(R.id.v7lb2);
        assertEquals(6, articles.getAdapter().getItemCount());
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) articles.getLayoutManager()).getOrientation());
        View card = articles.getChildAt(0);
        // On a card, xxbj2 opens details with id 6, while kp1 opens the same screen with no id
        // extra.
        Intent details = click(card.findViewById(R.id.xxbj2));
        assertEquals(wrie_details.class.getName(), details.getComponent().getClassName());
        assertEquals("6", details.getStringExtra("id"));
        Intent plain = click(card.findViewById(R.id.kp1));
        assertEquals(wrie_details.class.getName(), plain.getComponent().getClassName());
        assertFalse(plain.hasExtra("id"));
    }

    @Test
    public void homeEntriesOpenTheirScreens() throws Exception {
        zhuye z = Screens.zhuye(Screens.signIn(api, "a@b.cn"));
        View home = (View) z.findViewById(R.id.v7lb1).getParent();
        assertEquals(app_starch.class.getName(), click(home.findViewById(R.id.xxbj3)).getComponent().getClassName());
        // xxbj4 opens nothing and only toasts 正在开发中.
        home.findViewById(R.id.xxbj4).performClick();
        assertEquals("正在开发中", ShadowToast.getTextOfLatestToast());
        assertEquals(wrie_page.class.getName(), click(home.findViewById(R.id.xdbj1)).getComponent().getClassName());
        assertEquals(app_page.class.getName(), click(home.findViewById(R.id.xdbj2)).getComponent().getClassName());
    }

    @Test
    public void findPageEntriesAndServerList() throws Exception {
        zhuye z = page(api, "a@b.cn", 1);
        // Find-page entries are located by their label text, then clicked through the enclosing
        // kp1 view; the first two open mqq URIs.
        View group = Screens.withText(z.getWindow().getDecorView(), "官方群聊");
        assertTrue(click(Screens.ancestor(group, R.id.kp1)).getDataString().startsWith("mqqwpa://im/chat"));
        View cooperate = Screens.ancestor(Screens.withText(z.getWindow().getDecorView(), "投稿合作"), R.id.kp1);
        assertTrue(click(cooperate).getDataString().startsWith("mqqapi://card/show_pslcard"));
        View sponsor = Screens.ancestor(Screens.withText(z.getWindow().getDecorView(), "赞助软件"), R.id.kp1);
        assertEquals(my_dote.class.getName(), click(sponsor).getComponent().getClassName());

        // The find page root is the parent of the v7lb1 view above the group entry; its v7lb2 list
        // holds three server rows.
        View find = (View) Screens.ancestor(group, R.id.v7lb1).getParent();
        RecyclerView list = find.findViewById(R.id.v7lb2);
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("最新上架", text(row, R.id.wb1));
        // The first row, 最新上架, opens frie_html.php with id 3 on the server URL.
        assertEquals(api.url() + "frie_html.php?id=3", click(row.findViewById(R.id.xxbj1)).getDataString());
    }

    @Test
    public void myPageShowsTheAccountAndOpensItsEntries() throws Exception {
        zhuye z = page(api, "a@b.cn", 2);
        View my = (View) z.findViewById(R.id.xxbj16).getParent();
        assertEquals("a@b.cn", text(my, R.id.wb2));
        // An account without membership shows 普通用户 and 开通会员.
        assertEquals("普通用户", text(my, R.id.wb3));
        assertEquals("开通会员", text(my, R.id.wb4));
        assertEquals(my_dote.class.getName(), click(my.findViewById(R.id.xxbj11)).getComponent().getClassName());
        assertTrue(click(my.findViewById(R.id.xxbj13)).getDataString().startsWith("mqqapi://"));
        assertEquals(my_goho.class.getName(), click(my.findViewById(R.id.xxbj4)).getComponent().getClassName());
        assertEquals(my_gift.class.getName(), click(my.findViewById(R.id.xxbj9)).getComponent().getClassName());
    }

    @Test
    public void downloadSwitchTogglesTheStoredSetting() throws Exception {
        zhuye z = page(api, "a@b.cn", 2);
        View toggle = z.findViewById(R.id.xxbj16);
        // The switch starts with kaiguankai. Each tap writes down.so, swaps the icon and toasts:
        // first true with kaiguanguan and 已关闭, then false with kaiguankai and 已开启.
        assertEquals(R.mipmap.kaiguankai, icon(z.findViewById(R.id.tx10)));
        toggle.performClick();
        assertEquals("true", new wj(null).dqwb(main.file + "down.so"));
        assertEquals(R.mipmap.kaiguanguan, icon(z.findViewById(R.id.tx10)));
        assertEquals("已关闭", ShadowToast.getTextOfLatestToast());
        toggle.performClick();
        assertEquals("false", new wj(null).dqwb(main.file + "down.so"));
        assertEquals(R.mipmap.kaiguankai, icon(z.findViewById(R.id.tx10)));
        assertEquals("已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memberSeesMemberLabelsAndStoredSwitch() throws Exception {
        api.stop();
        // Restarts the server with one member and its expiry date, and stores true in down.so
        // before the screen opens.
        api = Screens.api(Screens.data("members", new JSONObject().put("vip@b.cn", "2099-12-31")));
        new wj(null).xrwb(main.file + "down.so", "true");
        zhuye z = page(api, "vip@b.cn", 2);
        View my = (View) z.findViewById(R.id.xxbj16).getParent();
        assertEquals("高级用户", text(my, R.id.wb3));
        assertEquals("续费会员", text(my, R.id.wb4));
        assertEquals("续费会员", text(my, R.id.wb6));
        // wb5 joins the expiry date and 会员到期 with a comma; the stored true shows the kaiguanguan
        // icon.
        assertEquals("2099-12-31,会员到期", text(my, R.id.wb5));
        assertEquals(R.mipmap.kaiguanguan, icon(my.findViewById(R.id.tx10)));
    }
}
