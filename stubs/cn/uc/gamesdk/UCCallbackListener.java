// Stand-in for UC's game SDK: the listener that each SDK call answers through.
package cn.uc.gamesdk;

public interface UCCallbackListener<T> {
	void callback(int code, T data);
}
