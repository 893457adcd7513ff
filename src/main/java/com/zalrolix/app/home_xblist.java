/*
 * Shows the home_xblist layout, loads an image into tx1 from the URL text in the img view, and
 * wires two views to gj.tz with wrie_details.class. A click on the xxbj2 row passes that row's id
 * text under the key "id". A click on the kp1 card passes no extras.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import i.app.iActivity;
import i.runlibrary.app.v.wb;

public class home_xblist extends iActivity
{
	/**
	 * Field initialisers run when the object is built, before onCreate, so both listeners exist by
	 * the time _$_viewAutomaticSettingEvent binds them.
	 */
	private View.OnClickListener cardClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onCardClick(view);
        }
    };
	
	private View.OnClickListener itemClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onItemClick(view);
        }
    };
	
	public final home_xblist lei = this;
	public final home_xblist 类 = this;
	
	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(R.layout.home_xblist);
		_$_viewAutomaticSettingEvent();
	}

	@Override
	public void __layoutIsLoaded(Activity activity, View view)
	{
		// The URL is whatever text img holds when this runs, which is last in
		// _$_viewAutomaticSettingEvent.
		String imageUrl = ((TextView) findViewById(activity, view, R.id.img)).getText().toString();
		ImageView tx1 = (ImageView) findViewById(activity, view, R.id.tx1);

        Glide.with(activity).load(imageUrl).into(tx1);
	}
	
	private void onItemClick(View view)
	{
		View row = st.xxbj(view).fkj();
		// The id comes from the view returned by st.xxbj(view).fkj(), not from the clicked view
		// itself.
		wb idText = st.wb(row, R.id.id);
		gj.tz(wrie_details.class, new String[] { "id"}, new String[] { idText.zf() });
	}
	
	private void onCardClick(View view)
	{
		gj.tz(wrie_details.class);
	}

	private void _$_viewAutomaticSettingEvent()
	{
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view)
	{
		LinearLayout item;
		CardView card;

		item = (LinearLayout)this.findViewById(activity,view,R.id.xxbj2);
		item.setOnClickListener(itemClickListener);
		card = (CardView)this.findViewById(activity,view,R.id.kp1);
		card.setOnClickListener(cardClickListener);
		this.__layoutIsLoaded(activity,view);
	}

}
