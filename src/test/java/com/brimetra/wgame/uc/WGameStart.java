/*
 * Runs the adapter calls in the order the game would make them, on one launched activity. It
 * checks nothing, so each step's result is visible only in the logged output.
 */
package com.brimetra.wgame.uc;

import android.os.Looper;
import android.util.Log;

import org.cocos2dx.lib.SYHelper;
import org.cocos2dx.lib.SYLogin;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example: launches the app as a phone would and plays the game's part,
 * with the app's log on standard output. Run it with mvn -B test -Dtest=WGameStart.
 */
@RunWith(RobolectricTestRunner.class)
public class WGameStart {
	
	@Test
	public void start() {
		// This sends Log calls to standard output.
		ShadowLog.stream = System.out;
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// This lets the SDK's posted init answer run, since a login before it would be refused
		// with -10.
		shadowOf(Looper.getMainLooper()).idle();
		
		SYLogin login = SYHelper.getLogin();
		// The role is set before the recharge, because the recharge's custom info is built from
		// it.
		SYHelper.setRole(3, 1024);
		login.startLogin();
		login.OnGameEvent("hero_built", "");
		login.openPlatformCenter();
		login.doRecharge(105);
		login.OnGameEvent("leave_scene", "");
		login.doLogout();
		// destroy is what runs the adapter's destroy.
		controller.pause().stop().destroy();
		Log.w("wgame", "closed");
	}
}
