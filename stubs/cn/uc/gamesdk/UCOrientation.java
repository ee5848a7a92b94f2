// Stand-in for UC's game SDK: the screen orientation.
package cn.uc.gamesdk;

public enum UCOrientation {
	LANDSCAPE
}
