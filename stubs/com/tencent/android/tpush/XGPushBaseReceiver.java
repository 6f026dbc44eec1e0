// Stand-in for XG push's receiver: turns the push service's broadcasts into its callbacks.
// Action "com.tencent.android.tpush.action.PUSH_MESSAGE": a text message, with extras "title",
// "content" and "custom_content".
// Action "com.tencent.android.tpush.action.FEEDBACK": int extra "type" says which result it is,
// int extra "errCode" its error code (0 for success):
//   1 register: "token", "account";  2 unregister;  3 set tag and 4 delete tag: "tagName";
//   5 notification shown: "msgId" (long), "title", "content", "custom_content";
//   6 notification clicked: as 5, with "actionType" (int; 0 clicked, 1 cleared).
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
	static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";
	static final String ACTION_FEEDBACK = "com.tencent.android.tpush.action.FEEDBACK";
	static final int TYPE_REGISTER = 1;

	@Override
	public final void onReceive(Context context, Intent intent) {
		Bundle extras = intent.getExtras();
		if (extras == null) {
			extras = new Bundle();
		}
		if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
			onTextMessage(context, new XGPushTextMessage(extras));
			return;
		}
		if (!ACTION_FEEDBACK.equals(intent.getAction())) {
			return;
		}
		int errCode = intent.getIntExtra("errCode", 0);
		switch (intent.getIntExtra("type", 0)) {
		case TYPE_REGISTER:
			onRegisterResult(context, errCode, new XGPushRegisterResult(extras));
			break;
		case 2:
			onUnregisterResult(context, errCode);
			break;
		case 3:
			onSetTagResult(context, errCode, intent.getStringExtra("tagName"));
			break;
		case 4:
			onDeleteTagResult(context, errCode, intent.getStringExtra("tagName"));
			break;
		case 5:
			onNotifactionShowedResult(context, new XGPushShowedResult(extras));
			break;
		case 6:
			onNotifactionClickedResult(context, new XGPushClickedResult(extras));
			break;
		}
	}

	public abstract void onTextMessage(Context context, XGPushTextMessage message);

	public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult message);

	public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

	public abstract void onRegisterResult(Context context, int errCode, XGPushRegisterResult message);

	public abstract void onSetTagResult(Context context, int errCode, String tagName);

	public abstract void onDeleteTagResult(Context context, int errCode, String tagName);

	public abstract void onUnregisterResult(Context context, int errCode);
}
