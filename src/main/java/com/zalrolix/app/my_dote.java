/*
 * Shows the my_dote screen, where four views swap the single image in tx2 between three mipmaps
 * and the xxbj4 row calls gj.gb. The image view is looked up through st.tx(R.id.tx2) on every
 * click rather than kept in a field. Each handler is therefore independent of the others and of
 * call order.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import i.app.iActivity;

public class my_dote extends iActivity
{
	private View.OnClickListener qqClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onQqClick(view);
        }
    };
	
	private View.OnClickListener alipayClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onAlipayClick(view);
        }
    };
	
	private View.OnClickListener wechatClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onWechatClick(view);
        }
    };
	
	private View.OnClickListener wechatIconClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onWechatIconClick(view);
        }
    };
	
	private View.OnClickListener backClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onBackClick(view);
        }
    };
	
	public final my_dote lei = this;
	public final my_dote 类 = this;
	
	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(R.layout.my_dote);
		_$_viewAutomaticSettingEvent();
	
		// Runs after the listeners are bound in _$_viewAutomaticSettingEvent; logon makes the same
		// xt.pm().ztl call.
		xt.pm().ztl("#00000000", 1);
	}
	
	private void onBackClick(View view)
	{
		gj.gb();
	}
	
	/**
	 * tx3 and the xxbj5 row both lead to zf_wx, so the two handlers must change together if that
	 * image changes.
	 */
	private void onWechatIconClick(View view)
	{
		st.tx(R.id.tx2).tx(R.mipmap.zf_wx);
	}
	
	private void onWechatClick(View view)
	{
		st.tx(R.id.tx2).tx(R.mipmap.zf_wx);
	}
	
	private void onAlipayClick(View view)
	{
		st.tx(R.id.tx2).tx(R.mipmap.zf_zfb);
	}
	
	private void onQqClick(View view)
	{
		st.tx(R.id.tx2).tx(R.mipmap.zf_qq);
	}
	
	private void _$_viewAutomaticSettingEvent()
    {
        _$_viewAutomaticSettingEvent(this, null);
    }
	

	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view)
	{
        LinearLayout back;
		LinearLayout wechat;
		LinearLayout alipay;
		LinearLayout qq;
        ImageView wechat_icon;

        // Each findViewById result is cast to the type the layout must supply: LinearLayout for
        // the rows and ImageView for tx3. A different view type in the my_dote layout throws
        // ClassCastException here.
        qq = (LinearLayout)this.findViewById(activity,view,R.id.xxbj7);
        qq.setOnClickListener(qqClickListener);
        wechat_icon = (ImageView)this.findViewById(activity,view,R.id.tx3);
        wechat_icon.setOnClickListener(wechatIconClickListener);
        wechat = (LinearLayout)this.findViewById(activity,view,R.id.xxbj5);
        wechat.setOnClickListener(wechatClickListener);
        alipay = (LinearLayout)this.findViewById(activity,view,R.id.xxbj6);
        alipay.setOnClickListener(alipayClickListener);
        back = (LinearLayout)this.findViewById(activity,view,R.id.xxbj4);
        back.setOnClickListener(backClickListener);
        this.__layoutIsLoaded(activity,view);
	}

}
