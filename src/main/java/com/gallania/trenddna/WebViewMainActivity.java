/*
 * Opens a URL for Unity in the MyView activity. Init stores the Unity Activity and the receiving
 * names, then on the UI thread it creates the instance and a Handler and answers "InstanceOver".
 * StartWebView packs the URL into a message with what 1 and the key "URL" and posts it to that
 * Handler. The Handler calls OpenTargetWeb on the main thread, which starts MyView with the extras
 * "urlStr" and "data". StartWebView2 skips the Handler and starts MyView at once. Init must run
 * first, since handler and unityAct stay null until then.
 */
package com.gallania.trenddna;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class WebViewMainActivity extends UnityPlayerActivity {

	static WebViewMainActivity _instance = null;
	static String RecObjName; // 告知SDK接收消息的Unity物体名
	static String RecMethodName; // 告知SDK接收消息的物体方法名
	private static Activity unityAct;
	public String receiveObjName;
	static Handler handler = null;
	static Context mContext = null;
	String Url = "";

	// 判断是Unity主动调用, 或者SDK自动唤醒Unity的类型
	public Boolean isUnityMode = true;

	public static WebViewMainActivity GetInstance() { // 向外提供单例模式
		// Null until the runnable posted by Init has run.
		return _instance;
	}

	// ================================ ↓↓↓初始化实例 & 静态变量 =======================================
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("Unity", "执行主类 OnCreate方法");
		// Refers to this Activity only when Android created and started it.
		mContext = this;
	}

	/*
	 * 本方法是开放给 Unity调用的,用于初始化该java实例,以及告知该java可以进行调用回传的Unity端物体名字等
	 */
	public static void Init(final Activity activity, String eventRecObjName,
			String eventRecMethodName) {
		RecObjName = eventRecObjName;
		RecMethodName = eventRecMethodName;

		unityAct = activity;

		// The Handler is created on the UI thread, so OpenTargetWeb runs there whichever thread
		// StartWebView is called from.
		unityAct.runOnUiThread(new Runnable() {
			public void run() {

				if (_instance == null) {
					_instance = new WebViewMainActivity();
				}

				handler = new Handler() {
					public void handleMessage(android.os.Message msg) {
						switch (msg.what) {
						// Only what 1 opens a page; other codes reach only the base handler.
						case 1:

							OpenTargetWeb(msg);
							break;
						}
						super.handleMessage(msg);
					}
				};
				// Sent after the Handler exists, so a StartWebView call that Unity makes after
				// this message finds handler set.
				UnityPlayer.UnitySendMessage(RecObjName, RecMethodName,
						"InstanceOver");
			}
		});
	}

	/**
	 * Starts MyView directly and not through the handler, from the Activity given to Init, as
	 * OpenTargetWeb does.
	 */
	public void StartWebView2(String url) {
		Intent intent = new Intent(unityAct, MyView.class);
		intent.putExtra("urlStr", url);
		intent.putExtra("data", "test");
		// Activity A要接收的数据...可不写
		unityAct.startActivity(intent);
	}

	public void StartWebView(String RecUrl) {
		Url = RecUrl;

		// Now refers to whichever instance this is called on, usually the one Init made with new.
		mContext = this;
		Message msg = new Message();
		Bundle datas = new Bundle();
		datas.putString("URL", Url);
		msg.what = 1;
		msg.setData(datas);
		// Throws if called before Init has created the handler.
		handler.sendMessage(msg);
	}

	public static void OpenTargetWeb(Message msg) {

		Bundle bund = msg.getData();
		// The key must match the "URL" key used in StartWebView.
		String url = bund.getString("URL");
		Log.e("Unity", "准备打开网页:" + url);

		Intent i = new Intent(unityAct, MyView.class);
		i.putExtra("urlStr", url);
		i.putExtra("data", "test");
		unityAct.startActivity(i);
		Log.e("Unity", "已经执行了打开网页的操作");
	}
}
