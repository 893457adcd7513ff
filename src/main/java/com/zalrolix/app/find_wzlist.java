/*
 * Works as a row of an article list. When the layout is ready, Glide loads the image whose address
 * sits as text in R.id.img into tx1. A tap on xxbj1 passes the frie_html.php address for the row's
 * id to wl.fw.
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

public class find_wzlist extends iActivity {
    private View.OnClickListener xxbj1Listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            find_wzlist.this.xxbj1(view);
        }
    };
    public final find_wzlist lei = this;
    public final find_wzlist 类 = this;

    //创建时
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_wzlist);
        _$_viewAutomaticSettingEvent();

    }

    @Override
    public void __layoutIsLoaded(final Activity context, View view) {
        String url = ((TextView) findViewById(context, view, R.id.img)).getText().toString();
        ImageView tx = (ImageView) findViewById(context, view, R.id.tx1);
        Glide.with(context).load(url).into(tx);
    }

    private void xxbj1(View view) {
        View v = st.xxbj(view).fkj();
        String id = st.wb(v, R.id.id).zf();

        // Example: an id text of "7" gives main.url followed by "frie_html.php?id=7".
        wl.fw(main.url + "frie_html.php?id=" + id);
    }

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
        ((LinearLayout) findViewById(activity, view, R.id.xxbj1)).setOnClickListener(xxbj1Listener);
        __layoutIsLoaded(activity, view);
    }
}
