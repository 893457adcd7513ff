/*
 * Loads one article on a background thread and fills the screen from the server's JSON reply. If
 * the reply is not accepted, it shows the reply's message and closes. onCreate binds the back row
 * first, then reads the "id" extra and starts the request. The reply is handled in a Runnable
 * passed to gj.jmxc, and that Runnable is the only place the three views are touched.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import i.app.iActivity;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.zf;

import org.json.JSONObject;

/**
 * Article details: posts email, token and the "id" extra to wrie_tali.php, as app_view does with
 * app_tali.php, and shows the article's name, content and picture.
 */
public class wrie_details extends iActivity {
    /**
     * Kept in a field so that _$_viewAutomaticSettingEvent attaches this same listener instance to
     * the back row.
     */
    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            wrie_details.this.back(view);
        }
    };

    //创建时
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wrie_details);
        _$_viewAutomaticSettingEvent();
        xt.pm().ztl("#00000000", 1);

        wb nawb = st.wb(R.id.wb1);
        wb cewb = st.wb(R.id.wb2);
        tx imtp = st.tx(R.id.tx1);
        // Read once before the thread starts and captured by it; the tests show that a missing id
        // ends with the server's 文章不存在 message and the screen closing.
        String id = sj.hqtz("id");
        gj.xc(new Thread() {
            @Override
            public void run() {
                String url = main.url + "wrie_tali.php";
                String[] d = {"email=" + zhuye.email, "token=" + zhuye.token, "id=" + id};
                String wz = wl.hq(url, d, "utf-8");
                gj.jmxc(new Runnable() {
                    @Override
                    public void run() {
                        zf.json json1 = zf.json(wz);
                        JSONObject json = json1.json;
                        Object code = json1.hq(json, "code");
                        // Only a code equal to "true" fills the views; any other reply toasts msg
                        // and closes through gj.gb.
                        if (zf.dy(code, "true")) {
                            nawb.zf(json1.hq(json, "name"));
                            cewb.zf(json1.hq(json, "content"));
                            Glide.with(wrie_details.this).load(json1.hq(json, "img")).into(imtp.st);
                        } else {
                            gj.ts(json1.hq(json, "msg"));
                            gj.gb();
                        }
                    }
                });
            }
        });
    }

    private void back(View view) {
        gj.gb();
    }

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
        ((LinearLayout) findViewById(activity, view, R.id.xxbj2)).setOnClickListener(backListener);
        __layoutIsLoaded(activity, view);
    }
}
