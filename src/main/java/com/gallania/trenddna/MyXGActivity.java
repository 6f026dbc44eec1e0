/*
 * Relays the push registration token to Unity. After a successful registration, XGPush calls
 * SendUnityXG_Token on this singleton. That method sends the token to "GetXG_ToeknByTencent" on
 * the "UI Root" object. InitXGp passes an Activity and an account straight to XGPush.
 */
package com.gallania.trenddna;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MyXGActivity extends UnityPlayerActivity {

	// ================================ ↓↓↓API 成员
	// =======================================
	static MyXGActivity instance = new MyXGActivity();

	// ================================ ↑↑↑腾讯信鸽 成员
	// =======================================
	private MyXGActivity() {
	}

	public static MyXGActivity GetInstance() {
		// The field initializer already creates the instance, so this branch only runs if the
		// field is cleared.
		if (instance == null) {
			instance = new MyXGActivity();
		}
		return instance;
	}

	// ================================ ↑↑↑单例模式 创建实例
	// =======================================
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void InitXGp(Activity UnityActivity, String Account) {
		// 向外暴露Init方法
		XGPush.GetInstance().InitXGPush(UnityActivity, Account);

	}

	public void SendUnityXG_Token(String token) {
		// The token goes through unchanged as the message argument.
		UnityPlayer.UnitySendMessage("UI Root", "GetXG_ToeknByTencent", token);
	}
}
