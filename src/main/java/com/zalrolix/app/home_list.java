/*
 * Works as a row of the home app list. When the layout is ready, Glide loads the image whose
 * address is held as text in R.id.img into tx1. A tap on xxbj4 hands app_view.class and the row's
 * appid to gj.tz.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import i.app.iActivity;

public class home_list extends iActivity {
    private View.OnClickListener xxbj4Listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            home_list.this.xxbj4(view);
        }
    };
    public final home_list lei = this;
    public final home_list 类 = this;

    //创建时
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_list);
        _$_viewAutomaticSettingEvent();

    }

    @Override
    public void __layoutIsLoaded(final Activity context, View view) {
        // The image address is read from a text view in the row rather than kept in a field.
        String url = ((TextView) findViewById(context, view, R.id.img)).getText().toString();
        ImageView tx = (ImageView) findViewById(context, view, R.id.tx1);
        Glide.with(context).load(url).into(tx);


    }

    private void xxbj4(View view) {
        View v = st.xxbj(view).fkj();
        // The appid is the text of R.id.id in the view fkj returns. It goes under the key "appid",
        // the same key app_view hands to sj.hqtz in onCreate to build its requests.
        String appid = st.wb(v, R.id.id).zf();
        gj.tz(app_view.class, new String[]{"appid"}, new String[]{appid});
    }

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
        ((LinearLayout) findViewById(activity, view, R.id.xxbj4)).setOnClickListener(xxbj4Listener);
        __layoutIsLoaded(activity, view);
    }
}
