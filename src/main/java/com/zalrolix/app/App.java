/*
 * Calls the parent onCreate, then passes the application context to UILKit.init.
 */
package com.zalrolix.app;

import com.fwb.UILKit;

public class App extends tw {
    @Override
    public void onCreate() {
        super.onCreate();
        UILKit.init(this.getApplicationContext());
    }
}
