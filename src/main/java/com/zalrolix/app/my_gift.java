/*
 * Screen that sends the text typed into field bjk1 to main.url + "gift.php" and shows the "msg"
 * from the reply. Row xxbj3 runs onSendClick and row xxbj4 runs onBackClick; both are wired by
 * _$_viewAutomaticSettingEvent after setContentView. Sending shows a loading dialog and builds the
 * email, token and gift fields inside a Thread handed to gj.xc. The reply is handled in Runnables
 * handed to gj.jmxc, where the dialog is dismissed and the message is passed to gj.ts.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.zf;

import org.json.JSONObject;

public class my_gift extends iActivity {
    
	public static BottomSheetDialog lstc;
	public static View lsv;
	public AlertDialog alertDialog;
	
	private View.OnClickListener sendClickListener =new View.OnClickListener(){
		@Override
		public void onClick(View p1){
			onSendClick(p1);
		}
	};
	private View.OnClickListener backClickListener =new View.OnClickListener(){
		@Override
		public void onClick(View p1){
			onBackClick(p1);
		}
	};
	/**
	 * Both names refer to this activity; lei is the Context used to inflate the loading layout.
	 */
	public final my_gift lei = this;
	public final my_gift 类 = this;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_gift);
		_$_viewAutomaticSettingEvent();
		xt.pm().ztl("#00000000",1);
		
		
	}
	
	private void onBackClick(View view){     
        gj.gb();
    }
	
	

	private void onSendClick(View p){
     	// Read before the Thread is built and kept final, so the request carries the text as it
     	// was at the tap.
     	final String gift=st.bjk(R.id.bjk1).zf();
	    View view = View.inflate(lei,R.layout.loda, null);//加载自定义的布局文件赋值给View视图
	    final AlertDialog tc=st.tc(null,view);
	    // A ColorDrawable created with no color is fully transparent, so the window shows only the
	    // loda layout.
	    ColorDrawable dw = new ColorDrawable();
	    tc.getWindow().setBackgroundDrawable(dw);
	    // Touching outside does not close the dialog; it stays up until the reply is handled.
	    tc.setCanceledOnTouchOutside(false);
	    gj.xc(new Thread(){
			    @Override
			    public void run() {
				String url=main.url + "gift.php";        
				String[] data ={"email="+zhuye.email,"token="+zhuye.token,"gift="+gift};
				final String wy = wl.hq(url,data,"utf-8");
				gj.jmxc(new Runnable(){
					    @Override
					    public void run() {
						zf.json json=zf.json(wy);
						JSONObject result=json.json;
						final Object msg=json.hq(result,"msg");
						gj.jmxc(new Runnable(){
							    @Override
							    public void run() {
								tc.dismiss();
								gj.ts(msg);

							    }
						    });

					    }
				    });
			    }
		    });
	   
	}
	
	
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(my_gift.this,null);
	}
	
	@Override
	public void _$_viewAutomaticSettingEvent(Activity app, View view){
		((LinearLayout)findViewById(app,view,R.id.xxbj4)).setOnClickListener(backClickListener);
				
		((LinearLayout)findViewById(app,view,R.id.xxbj3)).setOnClickListener(sendClickListener);
		
		__layoutIsLoaded(app, view);
	}
	

    


}
