/*
 * Shows the loda layout with no listeners and only forwards to __layoutIsLoaded; logon inflates
 * the same R.layout.loda as the body of its waiting dialogs.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class loda extends iActivity
{
	public final loda lei = this;
	public final loda 类 = this;

	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(R.layout.loda);
		_$_viewAutomaticSettingEvent();
	}

	private void _$_viewAutomaticSettingEvent()
	{
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view)
	{
		this.__layoutIsLoaded(activity,view);
	}
}
