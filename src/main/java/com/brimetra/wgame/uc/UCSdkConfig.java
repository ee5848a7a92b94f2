/*
 * Static UC SDK identifiers and the debug flag, read during initialization and payment.
 */
package com.brimetra.wgame.uc;

class UCSdkConfig {
	
	public static int cpId = 27455;
	public static int gameId = 505326;
	public static int serverId = 1785;
	public static boolean debugMode = false;
}
