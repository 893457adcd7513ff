/*
 * Exercises the catalogue, search and app details screens against the test's API server, plus the
 * download flow on app_view. pull simulates pull-to-refresh by sending a down, move and up touch
 * sequence to the refresh layout. rows reads the list size, and spinning reads the layout's
 * private indicator flags. download signs in, stores the down.so setting and taps the download
 * view; the three download tests differ only in membership and that setting.
 */
package com.zalrolix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import api.ApiServer;
import i.runlibrary.app.wj;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** The catalogue (app_page), its search, an app's details and its download. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest extends Screens {
    /** A drag on the refresh layout: dy > 0 pulls down, dy < 0 pulls up. */
    static void pull(View layout, float dy) {
        // Events start at y=300 and end at 300 + dy, with event times 0, 10 and 20, so dy=-200
        // drags up to y=100.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 300 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 300 + dy, 0));
        Screens.settle();
    }

    static int rows(View refresh) {
        return ((RecyclerView) refresh.findViewById(R.id.v7lb1)).getAdapter().getItemCount();
    }

    @Test
    public void cataloguePagesRefreshAndLoadMore() {
        app_page a = Screens.open(app_page.class);
        ViewGroup titles = a.findViewById(R.id.v1);
        assertEquals("[全部软件, 原创软件, 实用软件, QQ美化, 影视音乐, 漫画小说, 其他软件]", Screens.texts(titles).toString());
        // The all-apps page is located as the v1 refresh layout enclosing a row that shows Chess
        // Club.
        View all = Screens.ancestor(Screens.withText(a.getWindow().getDecorView(), "Chess Club"), R.id.v1);
        assertEquals(10, rows(all));
        RecyclerView list = all.findViewById(R.id.v7lb1);
        // Scrolling to the last of the ten rows makes the upward pull a load-more, which adds four
        // rows (10 to 14). Pulling down from the top then reloads page one, back to 10.
        list.scrollToPosition(9);
        Screens.settle();
        pull(all, -200);
        assertEquals(14, rows(all));
        list.scrollToPosition(0);
        Screens.settle();
        pull(all, 200);
        assertEquals(10, rows(all));

        titles.getChildAt(3).performClick();
        Screens.settle();
        ViewPager pager = a.findViewById(R.id.hdct1);
        assertEquals(3, pager.getCurrentItem());
        View qq = null;
        // The QQ美化 page is the attached child showing Music Box but not Chess Club, which rules
        // out the all-apps page that lists both.
        for (int i = 0; i < pager.getChildCount(); i++) {
            List<String> texts = Screens.texts(pager.getChildAt(i));
            if (texts.contains("Music Box") && !texts.contains("Chess Club")) qq = pager.getChildAt(i);
        }
        assertEquals(2, rows(qq));
        // With only two rows there is no further page: load-more adds none and toasts 已经到底了.
        pull(qq, -200);
        assertEquals(2, rows(qq));
        assertTrue(Screens.toasts.contains("已经到底了"));

        a.findViewById(R.id.tx2).performClick();
        assertEquals(app_starch.class.getName(), Screens.next().getComponent().getClassName());
        a.findViewById(R.id.xxbj2).performClick();
        assertTrue(a.isFinishing());
    }

    /** Whether the refresh layout still shows its "refreshing" or "loading" indicator. */
    static boolean spinning(View refresh, String indicator) {
        // Reads a private boolean field of the refresh layout by name through reflection.
        return ReflectionHelpers.getField(refresh, indicator);
    }

    @Test
    public void listPagesOpenAloneAndEmptyPagesEndTheirIndicators() throws Exception {
        // Each list page must open alone with rows, and after two load-more pulls at its end its
        // loading flag must be clear.
        Class<?>[] pages = {app_1.class, app_2.class, app_3.class, app_4.class, app_5.class, app_6.class, app_7.class,
                wrie_1.class, wrie_2.class, wrie_3.class, wrie_4.class};
        for (Class<?> c : pages) {
            View refresh = Screens.open(c.asSubclass(Activity.class)).findViewById(R.id.v1);
            assertTrue(c.getName(), rows(refresh) > 0);
            for (int i = 0; i < 2; i++) {
                ((RecyclerView) refresh.findViewById(R.id.v7lb1)).scrollToPosition(rows(refresh) - 1);
                Screens.settle();
                pull(refresh, -200);
            }
            assertFalse(c.getName(), spinning(refresh, "loading"));
        }
        api.stop();
        // After a restart with no apps and no articles, every page must still end its refreshing
        // indicator.
        api = Screens.api(Screens.data("apps", new JSONArray(), "articles", new JSONArray()));
        for (Class<?> c : pages)
            assertFalse(c.getName(), spinning(Screens.open(c.asSubclass(Activity.class)).findViewById(R.id.v1), "refreshing"));
    }

    @Test
    public void searchListsMatchingNamesOnly() {
        app_starch s = Screens.open(app_starch.class);
        RecyclerView list = s.findViewById(R.id.v7lb1);
        ((EditText) s.findViewById(R.id.bjk1)).setText("calc");
        s.findViewById(R.id.xxbj4).performClick();
        // The count is checked through waitFor because it changes only once the search reply is
        // handled; calc matches only Calc Pro.
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("Calc Pro", MainScreenTest.text(list.getChildAt(0), R.id.wb2));
        ((EditText) s.findViewById(R.id.bjk1)).setText("zzz");
        s.findViewById(R.id.xxbj4).performClick();
        Screens.settle();
        // A query that matches nothing empties the list to zero rows.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void detailsShowTheAppAndRelatedApps() {
        app_view v = Screens.open(app_view.class, "appid", "1");
        assertEquals(View.GONE, v.findViewById(R.id.xxbj10).getVisibility());
        // subList(2, 6) skips the first two texts of the window and keeps name, size, version and
        // description.
        assertEquals("[Notes Lite, 3.2MB, 1.0.2, 简单的记事本]", Screens.texts(v.findViewById(R.id.wb1).getRootView()).subList(2, 6).toString());
        RecyclerView related = v.findViewById(R.id.v7lb1);
        assertEquals(2, related.getAdapter().getItemCount());
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) related.getLayoutManager()).getOrientation());
        // The first related app's row opens app_view again with appid 3.
        related.getChildAt(0).findViewById(R.id.xxbj2).performClick();
        assertEquals("3", Screens.next().getStringExtra("appid"));
        v.findViewById(R.id.xxbj2).performClick();
        assertTrue(v.isFinishing());
    }

    @Test
    public void unknownAppIsRefused() {
        app_view v = Screens.open(app_view.class, "appid", "999");
        assertEquals("[应用不存在]", Screens.toasts.toString());
        assertTrue(v.isFinishing());
    }

    /** Opens app 1 signed in as email, with the download switch stored as given, and taps download. */
    app_view download(String email, String downSo) throws Exception {
        // Signs in through the server and copies email and token into zhuye's static fields.
        // down.so is written only when downSo is not null, so null leaves the stored setting
        // absent.
        JSONObject login = Screens.signIn(api, email);
        zhuye.email = email;
        zhuye.token = login.getString("token");
        if (downSo != null) new wj(null).xrwb(main.file + "down.so", downSo);
        app_view v = Screens.open(app_view.class, "appid", "1");
        v.findViewById(R.id.v1).performClick();
        return v;
    }

    @Test
    public void memberDownloadShowsProgressAndOpensTheFile() throws Exception {
        api.stop();
        // Only the members map makes the account a member, with an expiry date.
        api = Screens.api(Screens.data("members", new JSONObject().put("vip@b.cn", "2099-12-31")));
        app_view v = download("vip@b.cn", "true");
        Intent open = Screens.next();
        // The opened file is removed in finally, so a failed assertion does not leave it for later
        // tests.
        File apk = new File("/mnt/sdcard/APP.apk");
        try {
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(apk.getPath(), open.getData().getPath());
            assertEquals("stand-in file app1", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
            assertTrue(Screens.texts(v.findViewById(R.id.v1)).contains("100%"));
        } finally {
            apk.delete();
        }
    }

    @Test
    public void nonMemberIsOfferedTheBrowser() throws Exception {
        download("a@b.cn", "true");
        // The loading dialog shows first; wait for the one that follows it.
        assertTrue(Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "获取下载链接失败".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()))));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button opens the server URL with the account and appid in the query.
        String jump = api.url() + "?email=a@b.cn&token=" + zhuye.token + "&appid=1";
        assertEquals(jump, Screens.next().getDataString());
    }

    @Test
    public void withTheSwitchOffTheBrowserDownloads() throws Exception {
        download("a@b.cn", null);
        // With no stored setting, this same browser address is the next started intent.
        assertEquals(api.url() + "?email=a@b.cn&token=" + zhuye.token + "&appid=1", Screens.next().getDataString());
    }
}
