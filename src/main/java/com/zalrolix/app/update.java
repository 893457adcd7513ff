/*
 * Activity that shows the update layout and wires nothing: the no-argument
 * _$_viewAutomaticSettingEvent passes itself and a null view to the overload, which only calls
 * __layoutIsLoaded.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class update extends iActivity {
    
	
	
	public final update lei = this;
	public final update 类 = this;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update);
		_$_viewAutomaticSettingEvent();
		
		
	}
	
	
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(update.this,null);
	}
	
	@Override
	public void _$_viewAutomaticSettingEvent(Activity app, View view){
		
		
		__layoutIsLoaded(app, view);
	}
	

    


}
