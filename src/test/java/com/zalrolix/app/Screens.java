/*
 * Base class and helpers for the Robolectric screen tests and the Start runner. Each test gets its
 * own ApiServer on a free port before it runs and loses it after. api() also empties the toast
 * list. Waiting alternates advancing the main looper's clock with real sleeps, so posted tasks and
 * the server's threads both progress, and it copies each new toast text into the static list.
 */
package com.zalrolix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import api.ApiServer;
import i.runlibrary.app.wl;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;

/** What the start and the tests share: the API stand-in, waiting on the main looper, reading screens. */
class Screens {
    /** The API stand-in of each test, with the shipped data unless the test starts another. */
    ApiServer api;

    /**
     * A test that needs other data stops this server and stores its replacement in this field, so
     * stopApi stops that one instead.
     */
    @Before
    public void startApi() {
        api = api(SHIPPED);
    }

    @After
    public void stopApi() {
        api.stop();
    }

    /**
     * A relative path, so the file is found only when the tests run from the project root.
     */
    static final String SHIPPED = "stubs/java/api/data.json";
    /**
     * Cleared only by api(); waitFor keeps its length equal to ShadowToast's shown count.
     */
    static final List<String> toasts = new ArrayList<>();

    /** Starts the API stand-in with this data file and points the app at it. */
    static ApiServer api(String data) {
        // Port 0 lets the system pick a free port, which url() then reports.
        ApiServer api = ApiServer.start(0, data);
        main.url = api.url();
        toasts.clear();
        return api;
    }

    /** Runs the main looper until the condition holds (at most about 10 s), noting the toasts shown. */
    static boolean waitFor(BooleanSupplier done) {
        // 500 rounds of 20 ms real sleep make the ten seconds.
        return waitFor(500, done);
    }

    /** Lets the screens' requests and posts run for a while (about half a second). */
    static void settle() {
        waitFor(25, () -> false);
    }

    static boolean waitFor(int rounds, BooleanSupplier done) {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            while (toasts.size() < ShadowToast.shownToastCount()) toasts.add(ShadowToast.getTextOfLatestToast());
            // Checked after idling, so a condition that already holds still costs one round.
            if (done.getAsBoolean()) return true;
            try {
                // Real time for the server's threads, which the looper clock does not advance.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** The next screen the app asked for, waiting for it; null when none came. */
    static Intent next() {
        // The lambda stores into the array. getNextStartedActivity removes the intent it returns,
        // so each started screen is seen once.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the screen that the intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // An intent without a component throws here.
        Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** Signs the email in through the stand-in, as logon does; returns login.php's reply. */
    static JSONObject signIn(ApiServer api, String email) throws Exception {
        wl wl = new wl(null);
        // sentCode reads the code that code.php recorded. login.php accepts only that pending code
        // and then clears it, so each sign-in needs a new one.
        wl.hq(api.url() + "code.php", new String[]{"email=" + email}, "utf-8");
        String[] login = {"email=" + email, "code=" + api.sentCode(email)};
        return new JSONObject(wl.hq(api.url() + "login.php", login, "utf-8"));
    }

    /** The shipped data with keys replaced (key, value, key, value...), written to a new file; returns its path. */
    static String data(Object... keysAndValues) throws Exception {
        JSONObject d = new JSONObject(new String(Files.readAllBytes(Paths.get(SHIPPED)), StandardCharsets.UTF_8));
        // Pairs replace top-level keys whole, e.g. data("version", "1.6"); an odd count fails on
        // the missing value.
        for (int k = 0; k < keysAndValues.length; k += 2) d.put((String) keysAndValues[k], keysAndValues[k + 1]);
        File f = File.createTempFile("data", ".json");
        f.deleteOnExit();
        Files.write(f.toPath(), d.toString().getBytes(StandardCharsets.UTF_8));
        return f.getPath();
    }

    /** Opens the main screen as logon does after signing in. */
    static zhuye zhuye(JSONObject login) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), zhuye.class);
        for (String k : new String[]{"email", "token", "user", "time"}) i.putExtra(k, login.optString(k));
        zhuye z = Robolectric.buildActivity(zhuye.class, i).setup().get();
        settle();
        return z;
    }

    /** Opens a screen with String extras given as key, value, key, value... */
    static <T extends Activity> T open(Class<T> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        T a = Robolectric.buildActivity(c, i).setup().get();
        settle();
        return a;
    }

    /** The first visible view under root showing this text. */
    static View withText(View root, String text) {
        // Depth-first in child order; the whole text must be equal, so a view showing more text is
        // skipped.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** The nearest view at or above v with this id. */
    static View ancestor(View v, int id) {
        while (v.getId() != id) v = (View) v.getParent();
        return v;
    }

    /** The visible texts under a view, in order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // An invisible or gone view hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
