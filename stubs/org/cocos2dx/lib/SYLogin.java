// Stand-in for the game's platform adapter type, which the engine drives.
package org.cocos2dx.lib;

public abstract class SYLogin {
	public abstract String getPlatformID();
	public abstract void init(Cocos2dxActivity act);
	public abstract void destroy();
	public abstract void startLogin();
	public abstract boolean hasLoginFun();
	public abstract void doRecharge(int money);
	public abstract void doLogout();
	public abstract boolean hasPlatformCenter();
	public abstract void openPlatformCenter();
	public abstract void OnGameEvent(String event, String data);
}
