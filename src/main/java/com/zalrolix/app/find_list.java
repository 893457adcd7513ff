/*
 * Handles taps on a kp1 card: kp1 takes the view that fkj returns for the card, reads its wb1 text
 * and picks an action by that text.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;

import i.app.iActivity;

public class find_list extends iActivity {
    private View.OnClickListener kp1Listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            find_list.this.kp1(view);
        }
    };
    public final find_list lei = this;
    public final find_list 类 = this;

    //创建时
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_list);
        _$_viewAutomaticSettingEvent();


    }

    private void kp1(View view) {
        // The label is read from the view fkj returns, not from the tapped card itself.
        View v = st.kp(view).fkj();
        String name = st.wb(v, R.id.wb1).zf();
        // Only the two exact labels "官方群聊" and "投稿合作" pass a fixed link to wl.fw; every other
        // text, an empty one included, hands my_dote.class to gj.tz.
        if (zf.dy(name, "官方群聊")) {

            wl.fw("mqqwpa://im/chat?chat_type=group&uin=100000001&version=1");
        } else if (zf.dy(name, "投稿合作")) {

            wl.fw("mqqapi://card/show_pslcard?src_type=internal&source=sharecard&version=1&uin=100000002");
        } else {
            gj.tz(my_dote.class);

        }
    }

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
        ((CardView) findViewById(activity, view, R.id.kp1)).setOnClickListener(kp1Listener);
        __layoutIsLoaded(activity, view);
    }
}
