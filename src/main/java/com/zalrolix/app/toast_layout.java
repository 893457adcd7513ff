/*
 * Activity that only sets the toast_layout content view; its no-argument
 * _$_viewAutomaticSettingEvent hands itself and a null view to the overload, which attaches no
 * handlers and just calls __layoutIsLoaded.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class toast_layout extends iActivity {
    
	public final toast_layout lei = this;
	public final toast_layout 类 = this;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.toast_layout);
		_$_viewAutomaticSettingEvent();
		
		
	}
	
	
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(toast_layout.this,null);
	}
	
	@Override
	public void _$_viewAutomaticSettingEvent(Activity app, View view){
		
		
		__layoutIsLoaded(app, view);
	}
	

    


}
