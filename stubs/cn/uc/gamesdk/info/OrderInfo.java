// Stand-in for UC's game SDK: a placed order. The stand-in places none, as it answers unpaid.
package cn.uc.gamesdk.info;

public class OrderInfo {
	private float m_orderAmount = 0;
	private String m_orderId = "";
	private int m_payWay = 0;

	public float getOrderAmount() { return m_orderAmount; }
	public String getOrderId() { return m_orderId; }
	public int getPayWay() { return m_payWay; }
}
