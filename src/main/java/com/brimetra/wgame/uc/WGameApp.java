/*
 * Initializes JPush once in Application.onCreate, which Android runs before any activity is
 * created.
 */
package com.brimetra.wgame.uc;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

public class WGameApp extends Application {   
	@Override  
    public void onCreate() {  
        super.onCreate();
        JPushInterface.init(this);
    }  
}
