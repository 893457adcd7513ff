/*
 * Shows the profile menu: three rows call gj.tz with my_goho, my_gift or my_dote, one hands a
 * fixed URI to wl.fw, and the xxbj16 row flips a flag kept as text in down.so under main.file. The
 * switch image view is looked up once in __layoutIsLoaded and kept in the static kg. onToggleClick
 * uses kg to swap the image each time the flag changes.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.tx;

public class my extends iActivity
{
	/**
	 * Static and assigned in __layoutIsLoaded, so onToggleClick depends on that having run first;
	 * a later my instance replaces it.
	 */
	public static tx kg;

	private View.OnClickListener gohoClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onGohoClick(view);
        }
    };
	
	private View.OnClickListener qqCardClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onQqCardClick(view);
        }
    };
	private View.OnClickListener doteClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onDoteClick(view);
        }
    };
	private View.OnClickListener giftClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onGiftClick(view);
        }
    };
	
	private View.OnClickListener toggleClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onToggleClick(view);
        }
    };
	
	public final my lei = this;
	public final my 类 = this;
	
	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(R.layout.my);
		_$_viewAutomaticSettingEvent();
	}

	@Override
	public void __layoutIsLoaded(Activity activity, View view)
	{
		// Called last from _$_viewAutomaticSettingEvent, after every listener is bound.
		kg = st.tx(view, R.id.tx10);
	}

	private void onGohoClick(View view)
	{
		gj.tz(my_goho.class);
	}
	
	private void onGiftClick(View view)
	{
		gj.tz(my_gift.class);
	}
	
	private void onDoteClick(View view)
	{
		gj.tz(my_dote.class);
	}


	private void onQqCardClick(View view)
	{
		wl.fw("mqqapi://card/show_pslcard?src_type=internal&source=sharecard&version=1&uin=123456789");
	}

	/**
	 * down.so alternates between "true" and "false". When its content matches "true" under zf.dy,
	 * it is rewritten with "false" and kg shows kaiguankai. Any other text, such as "false",
	 * becomes "true" with kaiguanguan.
	 */
	private void onToggleClick(View view)
	{
		String path = main.file  + "down.so";
		boolean exists = wj.cz(path);
		if(exists)
		{
			String wjnr = wj.dqwb(path);
			
			//如果文字检测 的到true
			if(zf.dy(wjnr, "true"))
			{
				wj.xrwb(main.file + "down.so", "false");
				kg.tx(R.mipmap.kaiguankai);
				gj.ts("已开启");
			}
			else
			{
				wj.xrwb(main.file + "down.so", "true");
				kg.tx(R.mipmap.kaiguanguan);
				gj.ts("已关闭");


			}
		}
		else
		{
			wj.xrwb(main.file + "down.so", "true");
			kg.tx(R.mipmap.kaiguanguan);
			gj.ts("已关闭");
		}
	}
	
	
	private void _$_viewAutomaticSettingEvent()
	{
		_$_viewAutomaticSettingEvent(this, null);
	}


	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view)
	{
		LinearLayout goho;
		LinearLayout toggle;
		LinearLayout gift;
		LinearLayout qq_card;
		LinearLayout dote;

		dote = (LinearLayout)this.findViewById(activity,view,R.id.xxbj11);
		dote.setOnClickListener(doteClickListener);
		qq_card = (LinearLayout)this.findViewById(activity,view,R.id.xxbj13);
		qq_card.setOnClickListener(qqCardClickListener);
		toggle = (LinearLayout)this.findViewById(activity,view,R.id.xxbj16);
		toggle.setOnClickListener(toggleClickListener);
		goho = (LinearLayout)this.findViewById(activity,view,R.id.xxbj4);
		goho.setOnClickListener(gohoClickListener);
		gift = (LinearLayout)this.findViewById(activity,view,R.id.xxbj9);
		gift.setOnClickListener(giftClickListener);
		this.__layoutIsLoaded(activity,view);
	}

}
