package com.zalrolix.app;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric with the API stand-in: launches main, lets it run until it opens
 * its next screen, and prints that screen, its visible texts and the toasts shown.
 * Run with: mvn -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        // Set before the runner starts, so Robolectric instruments the Android jars at run time.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = JUnitCore.runClasses(Start.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Screens.api(Screens.SHIPPED);
        Robolectric.buildActivity(main.class).setup();
        // Waits up to about ten seconds.
        Intent next = Screens.next();
        if (next == null) throw new AssertionError("main opened no screen; toasts: " + Screens.toasts);
        Activity screen = Screens.open(next);
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("texts: " + Screens.texts(screen.getWindow().getDecorView()));
        System.out.println("toasts: " + Screens.toasts);
    }
}
