/*
 * Cocos2d-x activity that loads its native libraries in a static block, so they are in place
 * before any instance is created. It logs lifecycle transitions and reports start and stop to
 * JPush after calling the superclass.
 */
package com.brimetra.wgame.uc;

import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MainActivity extends Cocos2dxActivity {
	static {
		Log.w("wgame", "load gnu stl lib");
		// gnustl_shared and fmodex are loaded before WGame, so both are already in the process
		// when WGame loads.
		System.loadLibrary("gnustl_shared");
		Log.w("wgame", "load fmodex lib");
		System.loadLibrary("fmodex");
		Log.w("wgame", "load wgame lib");
		System.loadLibrary("WGame");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.w("wgame", "brimetra mobile begin!");
	}

	@Override
	public void onStart() {
		Log.w("wgame", "onStart");
		super.onStart();
		JPushInterface.activityStarted(this);
	}
	
	@Override
	public void onStop() {
		Log.w("wgame", "onStop");
		super.onStop();
		JPushInterface.activityStopped(this);
	}
	
	@Override
	protected void onPause() {
		Log.w("wgame", "onPause");
        super.onPause();
	}
	
	@Override
	protected void onResume() {
		Log.w("wgame", "onResume");
		super.onResume();
	}
}
