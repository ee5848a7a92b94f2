// Stand-in for the game's side of the bridge into its native code (libWGame, not here).
// It holds the adapter, keeps and logs what the adapter reports, and holds the role that the game sets.
package org.cocos2dx.lib;

import android.util.Log;

public class SYHelper {
	private static SYLogin s_login = null;
	private static int s_worldID = 0;
	private static int s_actorID = 0;
	public static String s_uid = null;
	public static String s_sid = null;
	public static boolean s_loginCancelled = false;
	public static Boolean s_logoutResult = null;

	public static void setLogin(SYLogin login) { s_login = login; }
	public static SYLogin getLogin() { return s_login; }

	public static void setRole(int worldID, int actorID) {
		s_worldID = worldID;
		s_actorID = actorID;
	}
	public static int GetWorldID() { return s_worldID; }
	public static int GetActorID() { return s_actorID; }

	public static void onFinishLogin(String uid, String sid) {
		Log.w("wgame", "login finished, uid:" + uid + ", sid:" + sid);
		s_uid = uid;
		s_sid = sid;
		s_loginCancelled = false;
	}

	public static void onCancelLogin() {
		Log.w("wgame", "login cancelled");
		s_loginCancelled = true;
	}

	public static void onFinishLogout(boolean ok) {
		Log.w("wgame", "logout finished: " + ok);
		s_logoutResult = ok;
	}
}
