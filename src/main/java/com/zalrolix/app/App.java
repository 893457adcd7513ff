package com.zalrolix.app;

import android.app.Application;

import com.fwb.UILKit;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity starts, so UILKit is initialised first.
        UILKit.init(this.getApplicationContext());
    }
}
