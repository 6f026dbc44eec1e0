/*
 * Registers the device with the push SDK under an account and sends the token on to Unity.
 * InitXGPush turns on SDK debug mode for the given Activity and then calls registerPush. On
 * success, the token text goes through the MyXGActivity singleton to Unity. On failure, only the
 * error code and message are logged. The singleton is created eagerly with new, outside the
 * Android lifecycle.
 */
package com.gallania.trenddna;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

public class XGPush extends Activity {
	static XGPush instance = new XGPush();

	private XGPush() {
	}

	public static XGPush GetInstance() {
		// The field initializer already sets instance, so this only runs if it is cleared.
		if (instance == null) {
			instance = new XGPush();
		}
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	// 应用信鸽需要的身份信息
	public static long ACCESSID = 0L;
	public static String ACCESSKEY = "YOUR_XG_ACCESS_KEY";

	// =================================推送信息接入========================================================
	public void InitXGPush(Activity UnityActivity, String mAccount) {
		Log.e("DEBUG", "1111");
		// Debug mode is turned on at every registration.
		XGPushConfig.enableDebug(UnityActivity, true);
		Log.e("DEBUG", "2222");
		XGPushManager.registerPush(UnityActivity, mAccount,
				new XGIOperateCallback() { // mAccount为当前设备的账号
					@Override
					public void onSuccess(Object data, int flag) {
						Log.d("TPush", "注册成功，设备token为：" + data);
						// The token Unity receives is data's toString.
						MyXGActivity.GetInstance().SendUnityXG_Token(
								data.toString());
					}

					@Override
					public void onFail(Object data, int errCode, String msg) {
						// Failures are only logged; Unity is not told.
						Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
					}
				});
		Log.e("DEBUG", "3333");
	}


	@Override
	protected void onNewIntent(Intent intent) {
		// Storing the new Intent makes later getIntent calls return it instead of the launch
		// Intent.
		super.onNewIntent(intent);
		// 如果是制定Intent启动的本APP，则在这里处理
		setIntent(intent);
	}


}
