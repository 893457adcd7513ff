/*
 * Home screen with four tappable areas: xxbj3, xdbj1 and xdbj2 each hand a page class to gj.tz,
 * and xxbj4 only passes fixed text to gj.ts. The listeners are fields built before onCreate.
 * _$_viewAutomaticSettingEvent attaches them after setContentView has set the layout, then calls
 * __layoutIsLoaded.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import i.app.iActivity;

public class home extends iActivity {
    /**
     * Each listener field only forwards the tapped view to the private method named after the same
     * id.
     */
    private View.OnClickListener xdbj2Listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            home.this.xdbj2(view);
        }
    };
    private View.OnClickListener xdbj1Listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            home.this.xdbj1(view);
        }
    };
    private View.OnClickListener xxbj4Listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            home.this.xxbj4(view);
        }
    };
    private View.OnClickListener xxbj3Listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            home.this.xxbj3(view);
        }
    };
    public final home lei = this;
    public final home 类 = this;

    //创建时
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        _$_viewAutomaticSettingEvent();


    }

    private void xxbj3(View view) {
        gj.tz(app_starch.class);
    }

    private void xxbj4(View view) {
        // xxbj4 hands no page class on; it passes the fixed text "正在开发中" to gj.ts instead.
        gj.ts("正在开发中");
    }

    private void xdbj1(View view) {
        gj.tz(wrie_page.class);
    }

    private void xdbj2(View view) {
        gj.tz(app_page.class);
    }

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    /**
     * The casts require xxbj3 and xxbj4 to be LinearLayouts and xdbj1 and xdbj2 to be
     * RelativeLayouts in R.layout.home; any other view type throws ClassCastException.
     */
    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
        ((LinearLayout) findViewById(activity, view, R.id.xxbj3)).setOnClickListener(xxbj3Listener);
        ((LinearLayout) findViewById(activity, view, R.id.xxbj4)).setOnClickListener(xxbj4Listener);
        ((RelativeLayout) findViewById(activity, view, R.id.xdbj1)).setOnClickListener(xdbj1Listener);
        ((RelativeLayout) findViewById(activity, view, R.id.xdbj2)).setOnClickListener(xdbj2Listener);
        __layoutIsLoaded(activity, view);
    }
}
