/*
 * Connects the UC game SDK to the SYLogin interface. init stores the activity, checks the network
 * and starts the SDK with the IDs from UCSdkConfig behind a blocking progress dialog. On success,
 * the SDK's init callback creates the float button and calls the activity's own init. Login,
 * payment, logout, the user center and float-button visibility are passed straight to
 * UCGameSDK.defaultSDK(), and outcomes go back to the game through static SYHelper calls.
 * m_activity must be set by init before any other method runs, and m_isLogin is shared between the
 * login callback and logout.
 */
package com.brimetra.wgame.uc;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import cn.uc.gamesdk.GameUserLoginResult;
import cn.uc.gamesdk.IGameUserLogin;
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.SYHelper;
import org.cocos2dx.lib.SYLogin;

public class ThirdLogin extends SYLogin {
	
	private Cocos2dxActivity m_activity = null;
	/**
	 * Becomes true only after a login callback with code 0; it decides whether a later -600
	 * callback counts as a cancel.
	 */
	private boolean m_isLogin = false;
	private static final String s_platform_id = "uc";
	
	public String getPlatformID()
	{
		return s_platform_id;
	}
	
	public void init(Cocos2dxActivity act)
	{
		// Assigned before the network check because the dialogs and SDK calls that follow all need
		// the activity.
		m_activity = act;
		ucNetworkAndInitUCGameSDK();
		m_isLogin = false;
	}
	
	public void destroy()
	{
		UCGameSDK.defaultSDK().destoryFloatButton(m_activity);
		UCGameSDK.defaultSDK().exitSDK();
		m_isLogin = false;
	}
	
	private String ucSdkSidFetch()
	{
		return "";
	}
	
	private void ucSdkInit(){
		
		Log.e("brimetra","初始化");
		// The dialog cannot be cancelled and stays up until the init callback dismisses it, so the
		// user cannot interact during init.
		final ProgressDialog dialog = ProgressDialog.show(m_activity, "", "正在初始化", true);
		dialog.setCancelable(false);
		GameParamInfo gpi = new GameParamInfo();
		gpi.setCpId(UCSdkConfig.cpId);
		gpi.setGameId(UCSdkConfig.gameId);
		gpi.setServerId(UCSdkConfig.serverId);
		
		// Orientation and login UI style are set before initSDK runs.
		UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
		UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
		
		try {
			// Registered before initSDK. Only status -2 reports a failed logout; every other code,
			// unlisted ones included, reports success.
			UCGameSDK.defaultSDK().setLogoutNotifyListener(new UCCallbackListener<String>(){
		        @Override
		        public void callback(int statuscode, String data) {
		            switch (statuscode) {
		                case -11:
		                    SYHelper.onFinishLogout(true);
		                    break;
		                case -10:
		                	SYHelper.onFinishLogout(true);
		                    break;
		                case -2:
		                	SYHelper.onFinishLogout(false);
		                    break;
		                case 0:
		                	SYHelper.onFinishLogout(true);
		                    break;
		                default:
		                	SYHelper.onFinishLogout(true);
		                    break;
		            }
		        }
		    });
		} catch (UCCallbackListenerNullException e1) {
		}
		
		try {
			// Async init; the callback dismisses the dialog for every code before acting on it.
			UCGameSDK.defaultSDK().initSDK(this.m_activity, UCLogLevel.DEBUG, UCSdkConfig.debugMode, gpi, new UCCallbackListener<String>(){
				@Override
				public void callback(int code, String msg) {
					dialog.dismiss();
					Log.e("brimetra", "UCGameSDK初始化接口返回数据 msg:"+msg+",code:" + code + ",debug:" + UCSdkConfig.debugMode + "\n" );
					switch (code) {
						case 0: //初始化成功
							//创建浮点窗。
							Log.e("brimetra", "init sdk ok");
							// A float-button failure is only logged and does not stop the activity
							// init that follows.
							try {
								UCGameSDK.defaultSDK().createFloatButton(m_activity, new UCCallbackListener<String>() {
								    @Override
								    public void callback(int statuscode, String data) {
								    }
								});
							} catch (Exception e) {
								Log.e("brimetra", "create float button failed");
							}
							// Game-side init runs only on code 0. Code -100 ends the process, and
							// any other code just closes the dialog.
							m_activity.init();
							break;
						case -100:
							System.exit(0);
							break;
						default:
							break;
					}
				}
			});
		} catch (UCCallbackListenerNullException e1) {
			e1.printStackTrace();
		} catch (Exception e1) {
			e1.printStackTrace();
		}		
		
	}
	
	public void ucNetworkAndInitUCGameSDK(){
		// Without a network, SDK init is not started here; the dialog either opens the system
		// settings or exits the process.
		if(!APNUtil.isNetworkAvailable(this.m_activity)){
			AlertDialog.Builder ab = new AlertDialog.Builder(this.m_activity);
			ab.setMessage("网络未连接,请设置网络");
			ab.setPositiveButton("设置", new DialogInterface.OnClickListener() {
				@Override public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(Settings.ACTION_SETTINGS);
					m_activity.startActivityForResult(intent, 0);
				}
			});
			ab.setNegativeButton("退出", new DialogInterface.OnClickListener() {
				@Override public void onClick(DialogInterface dialog, int which) {
					System.exit(0);
				}
			});
			ab.show();
		}else{
			ucSdkInit();
		}
	}
	
	private void ucSdkLogin()
	{
		Log.e("brimetra","ucSdkLogin");
		// Because this is false, the plain login call in the else branch is the one made.
		final boolean gameAccountEnable = false;
		final String gameAccountTitle = "逍遥八仙";
		
		// Cleared before each attempt so that a -600 callback reports a cancel unless a success
		// has arrived first.
		m_isLogin = false;
		try{
			UCCallbackListener<String> loginCallbackListener = new UCCallbackListener<String>() {
				@Override
				public void callback(int code, String msg) {
					Log.e("brimetra", "UCGameSdk登录接口返回数据:code=" + code + ",msg=" + msg);
					if (code == 0) {
						// The sid is handed to the game before the flag is set.
						startGame();
						m_isLogin = true;
					} else if (code == -10) {
						SYHelper.onCancelLogin();
					} else if (code == -600) {
						// -600 is reported as a cancel only while no success has been seen since
						// this attempt began.
						if (!m_isLogin) {
							SYHelper.onCancelLogin();
						}
					}
				}
			};
			if (gameAccountEnable) {
				IGameUserLogin gameUserLoginHook = new IGameUserLogin() {
					@Override
					public GameUserLoginResult process(String userName, String passWord) {
						GameUserLoginResult galr = new GameUserLoginResult();
						// Accepts when the user name equals the password, ignoring case. An empty
						// sid from ucSdkSidFetch gives -203, and a mismatch gives -201 with no sid
						// set.
						if (userName.equalsIgnoreCase(passWord)) {
							String sid = ucSdkSidFetch();
							if (sid.length() > 0 ) {
								galr.setLoginResult(0);
								galr.setSid(sid);
							} else {
								galr.setLoginResult(-203);
								galr.setSid("");
							}
						} else {
							galr.setLoginResult(-201);
						}
						return galr;
					}
				};
				UCGameSDK.defaultSDK().login(m_activity, loginCallbackListener, gameUserLoginHook, gameAccountTitle);
			} else {
				UCGameSDK.defaultSDK().login(m_activity, loginCallbackListener);
			}
		} catch (UCCallbackListenerNullException e1) {
			e1.printStackTrace();
		}
	}
	
	public void startLogin()
	{
		Toast.makeText(m_activity, "准备UC账号登录，请稍等。", Toast.LENGTH_SHORT).show();
		ucSdkLogin();
	}
	
	public boolean hasLoginFun()
	{
		return true;
	}
	
	private void startGame() {
		// The uid is always sent empty; only the SDK's sid is passed on for login verification.
		String uid = "";
		String sid = UCGameSDK.defaultSDK().getSid();
		Log.e("brimetra", "request verify login, sid:" + sid);
		SYHelper.onFinishLogin(uid, sid);
	}
	
	public void doRecharge(int money)
	{
		int worldID = SYHelper.GetWorldID();
		int actorID = SYHelper.GetActorID();
		// Packs the world and actor IDs as "world,actor", for example 3 and 1024 become "3,1024",
		// and sends them as the order's custom info.
		String userdata = Integer.toString(worldID) + "," + Integer.toString(actorID);
		Log.e("brimetra", "recharge " + userdata);
		PaymentInfo paymentInfo = new PaymentInfo();
		paymentInfo.setRoleId(Integer.toString(actorID)); 
		paymentInfo.setServerId(UCSdkConfig.serverId);
		// Integer division truncates: 1005 gives 100, and anything below 10 gives 0.
		paymentInfo.setAmount(money / 10);
		paymentInfo.setCustomInfo(userdata);
		try {
			UCGameSDK.defaultSDK().pay(m_activity, paymentInfo, new UCCallbackListener<OrderInfo>(){
			    @Override
			    public void callback(final int statuscode, final OrderInfo orderInfo) {
			        // Every pay callback only logs; no payment result is reported to SYHelper.
			        switch (statuscode) {
			        case -10:
			            Log.e("brimetra", "UCGameSDK调用支付接口失败，未初始化\n");
			            break;
			        case -500:
			            Log.e("brimetra", "UCGameSDK支付界面退出\n");
			            break;
			        case 0:
			            if (orderInfo != null) {
			                Log.d("brimetra", "UCGameSDK调用支付下订单成功。支付回调信息＝"
			                        + orderInfo.getOrderAmount()
			                        + ","
			                        + orderInfo.getOrderId()
			                        + ","
			                        + orderInfo.getPayWay());
			            }
			            break;
			        }
			    }
			});
		} catch (Exception e) {
			Log.e("brimetra", "UCGameSDK支付接口调用异常", e);
		}
	}
	
	public void doLogout()
	{
		try {
			UCGameSDK.defaultSDK().logout();
			// The flag is cleared only when logout returns without throwing.
			m_isLogin = false;
		} catch (UCCallbackListenerNullException ignored) {
		}
	}
	
	public boolean hasPlatformCenter()
	{
		return true;
	}
	
	public void openPlatformCenter()
	{
		try {
			UCGameSDK.defaultSDK().enterUserCenter(m_activity, new UCCallbackListener<String>(){
				@Override
				public void callback(int statuscode, String data) {
					// Only -11 shows a toast; other user-center codes are ignored.
					if (statuscode == -11) {
						Toast.makeText(m_activity, "您未登录，请登录！", Toast.LENGTH_SHORT).show();
					}
				}
			});
		} catch (UCCallbackListenerNullException e) {
		}
	}
	
	public void OnGameEvent(String event, String data)
	{
		// event must be non-null. Both known events place the float button at 100, 50 and differ
		// only in visibility; other events are ignored.
		if (event.equals("hero_built")) {
			try {
				UCGameSDK.defaultSDK().showFloatButton(m_activity, 100, 50, true);
			} catch (UCCallbackListenerNullException e) {
			}
		} else if (event.equals("leave_scene")) {
			try {
				UCGameSDK.defaultSDK().showFloatButton(m_activity, 100, 50, false);
			} catch (UCCallbackListenerNullException e) {
			}
		}
	}

}
