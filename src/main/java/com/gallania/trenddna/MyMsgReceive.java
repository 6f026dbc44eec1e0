/*
 * Receives callbacks from the push SDK and turns each one into a log line. Clicks, shown
 * notifications, registration, tag setting and pass-through text messages are logged at error
 * level under the tag "Msg". Each line is the callback name followed by a fixed prefix and the
 * message's toString. Tag deletion and unregistration results are ignored. No callback forwards
 * anything to Unity or other classes, and the error codes passed to the register and tag callbacks
 * are not logged.
 */
package com.gallania.trenddna;

import android.content.Context;
import android.util.Log;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

//继承自XGPushBaseReceiver的类
public class MyMsgReceive extends XGPushBaseReceiver {

	@Override
	public void onDeleteTagResult(Context context, int errCode, String tagName) {

	}

	// 通知点击回调 actionType=1为该消息被清除，actionType=0为该消息被点击
	@Override
	public void onNotifactionClickedResult(Context context,
			XGPushClickedResult message) {
		// The whole click result is logged through its toString, including the action type that
		// tells a click from a clear.
		String text = "收到消息:" + message.toString();
		Log.e("Msg", "onNotifactionClickedResult  " + text);
	}

	// 通知展示
	@Override
	public void onNotifactionShowedResult(Context context,
			XGPushShowedResult message) {
		String text = "收到消息:" + message.toString();
		Log.e("Msg", "onNotifactionShowedResult  " + text);
	}

	@Override
	public void onRegisterResult(Context context, int errCode,
			XGPushRegisterResult message) {
		String text = "收到消息:" + message.toString();
		Log.e("Msg", "onRegisterResult  " + text);
	}

	@Override
	public void onSetTagResult(Context context, int errCode, String message) {
		// Here message is the tag name as a String, so toString yields the name itself.
		String text = "收到消息:" + message.toString();
		Log.e("Msg", "onSetTagResult  " + text);
	}

	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {
		String text = "收到消息:" + message.toString();
		Log.e("Msg", "onTextMessage  " + text);

	}

	@Override
	public void onUnregisterResult(Context context, int errCode) {
	}
		
}
