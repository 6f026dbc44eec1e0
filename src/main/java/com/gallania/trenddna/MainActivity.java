/*
 * Bridges the Unity game to an update SDK. Unity first calls Init with its Activity and the name
 * of a receiving object and method. Init keeps these in static fields, creates the shared instance
 * on the UI thread and answers "InstanceOver". Unity then calls QueryUpdate or DownloadFullRes on
 * that instance, and both hand the stored Activity to the SDK. The update result returns through
 * SendMsgToUnity to "SDKCallBack" on the same object. Every later call reads state that Init sets,
 * so Init must run first.
 */
package com.gallania.trenddna;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.excelliance.lbsdk.IQueryUpdateCallback;
import com.excelliance.lbsdk.LebianSdk;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

	public static MainActivity _instance = null;
	static String RecObjName; // 告知SDK接收消息的Unity物体名
	static String RecMethodName; // 告知SDK接收消息的物体方法名
	private static Activity unityAct;
	public String receiveObjName;
	static Handler handler = null;
	
	// 判断是Unity主动调用, 或者SDK自动唤醒Unity的类型
	public Boolean isUnityMode = true;

	// ================================ ↑↑↑s声明参数, 初始化 =======================================
	public static MainActivity getInstance() {
		// Null until the runnable posted by Init has run on the UI thread.
		return _instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	// ================================ ↓↓↓初始化实例 & 静态变量 =======================================
	/*
	 * 本方法是开放给 Unity 调用的,用于初始化该java实例,以及告知该java可以进行调用回传的Unity端物体名字等
	 */
	public static void Init(final Activity activity, String eventRecObjName,
			String eventRecMethodName) {
		RecObjName = eventRecObjName;
		RecMethodName = eventRecMethodName;

		unityAct = activity;

		// The instance and the Handler are created on the UI thread, so the no-argument Handler
		// binds to the main looper.
		unityAct.runOnUiThread(new Runnable() {
			public void run() {
				if (_instance == null) {
					_instance = new MainActivity();
				}
				// Sent only after _instance is set, so a getInstance call that Unity makes after
				// this message returns a non-null instance.
				UnityPlayer.UnitySendMessage(RecObjName, RecMethodName,
						"InstanceOver");

				handler = new Handler() {
					public void handleMessage(android.os.Message msg) {
						super.handleMessage(msg);
					}
				};
			}
		});
	}

	// ================================ ↓↓↓Unity调用SDK自身属性 & 方法 =======================================
	public void SendMsgToUnity(String message) {
		// Sent to the object that Init was given.
		UnityPlayer.UnitySendMessage(RecObjName, "SDKCallBack",
				message);
	}

	public void QueryUpdate() {
		Log.d("MainActivity", "queryUpdate");
		IQueryUpdateCallback callBack = new IQueryUpdateCallback() {
			@Override
			public void onUpdateResult(int result) {
				// The int result is sent as its decimal text; for example, 2 becomes "2".
				SendMsgToUnity(String.valueOf(result));
			}
		};
		LebianSdk.queryUpdate(MainActivity.unityAct, callBack, null);
	}
	public void DownloadFullRes()
	{
		// Like QueryUpdate, passes the Activity given to Init: the instance Init makes has no window.
		LebianSdk.downloadFullRes(unityAct);
	}
}
