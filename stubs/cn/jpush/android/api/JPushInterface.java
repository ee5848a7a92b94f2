// Stand-in for JPush's Android client, which is not served here; there is no push server.
// It keeps the context it was set up with and counts the activities started and not yet stopped.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;

public class JPushInterface {
	public static Context s_context = null;
	public static int s_activeCount = 0;

	public static void init(Context context) { s_context = context; }
	public static void activityStarted(Activity act) { s_activeCount++; }
	public static void activityStopped(Activity act) { s_activeCount--; }
}
