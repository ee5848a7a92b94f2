// Stand-in for UC's game SDK: the game's own account check.
package cn.uc.gamesdk;

public interface IGameUserLogin {
	GameUserLoginResult process(String userName, String passWord);
}
