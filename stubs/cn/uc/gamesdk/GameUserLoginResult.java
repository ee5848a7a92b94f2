// Stand-in for UC's game SDK: the answer of the game's own account check.
package cn.uc.gamesdk;

public class GameUserLoginResult {
	private int m_loginResult = 0;
	private String m_sid = "";

	public void setLoginResult(int loginResult) { m_loginResult = loginResult; }
	public void setSid(String sid) { m_sid = sid; }
}
