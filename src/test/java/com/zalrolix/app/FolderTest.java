/*
 * Tests the Android/data folder grant on the logon and main screens, and gad's file helpers.
 * allFiles sets the all-files app op for the app's uid. grantThrough opens a screen, accepts its
 * grant dialog and answers the tree picker with DATA, then checks that a second open asks nothing.
 * folderHelperWorksOnFiles runs one ordered sequence on a folder, each step relying on files left
 * by the earlier ones.
 */
package com.zalrolix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.support.v4.provider.DocumentFile;

import i.runlibrary.app.AppInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Android/data folder grant (az11 on zhuye and logon) and gad's file work. */
@RunWith(RobolectricTestRunner.class)
public class FolderTest extends Screens {
    /**
     * Tree URI for the primary volume's Android/data folder, returned as the picker's result.
     */
    static final Uri DATA = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Android/data");
    Application app;

    /** With all-files access and no folder grant, the screen asks for it; the grant it gets is kept. */
    void grantThrough(Class<? extends Activity> screen) {
        // Cleared before each open, so getLatestAlertDialog can only return a dialog that this
        // open showed.
        ShadowAlertDialog.reset();
        Activity a = Screens.open(screen, "email", "a@b.cn", "token", "t");
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("授权文件夹访问", shadowOf(ask).getTitle().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        Intent chosen = new Intent().setData(DATA);
        // Feeds the picked tree back as an OK result; gad must then report the folder as granted.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, chosen);
        assertTrue(gad.是否已授权文件夹权限(a));

        ShadowAlertDialog.reset();
        Screens.open(screen, "email", "a@b.cn", "token", "t");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    void allFiles(int mode) {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void folderGrantIsAskedOnceAndKept() {
        allFiles(AppOpsManager.MODE_ALLOWED);
        grantThrough(logon.class);
        // Flags 3 is read plus write; dropping the kept grant means zhuye has to ask again.
        app.getContentResolver().releasePersistableUriPermission(DATA, 3);
        grantThrough(zhuye.class);
    }

    @Test
    public void withoutAllFilesAccessNothingIsAsked() {
        allFiles(AppOpsManager.MODE_IGNORED);
        ShadowAlertDialog.reset();
        Screens.open(logon.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void folderHelperWorksOnFiles() {
        gad g = new gad(new AppInfo(null));
        String d = "%Android/data/janz/files/t/";
        // The write helpers return counts: 2 for "hi" and 3 for the three bytes.
        assertEquals(2, g.写入内容(d + "a.txt", "hi"));
        assertEquals("hi", g.读取内容(d + "a.txt"));
        assertEquals(3, g.写入字节(d + "b.bin", new byte[]{1, 2, 3}));
        assertArrayEquals(new byte[]{1, 2, 3}, g.读取字节(d + "b.bin"));
        DocumentFile[] list = g.列表(d);
        assertEquals(2, list.length);
        assertTrue(g.转为文件路径(list[0]).matches(".*/Android/data/janz/files/t/(a.txt|b.bin)"));
        assertTrue(g.重命名(d + "a.txt", "c.txt"));
        assertEquals("hi", g.读取内容(d + "c.txt"));
        // Copy returns 1 when d.txt is new and 0 when it already exists. The second copy therefore
        // leaves d.txt as "hi" until the overwriting variant replaces it with "new".
        assertEquals(1, g.复制(d + "c.txt", d + "d.txt"));
        g.写入内容(d + "c.txt", "new");
        assertEquals(0, g.复制(d + "c.txt", d + "d.txt"));
        assertEquals("hi", g.读取内容(d + "d.txt"));
        assertEquals(1, g.复制并可选覆盖(d + "c.txt", d + "d.txt", true));
        assertEquals("new", g.读取内容(d + "d.txt"));
        // t now holds b.bin, c.txt and d.txt, so three entries are copied. Deleting the u folder
        // reports 4 and leaves it listing nothing.
        assertEquals(3, g.复制文件夹(d, "%Android/data/janz/files/u/", false));
        assertTrue(g.删除(d + "d.txt"));
        assertNull(g.读取内容(d + "d.txt"));
        assertEquals(4, g.删除文件夹("%Android/data/janz/files/u/"));
        assertEquals(0, g.列表("%Android/data/janz/files/u/").length);
    }
}
