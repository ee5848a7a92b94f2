package com.brimetra.wgame.uc;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
