/*
 * Sets up one list row: the text held in R.id.img is given to Glide as the source for the R.id.tx1
 * image. A click on R.id.xxbj2 reads the appid from the row and passes it to gj.tz along with
 * app_view. The click listener is attached before __layoutIsLoaded runs.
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

public class app_list extends iActivity
{
    public final app_list lei = this;
	public final app_list 类 = this;
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.app_list);
		_$_viewAutomaticSettingEvent();
	}

	@Override
	public void __layoutIsLoaded(Activity activity, View view) {
		TextView textView = (TextView) findViewById(activity, view, R.id.img);
		final String img = textView.getText().toString();
		final ImageView image = (ImageView) findViewById(activity, view, R.id.tx1);
		Glide.with(activity)
			.load(img)
			.into(image);
	}

	private View.OnClickListener itemClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			app_list.this.onItemClick(v);
			
		}	
	};
	
	private void onItemClick(View v) {
		// The appid text is read from R.id.id under the view returned by st.xxbj(v).fkj() and is
		// passed under the key "appid".
		View parent = st.xxbj(v).fkj();
		String appid = st.wb(parent, R.id.id).zf();
		String[] keys = {"appid"};
		String[] values = {appid};
		gj.tz(app_view.class, keys, values);
	}

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
		LinearLayout xxbj2 = (LinearLayout) findViewById(activity, view, R.id.xxbj2);
		xxbj2.setOnClickListener(itemClickListener);
		__layoutIsLoaded(activity, view);
	}
}
