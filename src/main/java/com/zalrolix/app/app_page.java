/*
 * Builds a screen of seven category pages in hdct1, with a MagicIndicator tab strip, a back
 * control and a search icon. onCreate first attaches the two click listeners through the setup
 * method and then calls xt.pm().ztl. It next sets up the pages with hdct1.jm and passes the
 * indicator, hdct1.st and the titles to db.xg7. The back control calls gj.gb; the search icon
 * passes app_starch to gj.tz.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.hdct;

import net.lucode.hackware.magicindicator.MagicIndicator;

import xg.db;

public class app_page extends iActivity
{
    public final app_page lei = this;
	public final app_page 类 = this;
    @Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.app_page);
		_$_viewAutomaticSettingEvent();
		xt.pm().ztl("#00000000", 1);
		hdct hdct1 = st.hdct(R.id.hdct1);
		// hdctclass, hdctlayout and titles are matched by index. All three must keep
		// the same length (7) and order, and app_7 is the fourth page.
		Class[] hdctclass = new Class[]{app_1.class,app_2.class,app_3.class,app_7.class,app_4.class,app_5.class,app_6.class};
		int[] hdctlayout = new int[]{R.layout.app_1,R.layout.app_2,R.layout.app_3,R.layout.app_7,R.layout.app_4,R.layout.app_5,R.layout.app_6};
		hdct1.jm(hdctclass,hdctlayout);
		// Looked up through lei, which is this activity, not through the three-argument
		// findViewById used for the listeners.
		MagicIndicator v1 = (MagicIndicator) lei.findViewById(R.id.v1);
		String[] titles = {"全部软件","原创软件","实用软件","QQ美化","影视音乐","漫画小说","其他软件"};
		db.xg7(v1,hdct1.st, titles, this);
	}

	private View.OnClickListener backClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			app_page.this.onBackClick(v);
		}
	};

	private void onBackClick(View v) {
		gj.gb();
	}

	private View.OnClickListener searchClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			app_page.this.onSearchClick(v);

		}	
	};
	private void onSearchClick(View v) {
		gj.tz(app_starch.class);
	}



	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
		LinearLayout xxbj2 = (LinearLayout) findViewById(activity, view, R.id.xxbj2);
		// Both listeners are attached before __layoutIsLoaded and before onCreate builds the
		// pages.
		xxbj2.setOnClickListener(backClickListener);
		ImageView tx2 = (ImageView) findViewById(activity, view, R.id.tx2);
		tx2.setOnClickListener(searchClickListener);
		__layoutIsLoaded(activity, view);
	}

}
