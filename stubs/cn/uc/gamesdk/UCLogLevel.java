// Stand-in for UC's game SDK: the log level.
package cn.uc.gamesdk;

public enum UCLogLevel {
	DEBUG
}
