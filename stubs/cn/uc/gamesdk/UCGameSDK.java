// Stand-in for UC's game SDK, a sign-in and billing service that cannot be had here; no server is
// behind it. Init answers 0 on the main thread, login makes a new session id, payment answers unpaid.
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

public class UCGameSDK {
	private static final UCGameSDK s_sdk = new UCGameSDK();
	public UCCallbackListener<String> m_logoutListener = null;
	private String m_sid = "";
	public boolean m_inited = false;
	public GameParamInfo m_gameParam = null;
	public PaymentInfo m_payment = null;
	public UCOrientation m_orientation = null;
	public UCLoginFaceType m_loginFace = null;
	public boolean m_floatCreated = false;
	public boolean m_floatVisible = false;
	public int m_floatX = 0;
	public int m_floatY = 0;

	public static UCGameSDK defaultSDK() { return s_sdk; }

	private static void checkListener(Object listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
	}

	public void setOrientation(UCOrientation orientation) { m_orientation = orientation; }
	public void setLoginUISwitch(UCLoginFaceType face) { m_loginFace = face; }

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		checkListener(listener);
		m_logoutListener = listener;
	}

	public void initSDK(Context ctx, UCLogLevel level, boolean debug, GameParamInfo gpi, final UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		checkListener(listener);
		m_gameParam = gpi;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				m_inited = true;
				Log.i("UCGameSDK", "init answered");
				listener.callback(0, "init ok");
			}
		});
	}

	public void login(Activity act, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		checkListener(listener);
		if (!m_inited) {
			listener.callback(-10, "not inited");
			return;
		}
		m_sid = UUID.randomUUID().toString();
		listener.callback(0, "login ok");
	}

	// The stand-in has no account page, so the game's own account hook is never asked.
	public void login(Activity act, UCCallbackListener<String> listener, IGameUserLogin hook, String title) throws UCCallbackListenerNullException {
		login(act, listener);
	}

	public String getSid() { return m_sid; }

	public void pay(Context ctx, PaymentInfo info, UCCallbackListener<OrderInfo> listener) throws UCCallbackListenerNullException {
		checkListener(listener);
		m_payment = info;
		listener.callback(m_inited ? -500 : -10, null);
	}

	public void logout() throws UCCallbackListenerNullException {
		checkListener(m_logoutListener);
		if (!m_inited) {
			m_logoutListener.callback(-10, "not inited");
		} else if (m_sid.length() == 0) {
			m_logoutListener.callback(-11, "not logged in");
		} else {
			m_sid = "";
			m_logoutListener.callback(0, "logout ok");
		}
	}

	public void enterUserCenter(Context ctx, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		checkListener(listener);
		listener.callback(m_sid.length() == 0 ? -11 : 0, "");
	}

	public void createFloatButton(Activity act, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		checkListener(listener);
		m_floatCreated = true;
	}

	public void showFloatButton(Activity act, int x, int y, boolean visible) throws UCCallbackListenerNullException {
		if (!m_floatCreated) {
			throw new UCCallbackListenerNullException();
		}
		m_floatX = x;
		m_floatY = y;
		m_floatVisible = visible;
	}

	public void destoryFloatButton(Activity act) {
		m_floatCreated = false;
		m_floatVisible = false;
	}

	public void exitSDK() {
		m_inited = false;
		m_sid = "";
	}
}
