/*
 * Shows R.layout.find with nothing wired: its _$_viewAutomaticSettingEvent only passes through to
 * __layoutIsLoaded.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class find extends iActivity {
    public final find lei = this;
    public final find 类 = this;

    //创建时
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find);
        // Runs after setContentView so that __layoutIsLoaded sees the inflated layout.
        _$_viewAutomaticSettingEvent();


    }

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
        __layoutIsLoaded(activity, view);
    }
}
