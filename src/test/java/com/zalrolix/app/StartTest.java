/*
 * Checks main, the launcher. With no stored login it opens logon; with a stored token it signs in
 * and opens zhuye. Its update check ends in an update dialog or a failure toast. Each test
 * prepares the server or the stored files, builds main, then reads the next started screen, the
 * toasts and the dialogs through Screens.
 */
package com.zalrolix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import i.runlibrary.app.wj;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launcher screen main: the update check, then the stored login or the logon screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends Screens {
    static main start() {
        return Robolectric.buildActivity(main.class).setup().get();
    }

    /**
     * Writes the login files under main.file; call it before start() so main finds them.
     */
    static void store(String email, String token) {
        new wj(null).xrwb(main.file + "email.so", email);
        new wj(null).xrwb(main.file + "token.so", token);
    }

    @Test
    public void withoutStoredLoginOpensLogon() {
        main m = start();
        assertNotNull(Screens.withText(m.getWindow().getDecorView(), "分享好东西"));
        assertEquals(logon.class.getName(), Screens.next().getComponent().getClassName());
        // Compares the whole list, so exactly this one toast must have been shown.
        assertEquals("[暂无登录信息]", Screens.toasts.toString());
        assertTrue(m.isFinishing());
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() throws Exception {
        api.stop();
        // Stored in api so stopApi stops this server. update.php offers the update only if 1.6 is
        // newer than the edition the app sends.
        api = Screens.api(Screens.data("version", "1.6"));
        start();
        assertTrue(Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("本次更新", shadowOf(d).getTitle().toString());
        assertEquals("修复了一些问题\n优化了下载速度", shadowOf(d).getMessage().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent link = Screens.next();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://example.com/app.apk", link.getDataString());
    }

    @Test
    public void storedLoginOpensTheMainScreen() throws Exception {
        // A real sign-in, since logon.php accepts only the token the server issued for that email.
        JSONObject login = Screens.signIn(api, "a@b.cn");
        store("a@b.cn", login.getString("token"));
        main m = start();
        Intent next = Screens.next();
        assertEquals(zhuye.class.getName(), next.getComponent().getClassName());
        assertEquals("a@b.cn", next.getStringExtra("email"));
        assertEquals(login.getString("token"), next.getStringExtra("token"));
        assertEquals("false", next.getStringExtra("user"));
        assertEquals("", next.getStringExtra("time"));
        assertEquals("[登录成功]", Screens.toasts.toString());
        assertTrue(m.isFinishing());
    }

    @Test
    public void unknownStoredTokenGoesBackToLogon() throws Exception {
        // Server tokens exist only after login.php, so this value never matches and logon.php
        // refuses it.
        store("a@b.cn", "stale");
        start();
        assertEquals(logon.class.getName(), Screens.next().getComponent().getClassName());
        assertEquals("[登录已失效，请重新登录]", Screens.toasts.toString());
    }

    @Test
    public void unreachableServerFailsTheUpdateCheck() {
        // Stopped before main starts, so the update request cannot connect.
        api.stop();
        start();
        assertTrue(Screens.waitFor(() -> Screens.toasts.contains("检测更新失败")));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
