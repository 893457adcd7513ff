/*
 * Screen with a back row and three purchase rows: xxbj6, xxbj8 and xxbj10. Each purchase row opens
 * the same pay_pupo bottom sheet, and the three differ only in the value they send: one, two or
 * three. Inside the sheet, buttons qq, wx and zfb pass wl.fw a URL that carries the email and
 * token from zhuye, that value, and a type of qqpay, wxpay or alipay; the sheet's xxbj4 button
 * dismisses it. A new sheet and new listeners are built on every tap, so taps share only zhuye's
 * static email and token.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

public class my_goho extends iActivity {
    
	/**
	 * Each listener only forwards to a private handler, so _$_viewAutomaticSettingEvent can attach
	 * them by row id.
	 */
	private View.OnClickListener payThreeClickListener =new View.OnClickListener(){
		@Override
		public void onClick(View p1){
			onPayThreeClick(p1);
		}
	};
	private View.OnClickListener payTwoClickListener =new View.OnClickListener(){
		@Override
		public void onClick(View p1){
			onPayTwoClick(p1);
		}
	};
	private View.OnClickListener payOneClickListener =new View.OnClickListener(){
		@Override
		public void onClick(View p1){
			onPayOneClick(p1);
		}
	};
	private View.OnClickListener backClickListener =new View.OnClickListener(){
		@Override
		public void onClick(View p1){
			onBackClick(p1);
		}
	};
	/**
	 * lei is the Context given to each BottomSheetDialog; 类 refers to the same instance.
	 */
	public final my_goho lei = this;
	public final my_goho 类 = this;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_goho);
		_$_viewAutomaticSettingEvent();
		xt.pm().ztl("#00000000",1);
		
		
	}
	
	private void onBackClick(View view){
     	gj.gb();
        
    }
	
	private void onPayOneClick(View row){
     	// A fresh dialog on every tap; earlier sheets are neither reused nor dismissed here.
     	final BottomSheetDialog dialog = new BottomSheetDialog(lei);
	    // Computed once per sheet and captured by the three payment listeners below.
	    final String url =zf.th(main.url,"api","pay");
	    LayoutInflater layoutInflater=dialog.getLayoutInflater();
	    View layout=layoutInflater.inflate(R.layout.pay_pupo,null);
	    dialog.setContentView(layout);
	    dialog.show();
	    // The support design library wraps sheet content in a container with id
	    // design_bottom_sheet; clearing its background leaves only the pay_pupo layout's own look.
	    View view=dialog.getWindow().findViewById(R.id.design_bottom_sheet);
	    view.setBackgroundResource(android.R.color.transparent);
	    // Looked up in the inflated layout rather than the activity, so this xxbj4 is the sheet's
	    // close button, not the screen's back row.
	    st.xxbj(layout, R.id.xxbj4).sj.dj(new View.OnClickListener(){
			    @Override
			    public void onClick(View p1) {
				dialog.dismiss();
			    }
		    });
	    st.xxbj(layout, R.id.qq).sj.dj(new View.OnClickListener(){
			    @Override
			    public void onClick(View p1) {
				// For email E and token T the URL ends in ?email=E&token=T&value=one&type=qqpay.
				// The sheet stays open afterwards.
				wl.fw(url + "?email=" + zhuye.email + "&token=" + zhuye.token + "&value=one&type=qqpay");

			    }
		    });
	    st.xxbj(layout, R.id.wx).sj.dj(new View.OnClickListener(){
			    @Override
			    public void onClick(View p1) {
				wl.fw(url + "?email=" + zhuye.email + "&token=" + zhuye.token + "&value=one&type=wxpay");

			    }
		    });
	    st.xxbj(layout, R.id.zfb).sj.dj(new View.OnClickListener(){
			    @Override
			    public void onClick(View p1) {
				wl.fw(url + "?email=" + zhuye.email + "&token=" + zhuye.token + "&value=one&type=alipay");

			    }
		    });
		
	}
	
	
	/**
	 * Builds the same sheet as onPayOneClick; only value=two differs in its three URLs.
	 */
	private void onPayTwoClick(View row){
     	final BottomSheetDialog dialog = new BottomSheetDialog(lei);
	    final String url =zf.th(main.url,"api","pay");
	    LayoutInflater layoutInflater=dialog.getLayoutInflater();
	    View layout=layoutInflater.inflate(R.layout.pay_pupo,null);
	    dialog.setContentView(layout);
	    dialog.show();
	    View view=dialog.getWindow().findViewById(R.id.design_bottom_sheet);
	    view.setBackgroundResource(android.R.color.transparent);
	    st.xxbj(layout, R.id.xxbj4).sj.dj(new View.OnClickListener(){
			    @Override
			    public void onClick(View p1) {
				dialog.dismiss();
			    }
		    });
	    st.xxbj(layout, R.id.qq).sj.dj(new View.OnClickListener(){
			    @Override
			    public void onClick(View p1) {
				wl.fw(url + "?email=" + zhuye.email + "&token=" + zhuye.token + "&value=two&type=qqpay");

			    }
		    });
	    st.xxbj(layout, R.id.wx).sj.dj(new View.OnClickListener(){
			    @Override
			    public void onClick(View p1) {
				wl.fw(url + "?email=" + zhuye.email + "&token=" + zhuye.token + "&value=two&type=wxpay");

			    }
		    });
	    st.xxbj(layout, R.id.zfb).sj.dj(new View.OnClickListener(){
			    @Override
			    public void onClick(View p1) {
				wl.fw(url + "?email=" + zhuye.email + "&token=" + zhuye.token + "&value=two&type=alipay");

			    }
		    });
	}
	
	/**
	 * Builds the same sheet again, this time with value=three.
	 */
	private void onPayThreeClick(View row){
     	final BottomSheetDialog dialog = new BottomSheetDialog(lei);
	    final String url =zf.th(main.url,"api","pay");
	    LayoutInflater layoutInflater=dialog.getLayoutInflater();
	    View layout=layoutInflater.inflate(R.layout.pay_pupo,null);
	    dialog.setContentView(layout);
	    dialog.show();
	    View view=dialog.getWindow().findViewById(R.id.design_bottom_sheet);
	    view.setBackgroundResource(android.R.color.transparent);
	    st.xxbj(layout, R.id.xxbj4).sj.dj(new View.OnClickListener(){
			    @Override
			    public void onClick(View p1) {
				dialog.dismiss();
			    }
		    });
	    st.xxbj(layout, R.id.qq).sj.dj(new View.OnClickListener(){
			    @Override
			    public void onClick(View p1) {
				wl.fw(url + "?email=" + zhuye.email + "&token=" + zhuye.token + "&value=three&type=qqpay");

			    }
		    });
	    st.xxbj(layout, R.id.wx).sj.dj(new View.OnClickListener(){
			    @Override
			    public void onClick(View p1) {
				wl.fw(url + "?email=" + zhuye.email + "&token=" + zhuye.token + "&value=three&type=wxpay");

			    }
		    });
	    st.xxbj(layout, R.id.zfb).sj.dj(new View.OnClickListener(){
			    @Override
			    public void onClick(View p1) {
				wl.fw(url + "?email=" + zhuye.email + "&token=" + zhuye.token + "&value=three&type=alipay");

			    }
		    });
		
	}
	


	
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(my_goho.this,null);
	}
	
	@Override
	public void _$_viewAutomaticSettingEvent(Activity app, View view){
		((LinearLayout)findViewById(app,view,R.id.xxbj4)).setOnClickListener(backClickListener);
		((LinearLayout)findViewById(app,view,R.id.xxbj6)).setOnClickListener(payOneClickListener);

		((LinearLayout)findViewById(app,view,R.id.xxbj8)).setOnClickListener(payTwoClickListener);

		((LinearLayout)findViewById(app,view,R.id.xxbj10)).setOnClickListener(payThreeClickListener);

		
		__layoutIsLoaded(app, view);
	}
	

    


}
