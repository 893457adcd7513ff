/*
 * Drives logon against the test's API server through the code button wb6, the email and code
 * fields bjk1 and bjk2, and the sign-in view xxbj14. Each test opens a fresh logon in @Before. It
 * then checks toasts, the server's record of sent codes, the started intent, and the .so files
 * under main.file.
 */
package com.zalrolix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import i.runlibrary.app.wj;
import i.runlibrary.app.wl;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The logon screen: asking for a code by email, and signing in with it. */
@RunWith(RobolectricTestRunner.class)
public class LogonTest extends Screens {
    logon l;

    @Before
    public void openLogon() {
        l = Screens.open(logon.class);
    }

    void type(int id, String text) {
        ((EditText) l.findViewById(id)).setText(text);
    }

    /**
     * wb6 shows 获取验证码 until a code is sent, then a countdown ending in s.
     */
    String codeButton() {
        return ((TextView) l.findViewById(R.id.wb6)).getText().toString();
    }

    @Test
    public void codeRequestStartsTheCountdown() {
        type(R.id.bjk1, "a@b.cn");
        l.findViewById(R.id.wb6).performClick();
        assertTrue(Screens.waitFor(() -> codeButton().endsWith("s")));
        assertEquals("[验证码已发送]", Screens.toasts.toString());
        assertNotNull(api.sentCode("a@b.cn"));
        // A second request during the countdown is refused, so its toast is the second one.
        l.findViewById(R.id.wb6).performClick();
        Screens.settle();
        assertEquals("三分钟内只能获取一次验证码", Screens.toasts.get(1));
    }

    @Test
    public void codeRequestWithoutEmailShowsTheServersMessage() {
        l.findViewById(R.id.wb6).performClick();
        assertTrue(Screens.waitFor(() -> !Screens.toasts.isEmpty()));
        assertEquals("邮箱格式不正确", Screens.toasts.get(0));
        assertEquals("获取验证码", codeButton());
    }

    @Test
    public void loginStoresTheTokenAndOpensTheMainScreen() {
        // Requests a code straight from code.php, so the server has one to hand back through
        // sentCode.
        new wl(null).hq(api.url() + "code.php", new String[]{"email=a@b.cn"}, "utf-8");
        type(R.id.bjk1, "a@b.cn");
        type(R.id.bjk2, api.sentCode("a@b.cn"));
        l.findViewById(R.id.xxbj14).performClick();
        Intent next = Screens.next();
        assertEquals(zhuye.class.getName(), next.getComponent().getClassName());
        assertEquals("a@b.cn", next.getStringExtra("email"));
        // The token passed to zhuye must equal the one saved in token.so.
        assertEquals(next.getStringExtra("token"), new wj(null).dqwb(main.file + "token.so"));
        assertEquals("a@b.cn", new wj(null).dqwb(main.file + "email.so"));
        assertTrue(l.isFinishing());
    }

    @Test
    public void wrongCodeIsRefused() {
        new wl(null).hq(api.url() + "code.php", new String[]{"email=a@b.cn"}, "utf-8");
        type(R.id.bjk1, "a@b.cn");
        // Picks whichever of 000000 and 111111 differs from the sent code, so the entry is always
        // wrong.
        type(R.id.bjk2, "000000".equals(api.sentCode("a@b.cn")) ? "111111" : "000000");
        l.findViewById(R.id.xxbj14).performClick();
        assertTrue(Screens.waitFor(() -> !Screens.toasts.isEmpty()));
        assertEquals("验证码错误", Screens.toasts.get(0));
        // A refused code starts no screen and writes no token.so.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(new wj(null).cz(main.file + "token.so"));
    }
}
