// Stand-in for UC's game SDK: what a payment asks for.
package cn.uc.gamesdk.info;

public class PaymentInfo {
	private String m_roleId = "";
	private int m_serverId = 0;
	private float m_amount = 0;
	private String m_customInfo = "";

	public void setRoleId(String roleId) { m_roleId = roleId; }
	public String getRoleId() { return m_roleId; }
	public void setServerId(int serverId) { m_serverId = serverId; }
	public int getServerId() { return m_serverId; }
	public void setAmount(float amount) { m_amount = amount; }
	public float getAmount() { return m_amount; }
	public void setCustomInfo(String customInfo) { m_customInfo = customInfo; }
	public String getCustomInfo() { return m_customInfo; }
}
