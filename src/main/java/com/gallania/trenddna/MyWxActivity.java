/*
 * WeChat login and sharing entry points called from Unity. regToWx builds the static wxApi from
 * the app ID and registers it. WxLogin sends an authorization request through wxApi. The share
 * methods take ready requests from the WXShare singleton and send them through the same wxApi.
 * SendToUnity and GetShareImagePath report results to the "UI Root" object. Only onCreate and
 * WxLogin run regToWx, so the share methods need one of them to have run first.
 */
package com.gallania.trenddna;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendAuth;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MyWxActivity extends UnityPlayerActivity {
	private static MyWxActivity _instance = null;
	public static IWXAPI wxApi;

	public static String WX_APP_ID = "YOUR_WX_APP_ID"; // 填写游戏WX APPid
	public static String WX_SECRET = "YOUR_WX_APP_SECRET"; // 填写游戏WX
															// APP
															// SECRET

	public static String WX_CODE = ""; // 获取到WX服务器返回的WXCode
	public static boolean isWXLogin = false;
	public static String UserOpenID = "";

	// ================================ ↑↑↑微信登录API 成员 =======================================

	public static MyWxActivity GetInstance() { // 向外提供单例模式
		// An instance made with new never gets onCreate, so it does not run regToWx.
		if (_instance == null) {
			Log.i("Unity", "开始执行实例化单例");
			_instance = new MyWxActivity();
		}
		return _instance;
	}

	// ================================↑↑↑单例模式 =======================================

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("Unity", "MyWx 开始执行onCreate方法");
		regToWx();
	}

	public static void regToWx() { // 向微信注册App
		// Uses the application context of UnityPlayer.currentActivity, so registration works even
		// when this instance was never started as an Activity.
		wxApi = WXAPIFactory.createWXAPI(
				UnityPlayer.currentActivity.getApplicationContext(), WX_APP_ID);
		wxApi.registerApp(WX_APP_ID);
	}

	// ================================ ↓↓↓登录 操作 =======================================
	public void WxLogin() {
		Log.e("Unity", "开始微信登录");
		// Registers lazily when onCreate never ran.
		if (wxApi == null) {
			regToWx();
		}
		// If WeChat is not installed, no request is sent and Unity gets no message.
		if (wxApi.isWXAppInstalled()) {
			SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			// The SDK returns state with the authorization response, so the reply can be matched
			// to this fixed value.
			req.state = "My_WeChat_SDK";
			wxApi.sendReq(req);
		}
	}

	// ================================ ↓↓↓发送登录信息至Unity
	// =======================================
	public void SendToUnity() { // 发送验证码到UNITY
		Log.e("Unity", "发送Code到Unity");
		// WX_CODE is sent as it stands, whatever it currently holds.
		UnityPlayer.UnitySendMessage("UI Root", "ReceiveSDKMessage", WX_CODE);
	}

	// ================================ ↑↑↑登录部分 =======================================

	public void WXShareText(String Content, int type) {
		// Needs wxApi to be set already, by onCreate or WxLogin.
		wxApi.sendReq(WXShare.GetShareInstance().ShareText(Content, type));
	}

	public void WXShareImg(int type) {
		SendMessageToWX.Req req = WXShare.GetShareInstance().ShareImg(type);
		if (req != null) { // null when there is no picture to share
			wxApi.sendReq(req);
		}
	}

	public void WXShareURL(String Url, int type, String title,
			String description) {
		wxApi.sendReq(WXShare.GetShareInstance().ShareURL(Url, type, title,
				description));
	}

	public void GetShareImagePath() { // 发送分享图片目录到UNITY
		String path =  Environment.getExternalStorageDirectory().getAbsolutePath();
		// This is the directory where WXShare reads test.png, so Unity learns where to save the
		// picture it wants shared.
		path = path + "/Android/data/com.gallania.trenddna/files";
		UnityPlayer.UnitySendMessage("UI Root", "ReceiveImagePath", path);
	}
}
