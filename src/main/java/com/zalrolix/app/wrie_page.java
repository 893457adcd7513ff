/*
 * Hosts four swipeable pages, wrie_1 to wrie_4, each with its own layout, under a MagicIndicator
 * tab strip built from four titles, plus a back button. onCreate sets the layout and wires the
 * back listener. It then builds the pager and hands the pager's st field to db.xg7 together with
 * the titles.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.hdct;

import net.lucode.hackware.magicindicator.MagicIndicator;

import xg.db;

public class wrie_page extends iActivity {
	public final wrie_page lei = this;
	public final wrie_page 类 = this;
	
	
    /**
     * Called when the activity is first created.
     */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wrie_page);
		_$_viewAutomaticSettingEvent();
		// #00000000 is fully transparent black in ARGB.
		xt.pm().ztl("#00000000",1);
   
		hdct pager=st.hdct(R.id.hdct1);
		// The class array and the layout array pair by index, so both must keep the same length
		// and order.
		pager.jm(new Class[]{
		wrie_1.class,
		wrie_2.class,
		wrie_3.class,
		wrie_4.class
		},new int[]{
		R.layout.wrie_1,
		R.layout.wrie_2,
		R.layout.wrie_3,
		R.layout.wrie_4
		});
    
		MagicIndicator magicindicator=(MagicIndicator)lei.findViewById(R.id.v1);//导航栏控件，由hdct控件连接
		// One title per page, in the same order as the pager classes, so the four titles match the
		// four pages.
		String[] titles={"全部线报","官方公告","红包专区","虚拟物品"};
		db.xg7(magicindicator,pager.st,titles,this);
		
	}
	
	
	//UI控件点击事件
	private View.OnClickListener backClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View _view) {
			onBackClick(_view);
		}
    };
    private void onBackClick(final View view) {
		gj.gb();
    }
    
		
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(this,null);
	}
	
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity,View view){
		LinearLayout linear2 = (LinearLayout)findViewById(activity,view, R.id.xxbj2);
		linear2.setOnClickListener(backClickListener);
		__layoutIsLoaded(activity,view);
		
	}
	
}
