// Stand-in for the cocos2d-x engine's activity; the engine and the game's native code are not here.
// It creates the app's platform adapter, and init() starts the game on a plain screen.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

public class Cocos2dxActivity extends Activity {
	private SYLogin m_login = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			m_login = (SYLogin) Class.forName(getPackageName() + ".ThirdLogin").getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		SYHelper.setLogin(m_login);
		m_login.init(this);
	}

	/**
	 * Unlike cocos2d-x, onCreate never calls init here, and init shows only a blank View.
	 */
	public void init() {
		Log.w("cocos2d-x", "game start, platform " + m_login.getPlatformID());
		setContentView(new View(this));
	}

	@Override
	protected void onDestroy() {
		m_login.destroy();
		super.onDestroy();
	}
}
