/*
 * Declares the JPush message permission name as a string constant.
 */
package com.brimetra.wgame.uc;

public final class Manifest { 
	public static final class permission {
		public static final String JPUSH_MESSAGE="com.brimetra.wgame.uc.permission.JPUSH_MESSAGE";
	}
}
