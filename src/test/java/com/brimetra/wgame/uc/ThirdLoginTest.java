/*
 * Robolectric tests that run MainActivity through its lifecycle and check the calls it makes into
 * the stubbed UC SDK and the SYHelper bridge. All three share state held in statics: the SDK is
 * one process-wide instance, and SYHelper and JPushInterface keep what they were told in static
 * fields. setUp clears the bridge and builds an activity that is not yet created. Each test then
 * either calls launch or drives the controller itself. tearDown closes the activity only if the
 * test did not close it already.
 */
package com.brimetra.wgame.uc;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import cn.jpush.android.api.JPushInterface;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.info.PaymentInfo;

import org.cocos2dx.lib.SYHelper;
import org.cocos2dx.lib.SYLogin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ThirdLoginTest {
	
	/**
	 * This is the same singleton the app calls, so its public fields show what the app asked for.
	 */
	private final UCGameSDK m_sdk = UCGameSDK.defaultSDK();
	/**
	 * close sets this to null, so tearDown never closes an activity twice.
	 */
	private ActivityController<MainActivity> m_controller = null;
	/**
	 * This stays null until launch reads it, because the adapter is registered only in
	 * Cocos2dxActivity.onCreate.
	 */
	private SYLogin m_login = null;
	
	@Before
	public void setUp() {
		// These are statics and would otherwise keep the previous test's answers.
		SYHelper.s_uid = null;
		SYHelper.s_sid = null;
		SYHelper.s_loginCancelled = false;
		SYHelper.s_logoutResult = null;
		// buildActivity does not create anything yet, so each test chooses how far the lifecycle
		// runs.
		m_controller = Robolectric.buildActivity(MainActivity.class);
	}
	
	@After
	public void tearDown() {
		if (m_controller != null) {
			close();
		}
	}
	
	private void launch() {
		// setup runs create, start and resume.
		m_controller.setup();
		// The stub's initSDK posts its answer to the main looper, so without this idle the SDK
		// stays uninitialised and login answers -10.
		shadowOf(Looper.getMainLooper()).idle();
		m_login = SYHelper.getLogin();
	}
	
	private void close() {
		// close takes the activity through the remaining steps to destroyed, so the adapter's
		// destroy runs.
		m_controller.close();
		m_controller = null;
	}
	
	@Test
	public void appStartInitialisesJPush() {
		// Robolectric builds the Application before the test, so JPush is expected to be
		// initialised with it before any activity exists.
		assertTrue(RuntimeEnvironment.getApplication() instanceof WGameApp);
		assertSame(RuntimeEnvironment.getApplication(), JPushInterface.s_context);
	}
	
	@Test
	public void launchStartsGameWhenSdkAnswers() {
		// Only create runs here, so the SDK's posted init answer has not run yet and the dialog is
		// still showing.
		m_controller.create();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("正在初始化", shadowOf((AlertDialog) dialog).getMessage().toString());
		assertTrue(dialog.isShowing());
		// Idling runs the init answer, which dismisses the dialog, creates the float button, and
		// leaves the plain View that Cocos2dxActivity.init sets as the one child.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertTrue(m_sdk.m_floatCreated);
		ViewGroup content = m_controller.get().findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
	}
	
	@Test
	public void offlineLaunchAsksForSettings() {
		ConnectivityManager cm = (ConnectivityManager) m_controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network info, APNUtil.isNetworkAvailable returns false, so the SDK is
		// never initialised.
		shadowOf(cm).setActiveNetworkInfo(null);
		launch();
		assertFalse(m_sdk.m_inited);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("网络未连接,请设置网络", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The click's work reaches the activity only after the looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("android.settings.SETTINGS", shadowOf(m_controller.get()).getNextStartedActivityForResult().intent.getAction());
	}
	
	@Test
	public void startAndStopReachJPush() {
		// The count is static and may carry over from earlier tests, so it is compared with its
		// starting value rather than with 0.
		int before = JPushInterface.s_activeCount;
		launch();
		assertEquals(before + 1, JPushInterface.s_activeCount);
		m_controller.pause().stop();
		assertEquals(before, JPushInterface.s_activeCount);
	}
	
	@Test
	public void loginPassesSessionIdOrCancels() {
		launch();
		// Because the SDK is initialised, the stub issues a random session id, and the adapter
		// passes it on with an empty uid.
		m_login.startLogin();
		assertEquals("准备UC账号登录，请稍等。", ShadowToast.getTextOfLatestToast());
		assertEquals("", SYHelper.s_uid);
		assertFalse(m_sdk.getSid().isEmpty());
		assertEquals(m_sdk.getSid(), SYHelper.s_sid);
		// exitSDK clears the init flag, so the next login gets -10, which the adapter reports as a
		// cancel.
		m_sdk.exitSDK();
		m_login.startLogin();
		assertTrue(SYHelper.s_loginCancelled);
	}
	
	@Test
	public void logoutEndsSessionAndReportsResult() {
		launch();
		m_login.startLogin();
		// With a session open, the stub answers 0, which clears the session id and reports true.
		m_login.doLogout();
		assertEquals(Boolean.TRUE, SYHelper.s_logoutResult);
		assertEquals("", m_sdk.getSid());
		// These calls go to the adapter's listener directly: code -2 must report false and -3
		// true.
		m_sdk.m_logoutListener.callback(-2, "");
		assertEquals(Boolean.FALSE, SYHelper.s_logoutResult);
		m_sdk.m_logoutListener.callback(-3, "");
		assertEquals(Boolean.TRUE, SYHelper.s_logoutResult);
	}
	
	@Test
	public void rechargeSendsRoleServerAmountAndCustomInfo() {
		launch();
		// World 3 and actor 1024 come back as the custom info "3,1024", and the actor becomes the
		// role id; the test expects 105 to arrive as an amount of 10.
		SYHelper.setRole(3, 1024);
		m_login.doRecharge(105);
		PaymentInfo payment = m_sdk.m_payment;
		assertEquals("1024", payment.getRoleId());
		assertEquals(1785, payment.getServerId());
		assertEquals(10f, payment.getAmount(), 0);
		assertEquals("3,1024", payment.getCustomInfo());
		// Once the SDK is initialised the stub always answers -500, and the adapter logs that the
		// payment screen exited.
		assertTrue(ShadowLog.getLogsForTag("brimetra").stream().anyMatch(l -> l.msg.startsWith("UCGameSDK支付界面退出")));
	}
	
	@Test
	public void userCentreAsksForLoginOnlyWhenLoggedOut() {
		launch();
		// With no session the stub answers -11, which makes the adapter ask for login.
		m_login.openPlatformCenter();
		assertEquals("您未登录，请登录！", ShadowToast.getTextOfLatestToast());
		m_login.startLogin();
		// Resetting first stops the earlier toast from being counted.
		ShadowToast.reset();
		m_login.openPlatformCenter();
		assertEquals(0, ShadowToast.shownToastCount());
	}
	
	@Test
	public void gameEventsShowAndHideFloatButton() {
		launch();
		// showFloatButton throws unless the button was created during launch; this event puts it
		// at (100, 50), and an unknown event leaves it as it is.
		m_login.OnGameEvent("hero_built", "");
		assertTrue(m_sdk.m_floatVisible);
		assertEquals(100, m_sdk.m_floatX);
		assertEquals(50, m_sdk.m_floatY);
		m_login.OnGameEvent("other", "");
		assertTrue(m_sdk.m_floatVisible);
		m_login.OnGameEvent("leave_scene", "");
		assertFalse(m_sdk.m_floatVisible);
	}
	
	@Test
	public void shutdownRemovesFloatButtonAndExitsSdk() {
		launch();
		m_login.startLogin();
		// Destroying the activity removes the float button and exits the SDK, ending the session
		// as well.
		close();
		assertFalse(m_sdk.m_floatCreated);
		assertFalse(m_sdk.m_inited);
		assertEquals("", m_sdk.getSid());
	}
}
