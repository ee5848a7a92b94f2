// Stand-in for UC's game SDK: the login page's look.
package cn.uc.gamesdk;

public enum UCLoginFaceType {
	USE_WIDGET
}
