/*
 * Application subclass that calls ts_2.init with itself once at process start, before any activity
 * is created.
 */
package com.zalrolix.app;

import android.app.Application;

import ts.ts_2;

public class tw extends Application{

     @Override
     public void onCreate(){
         super.onCreate();
         ts_2.init(this);
	}
     
}
