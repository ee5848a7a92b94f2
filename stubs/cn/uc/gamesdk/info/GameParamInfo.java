// Stand-in for UC's game SDK: the game's ids given at init.
package cn.uc.gamesdk.info;

public class GameParamInfo {
	private int m_cpId = 0;
	private int m_gameId = 0;
	private int m_serverId = 0;

	public void setCpId(int cpId) { m_cpId = cpId; }
	public void setGameId(int gameId) { m_gameId = gameId; }
	public void setServerId(int serverId) { m_serverId = serverId; }
}
