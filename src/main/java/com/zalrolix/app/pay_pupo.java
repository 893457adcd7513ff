/*
 * Activity that shows the pay_pupo layout and registers no listeners; my_goho inflates the same
 * layout into its bottom sheets and wires the qq, wx, zfb and xxbj4 buttons there.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class pay_pupo extends iActivity {
    
	
	
	public final pay_pupo lei = this;
	public final pay_pupo 类 = this;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_pupo);
		_$_viewAutomaticSettingEvent();
		
		
	}
	
	
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(pay_pupo.this,null);
	}
	
	@Override
	public void _$_viewAutomaticSettingEvent(Activity app, View view){
		
		
		__layoutIsLoaded(app, view);
	}
	

    


}
